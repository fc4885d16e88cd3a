/*
 * Turns arrow key presses and releases into Player's static direction flags, which Player.update
 * reads each frame; a flag stays true until its key is released, and other keys fall through to
 * default.
 */
package main;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Arrow keys set the player's direction flags while held and clear them on release.
 */
public class MyKey extends KeyAdapter {

    @Override
    public void keyPressed(KeyEvent e) {
        setKey(e.getKeyCode(), true);
    }

    @Override
    public void keyReleased(KeyEvent e) {
        setKey(e.getKeyCode(), false);
    }

    /**
     * Opposite arrows held together both stay true, and their moves cancel in update.
     */
    private void setKey(int key, boolean held) {
        switch (key) {
            case KeyEvent.VK_UP:
                Player.up = held;
                break;
            case KeyEvent.VK_DOWN:
                Player.down = held;
                break;
            case KeyEvent.VK_LEFT:
                Player.left = held;
                break;
            case KeyEvent.VK_RIGHT:
                Player.right = held;
                break;
            default:
        }
    }
}
