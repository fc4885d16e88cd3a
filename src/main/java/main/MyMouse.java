package main;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A mouse press on the field asks the loop for one bullet.
 */
public class MyMouse extends MouseAdapter {

    @Override
    public void mousePressed(MouseEvent e) {
        // Player.update adds a bullet on every step in which this flag is set.
        Pula.clickMouse = true;
    }
}
