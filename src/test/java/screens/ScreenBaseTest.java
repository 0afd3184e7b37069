/*
 * One game with loaded assets and a back handler that counts its calls is built for the class.
 * Each test clears the preferences and opens a fresh base screen in English. The tests cover the
 * combo banner's text and end callback, rewards and messages adding to the balance the header
 * shows, and the back key closing the top dialog before it reaches the game's handler.
 */
package screens;

import static org.junit.Assert.*;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import app.Messages;
import app.ui.banner.ComboBanner;
import app.ui.banner.ResultBar;
import bundle.RewardBundle;
import core.Keys;
import dialogs.MessageDialog;
import game.MainGame;
import messages.Message;
import platform.BackHandler;
import save.SaveData;

/** The screen base, its header bar and combo banner, and the back key. */
public class ScreenBaseTest {
    private static MainGame game;
    /**
     * Counts the game's back handler calls. It is static because the handler is built once in
     * start.
     */
    private static int backs;
    private BaseScreen screen;

    @BeforeClass
    public static void start() {
        support.TestGame.startGdx();
        game = new MainGame(new assets.Assets(), null, null, null, null, null, null, new BackHandler() {
            @Override
            public boolean handleBack() {
                backs++;
                return true;
            }
        }, null, "1", 1);
        support.TestGame.loadAssets(game.assets);
    }

    @Before
    public void open() {
        SaveData.prefs().clear();
        screen = new BaseScreen(game) {};
        screen.show();
        screen.setLanguage("en");
    }

    private static String text(Group parent, int child) {
        // Throws if the child at that index is not a Label.
        return ((Label) parent.getChildren().get(child)).getText().toString();
    }

    private void act(float seconds) {
        // Steps the stage in 1/60 s frames until the given time has passed.
        for (float t = 0; t < seconds; t += 1 / 60f) screen.stage.act(1 / 60f);
    }

    @Test
    public void comboBannerShowsLevelAndComboAndEndsItsAnimation() {
        ComboBanner banner = new ComboBanner(game.assets);
        banner.setWidth(300);
        screen.stage.addActor(banner);
        banner.setLevel(5);
        assertEquals(Messages.format("level", 5), text(banner, 0));

        int[] done = {0};
        // A combo of 0 runs the callback at once, with no animation.
        banner.showCombo(0, () -> done[0]++);
        assertEquals(1, done[0]);
        banner.showCombo(3, () -> done[0]++);
        assertEquals(Messages.format("combo_top", 3), text(banner, 1));
        assertEquals(1, done[0]);
        // Draws until the callback runs, capped at 10000 frames so the test ends even if it never
        // does.
        for (int i = 0; i < 10000 && done[0] == 1; i++) screen.stage.draw();
        assertEquals(2, done[0]);
    }

    @Test
    public void rewardsReachTheBalanceTheHeaderShows() {
        screen.initHeader();
        ResultBar bar = screen.header.bar;
        RewardBundle chest = new RewardBundle();
        chest.coins = 30;
        // A 30-coin chest and a 20-value message add to one balance, 30 + 20 = 50, shown by the
        // bar's third child.
        screen.grant(chest);
        Message task = new Message();
        task.value = 20;
        screen.send(task);
        assertEquals(50, Keys.get());
        assertEquals("50", text(bar, 2));

        boolean[] landed = {false};
        // While the flying item is under way, bar.S1() is true. After a second it has landed, S1()
        // is false and the bar is back to 3 children.
        screen.ui.root.hitAt(20, 0, 0, () -> landed[0] = true);
        assertTrue(bar.S1());
        act(1);
        assertTrue(landed[0]);
        assertFalse(bar.S1());
        assertEquals(3, bar.getChildren().size);
    }

    @Test
    public void backGoesToTheTopOverlayThenToTheGame() {
        MessageDialog dialog = new MessageDialog(480, 800, screen, "t", "x", "Rate", "Later");
        String[] action = {"none"};
        dialog.setListener(a -> action[0] = a);
        screen.stage.addActor(dialog);
        dialog.show();
        act(0.5f);
        assertTrue(screen.hasOpenPopup());

        // Reset here because the counter is shared across the class.
        backs = 0;
        screen.stage.keyDown(Input.Keys.BACK);
        act(0.5f);
        // Back dismisses the dialog without a choice, so the listener receives null and the game's
        // handler is not called.
        assertNull(action[0]);
        assertNull(dialog.getStage());
        assertFalse(screen.hasOpenPopup());
        assertEquals(0, backs);

        // With no popup open, Escape goes straight to the game's handler.
        screen.stage.keyDown(Input.Keys.ESCAPE);
        assertEquals(1, backs);
    }
}
