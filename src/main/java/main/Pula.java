/*
 * A bullet fired from the player's position that rises 10 pixels per frame. GamePanel removes it
 * once it goes above the top edge, and its static flags are shared by all bullets.
 */
package main;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.TimerTask;

public class Pula {

    public double x;
    public double y;
    public int r;
    public double speed = 10;
    public static int speedStart = 300;
    public static boolean flag = true;
    public static boolean flag2 = true;
    public static boolean clickMouse;

    public Pula() {
        x = GamePanel.player.getX();
        y = GamePanel.player.getY();
        r = 3;
        clickMouse = false;

    }

    public boolean isOffField() {

        if (y < 0) {

            return true;
        }
        return false;
    }

    public void update() {
        y -= speed;
    }

    public void upDraw(Graphics2D g) {
        g.setColor(Color.WHITE);

        // The oval is drawn offset right by the player's radius plus its own, as a 3 by 6 pixel
        // shape.
        g.fillOval((int) x + GamePanel.player.getR() + r, (int) y, r, 2*r);

    }

    public class MyTimer extends TimerTask {

        public MyTimer(int sleep) {

        }

        @Override
        public void run() {

        }
    }
}
