/*
 * Window panel and game loop. run builds the shared static lists, then each frame updates, draws
 * into an offscreen image and copies that image to the panel. The static fields are how the other
 * classes reach the player, bullets and balls, so they hold values only after run has started.
 */
package main;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JPanel;

public class GamePanel extends JPanel implements Runnable {

    public static final int WIDTH = 400;
    public static final int HEIGHT = 400;

    private int frameDelay = 20;

    public Thread thread;
    private Graphics2D g;
    private BufferedImage image;
    private MyKey myKey = new MyKey();

    //game
    public static Background background;
    public static Player player;
    public static ArrayList<Game> game;
    public static ArrayList<Pula> pula;
    public static ArrayList<Enumy> enumes;

    public GamePanel() {

        super();
        setFocusable(true);
        setPreferredSize(new Dimension(WIDTH, HEIGHT));
        addMouseMotionListener(new MyMouse());
        addMouseListener(new MyMouse());
        addKeyListener(myKey);

    }

    /**
     * Game loop on its own thread: update, draw to the offscreen image, copy it to the panel, then
     * sleep frameDelay milliseconds.
     */
    @Override
    public void run() {
        background = new Background();
        player = new Player();
        pula = new ArrayList<>();
        game = new ArrayList<>();
        enumes = new ArrayList<>();

        image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
        g = image.createGraphics();

        Random rnd = new Random();
        // nextInt(30) gives 0 to 29, so between 2 and 31 balls are created.
        int count = rnd.nextInt(30) + 2;

        for (int k = 0; k < count; k++) {
            enumes.add(new Enumy(rnd.nextInt(2) + 1, 1));
        }

        while (true) {

            update();
            updraw();

            drawToScreen();

            // The shared click flag is reset after every frame, so a set value lasts for at most
            // one frame's update.
            Pula.clickMouse = false;

            try {
                Thread.sleep(frameDelay);
            } catch (InterruptedException ex) {
                Logger.getLogger(GamePanel.class.getName()).log(Level.SEVERE, null, ex);
            }

        }

    }

    //start game
    public void start() {
        thread = new Thread(this);
        thread.start();
    }

    //update game
    private void update() {
        background.update();
        player.update();

        //game
        for (int i = 0; i < game.size(); i++) {
            game.get(i).update();
            if (!game.get(i).flag) {
                game.remove(i);
                i--;
            }
        }

        for (int i = 0; i < pula.size(); i++) {

            if (pula.get(i).isOffField()) {
                pula.remove(i);
            } else {
                pula.get(i).update();
            }
        }

        for (int i = 0; i < enumes.size(); i++) {
            enumes.get(i).update();
            // setEnumy reads the ball's position by index, so it must run while ball i is still in
            // the list; the ball is removed only afterwards.
            if (enumes.get(i).checkHit()) {
                game.add(new Game());
                game.get(game.size() - 1).setEnumy(i);

                // A rank 2 ball splits into two new balls of random rank, both placed 5 pixels
                // from it in the same random direction. They are appended at the end, so this loop
                // reaches and updates them later in the same frame.
                if (enumes.get(i).rang == 2 && enumes.get(i).klass == 1) {

                    double angle = Math.toRadians(Math.random() * 360);
                    for (int j = 0; j < 2; j++) {
                        enumes.add(new Enumy((int) (Math.random() * 2 + 1), 1));
                    }
                    for (int j = enumes.size() - 2; j < enumes.size(); j++) {

                        enumes.get(j).x = enumes.get(i).x + 5 * Math.sin(angle);
                        enumes.get(j).y = enumes.get(i).y + 5 * Math.cos(angle);
                        
                      
                    }

                }
                enumes.remove(i);
                i--;
            }
        }
    }

    //updraw game
    private void updraw() {
        background.upDraw(g);
        player.upDraw(g);

        //game
        for (int i = 0; i < game.size(); i++) {
            game.get(i).upDraw(g);
        }

        for (int i = 0; i < pula.size(); i++) {
            pula.get(i).upDraw(g);
        }

        for (int i = 0; i < enumes.size(); i++) {
            enumes.get(i).upDraw(g);
        }

    }

    private void drawToScreen() {
        // The finished frame is copied in one drawImage call on the panel's current Graphics,
        // which is then disposed.
        Graphics g2 = this.getGraphics();
        g2.drawImage(image, 0, 0, null);
        g2.dispose();
    }

}
