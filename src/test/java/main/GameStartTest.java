/*
 * Launches the game through GameStart.main and checks it from outside: a showing JFrame whose
 * first content component is a GamePanel, a player, an enemy count in range, and an enemy whose
 * position changes as the loop runs.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.util.Arrays;

import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

// Leaves the game thread running: surefire gives this class a JVM of its own (reuseForks false).
class GameStartTest {

    @Test
    void startOpensTheWindowAndTheLoopMovesTheEnemies() throws Exception {
        GameStart.main(new String[0]);

        long end = System.currentTimeMillis() + 10000;
        // enumes stays null until the loop thread creates it, so this polls for up to 10 s before
        // giving up.
        while (GamePanel.enumes == null || GamePanel.enumes.size() < 2) {
            assertTrue(System.currentTimeMillis() < end, "the loop made no enemies");
            Thread.sleep(20);
        }
        Thread.sleep(100);
        assertTrue(Arrays.stream(Frame.getFrames()).anyMatch(f -> f.isShowing()
                && ((JFrame) f).getContentPane().getComponent(0) instanceof GamePanel));
        assertNotNull(GamePanel.player);
        int n = GamePanel.enumes.size();
        assertTrue(n >= 2 && n <= 31, n + " enemies");

        Enumy e = GamePanel.enumes.get(0);
        double x = e.x;
        double y = e.y;
        Thread.sleep(200);
        assertTrue(e.x != x || e.y != y, "the enemy did not move");
    }
}
