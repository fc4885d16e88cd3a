package main;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * Dark field behind the game, redrawn over the whole panel every frame.
 */
public class Background {

    public Color color = new Color(0, 0, 40);

    public void update() {
    }

    /**
     * Covers the whole panel every frame, so nothing from the previous frame remains.
     */
    public void upDraw(Graphics2D g) {
        g.setColor(color);
        g.fillRect(0, 0, GamePanel.WIDTH, GamePanel.HEIGHT);
    }
}
