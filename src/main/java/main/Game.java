/*
 * One expanding white ring marking where a ball was hit. setEnumy copies the ball's position and
 * starts the ring, and update grows its radius by 2 per frame. Once the radius passes 50 the flag
 * clears and GamePanel drops the ring.
 */
package main;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

public class Game {

    public int r;
    public int x;
    public int y;
    int enumy = 0;
    public boolean flag;

    public void update() {
        if (flag) {
            r += 2;
            if (r > 50) {
                flag = false;
            }
        } else {
            r = 0;
        }
    }

    public void upDraw(Graphics2D g) {
        if (flag) {
            g.setStroke(new BasicStroke(1));
            g.setColor(Color.WHITE);
            g.drawOval(x - r, y - r, r * 2, r * 2);
        }
    }

    void setEnumy(int i) {
        this.enumy = i;
        this.x = (int) GamePanel.enumes.get(enumy).x;
        this.y = (int) GamePanel.enumes.get(enumy).y;

        flag = true;
    }
}
