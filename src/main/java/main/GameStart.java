/*
 * Entry point: builds the panel inside a fixed-size, centered window, starts the game thread, then
 * shows the window.
 */
package main;

import javax.swing.JFrame;

public class GameStart {

    public static void main(String[] args) {
        GamePanel panel = new GamePanel();

        JFrame f = new JFrame();
        f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        f.add(panel);

        f.pack();
        f.setResizable(false);
        f.setLocationRelativeTo(null);

        panel.start();

        f.setVisible(true);

    }

}
