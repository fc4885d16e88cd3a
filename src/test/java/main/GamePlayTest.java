/*
 * Drives the game's rules one frame at a time: setUp rebuilds the static objects GamePanel shares,
 * helpers send key events through the panel's own listeners and call its update by reflection, and
 * each test checks one rule such as movement, firing, hits, splitting, bounces or expiry.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// The game's objects as GamePanel.run() makes them, without the loop thread: each test steps it.
class GamePlayTest {

    private GamePanel panel;

    @BeforeEach
    void setUp() {
        panel = new GamePanel();
        // Every field here is static, so each test resets them, or lists and the click flag would
        // carry over from the test before.
        GamePanel.background = new Background();
        GamePanel.player = new Player();
        GamePanel.pula = new ArrayList<>();
        GamePanel.game = new ArrayList<>();
        GamePanel.enumes = new ArrayList<>();
        Pula.clickMouse = false;
    }

    /**
     * Goes through the panel's registered listeners rather than calling MyKey directly, so a panel
     * without its key listener makes these tests fail.
     */
    private void key(int id, int code) {
        KeyEvent e = new KeyEvent(panel, id, 0, 0, code, KeyEvent.CHAR_UNDEFINED);
        for (KeyListener l : panel.getKeyListeners()) {
            if (id == KeyEvent.KEY_PRESSED) {
                l.keyPressed(e);
            } else {
                l.keyReleased(e);
            }
        }
    }

    private void update() throws Exception {
        // update is looked up by name and made accessible, so renaming it breaks these tests only
        // at run time.
        Method m = GamePanel.class.getDeclaredMethod("update");
        m.setAccessible(true);
        m.invoke(panel);
    }

    @Test
    void arrowKeyMovesThePlayerUntilReleasedAndTheEdgesHoldIt() {
        Player p = GamePanel.player;
        double x = p.getX();
        key(KeyEvent.KEY_PRESSED, KeyEvent.VK_LEFT);
        p.update();
        assertTrue(p.getX() < x);
        key(KeyEvent.KEY_RELEASED, KeyEvent.VK_LEFT);
        x = p.getX();
        p.update();
        assertEquals(x, p.getX());

        key(KeyEvent.KEY_PRESSED, KeyEvent.VK_LEFT);
        key(KeyEvent.KEY_PRESSED, KeyEvent.VK_DOWN);
        // At 5 px a step, 100 steps move 500 px, enough to pin x at 0 while WIDTH/2 - 8 is at most
        // 500; y starts on its bottom bound already.
        for (int i = 0; i < 100; i++) {
            p.update();
        }
        assertEquals(0, p.getX());
        assertEquals(GamePanel.HEIGHT - 2 * p.getR(), p.getY());
        // The flags are static and setUp does not clear them, so both are released here or they
        // would move the player in later tests.
        key(KeyEvent.KEY_RELEASED, KeyEvent.VK_LEFT);
        key(KeyEvent.KEY_RELEASED, KeyEvent.VK_DOWN);
    }

    @Test
    void clickFiresOneBulletFromThePlayer() {
        MouseEvent e = new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, 0, 100, 100, 1, false);
        for (MouseListener l : panel.getMouseListeners()) {
            l.mousePressed(e);
        }
        GamePanel.player.update();
        assertEquals(1, GamePanel.pula.size());
        assertEquals(GamePanel.player.getX(), GamePanel.pula.get(0).x);
        assertEquals(GamePanel.player.getY(), GamePanel.pula.get(0).y);

        // No new click came in, so a second update must not fire again, which needs clickMouse
        // cleared after the first bullet.
        GamePanel.player.update();
        assertEquals(1, GamePanel.pula.size());
    }

    private void bulletOnEnemy(int rang) throws Exception {
        Enumy e = new Enumy(rang, 1);
        e.x = 200;
        e.y = 200;
        e.dx = 0;
        e.dy = 0;
        GamePanel.enumes.add(e);
        Pula b = new Pula();
        b.x = 200;
        b.y = 210; // one step of 10 below the enemy's middle
        GamePanel.pula.add(b);
        update();
    }

    @Test
    void bulletOnAnEnemyRemovesBothAndLeavesARing() throws Exception {
        bulletOnEnemy(1);
        assertTrue(GamePanel.enumes.isEmpty());
        assertTrue(GamePanel.pula.isEmpty());
        assertEquals(1, GamePanel.game.size());
        assertEquals(200, GamePanel.game.get(0).x);
        assertEquals(200, GamePanel.game.get(0).y);
    }

    @Test
    void hitBigEnemyLeavesTwoNewOnes() throws Exception {
        bulletOnEnemy(2);
        assertEquals(2, GamePanel.enumes.size());
        assertEquals(1, GamePanel.game.size());
        // they split off at the hit point: 5 px from it, then one step of at most 8
        for (Enumy e : GamePanel.enumes) {
            // The 0.001 absorbs rounding in the hypot of the offsets.
            assertTrue(Math.hypot(e.x - 200, e.y - 200) <= 13.001);
        }
    }

    // the rules the jobs rest on

    @Test
    void enemiesBounceAtTheEdges() {
        Enumy e = new Enumy(1, 1);
        e.x = 2;
        e.y = GamePanel.HEIGHT - 2;
        e.dx = -5;
        e.dy = 5;
        // Both axes are past their edge and heading out, so one update must flip both signs.
        e.update();
        assertEquals(5, e.dx);
        assertEquals(-5, e.dy);

        e.x = GamePanel.WIDTH - 2;
        e.y = 2;
        e.update();
        assertEquals(-5, e.dx);
        assertEquals(5, e.dy);
    }

    @Test
    void bulletPastTheTopIsDropped() throws Exception {
        Pula b = new Pula();
        b.y = 5;
        GamePanel.pula.add(b);
        update();
        // At y 5 the bullet survives one update; the second must drop it.
        assertEquals(1, GamePanel.pula.size());
        update();
        assertTrue(GamePanel.pula.isEmpty());
    }

    @Test
    void ringEndsOnceItsRadiusPasses50() throws Exception {
        Game ring = new Game();
        ring.flag = true;
        GamePanel.game.add(ring);
        for (int i = 0; i < 25; i++) {
            update();
        }
        // After 25 updates the radius is exactly 50 and the ring is still kept; only the next
        // update, taking it past 50, removes it.
        assertEquals(50, ring.r);
        assertEquals(1, GamePanel.game.size());
        update();
        assertTrue(GamePanel.game.isEmpty());
    }
}
