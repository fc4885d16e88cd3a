/*
 * Bouncing ball targets. Each ball gets a radius and speed from its rank and a random heading,
 * moves one step per frame and reflects at the field edges. It checks itself against GamePanel's
 * shared bullet list, and GamePanel calls update, checkHit and upDraw each frame and removes a
 * ball once it is hit.
 */
package main;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

public class Enumy {

    public double x;
    public double y;
    public double dx;
    public double dy;
    private int r;
    private double speed;
    private double xp;
    public int rang;
    public int klass;
    public boolean flag;

    public Color color = Color.green;

    /**
     * Only klass 1 with rang 1 or 2 gets a position and velocity. Any other pair leaves x, y, dx,
     * dy, r and speed at zero, so the ball stays at the origin with radius zero.
     */
    public Enumy(int rang, int klass) {
        this.rang = rang;
        this.klass = klass;
        flag = false;
        if (this.klass == 1) {
            switch (rang) {
                case 1:
                    x = Math.random() * GamePanel.WIDTH;
                    y = 0;
                    r = 7;

                    speed = 8;
                    double angle = Math.toRadians(Math.random() * 360);
                    // The heading is uniform over the full circle, so a new ball may start moving
                    // upward. With speed 8 and an angle of 90 degrees, dx is about 0 and dy is 8.
                    dx = speed * Math.cos(angle);
                    dy = speed * Math.sin(angle);
                    break;

                case 2:
                    x = Math.random() * GamePanel.WIDTH;
                    y = 0;
                    r = 10;

                    speed = 6;
                    angle = Math.toRadians(Math.random() * 360);
                    dx = speed * Math.cos(angle);
                    dy = speed * Math.sin(angle);
                    break;

                default:
            }
        }
    }

    public void update() {

        y += dy;
        x += dx;
        // bounce off the field edges
        if (x < 0 && dx < 0) {
            dx = -dx;
        }
        if (y < 0 && dy < 0) {
            dy = -dy;
        }
        if (y > GamePanel.HEIGHT && dy > 0) {
            dy = -dy;
        }
        if (x > GamePanel.WIDTH && dx > 0) {
            dx = -dx;
        }
    }

    public void upDraw(Graphics2D g) {

        g.setColor(color);

        g.fillOval((int) x - r, (int) y - r, 2 * r, 2 * r);

        g.setColor(color.darker());
        g.setStroke(new BasicStroke(3));
        g.drawOval((int) x - r, (int) y - r, 2 * r, 2 * r);
    }

    /**
     * A bullet hits when its point lies strictly inside the square around the ball; on a hit that
     * bullet and every second one after it in the list are removed, and the ball is marked.
     */
    public boolean checkHit() {

        for (int i = 0; i < GamePanel.pula.size(); i++) {

            if (x + r > GamePanel.pula.get(i).x && x - r < GamePanel.pula.get(i).x && y + r > GamePanel.pula.get(i).y && y - r < GamePanel.pula.get(i).y) {
                flag = true;
                for (int j = i; j < GamePanel.pula.size(); j++) {
                    GamePanel.pula.remove(j);
                    i--;
                }
                return true;
            }

        }
        return false;
    }

}
