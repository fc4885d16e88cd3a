package main;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * The player's circle; x, y are its top-left corner. It starts at the bottom middle of the field,
 * moves while an arrow key is held, stays inside the field and fires a bullet on a click.
 */
public class Player {

    private double x;
    private double y;
    private int r;
    private double speed;

    // set and cleared by MyKey on the event thread, read by the loop
    public static boolean up;
    public static boolean down;
    public static boolean left;
    public static boolean right;

    public Color color = Color.orange;

    public Player() {
        r = 8;
        speed = 5;
        // x and y are the top-left corner, so subtracting r centres the circle of diameter 2r. y
        // puts its bottom edge on the field's bottom.
        x = GamePanel.WIDTH / 2 - r;
        y = GamePanel.HEIGHT - 2 * r;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public int getR() {
        return r;
    }

    /**
     * Opposite keys cancel. A diagonal moves speed on each axis, about 7.07 px per step with speed
     * 5.
     */
    public void update() {
        if (up) {
            y -= speed;
        }
        if (down) {
            y += speed;
        }
        if (left) {
            x -= speed;
        }
        if (right) {
            x += speed;
        }
        // stay inside the field
        x = Math.max(0, Math.min(x, GamePanel.WIDTH - 2 * r));
        // With r 8 the limits are WIDTH - 16 and HEIGHT - 16, so the whole circle stays visible.
        y = Math.max(0, Math.min(y, GamePanel.HEIGHT - 2 * r));

        // This method never clears the flag itself.
        if (Pula.clickMouse) {
            GamePanel.pula.add(new Pula());
        }
    }

    public void upDraw(Graphics2D g) {
        g.setColor(color);
        g.fillOval((int) x, (int) y, 2 * r, 2 * r);
    }
}
