/*
 * Drives the card game through TestGame: a bare screen hosts a CardGameScreen, taps go through the
 * real listeners, and the checks read AutoClicks, Prefs and the shown counter. The first test
 * starts with 20 auto-clicks and opens one card for 15, which leaves 5; a second card then stays
 * shut. The second test taps watch six times with no ad service and expects five granted clicks
 * and a daily allowance of zero. The third supplies an ad service that reports a finished video at
 * once.
 */
package app.cardgame;

import static org.junit.Assert.*;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import core.AutoClicks;
import core.Keys;
import game.MainGame;
import org.junit.Test;
import platform.AdRewardListener;
import platform.AdService;
import save.SaveData;
import screens.BaseScreen;
import storage.Prefs;
import support.TestGame;

/** The card game as the main menu opens it: cards cost 15 auto-clicks, a watched video gives one. */
public class CardGameTest {
    /**
     * Adds the card game straight to a bare screen's stage. One second of acting lets pending
     * actions run before the test inspects it.
     */
    private static CardGameScreen open(MainGame game) {
        BaseScreen screen = TestGame.show(game, new BaseScreen(game) {});
        screen.setLanguage("en");
        CardGameScreen cards = new CardGameScreen(screen.stage.getWidth(), screen.stage.getHeight(), screen, () -> {});
        screen.stage.addActor(cards);
        TestGame.act(screen.stage, 1);
        return cards;
    }

    /**
     * Returns the text of the last child of the first ProgressBar in the tree, which must be a
     * Label, or null when there is no bar.
     */
    private static String shownClicks(CardGameScreen cards) {
        for (Actor a : TestGame.descendants(cards)) {
            if (a instanceof app.ui.banner.ProgressBar) return ((Label) ((Group) a).getChildren().peek()).getText().toString();
        }
        return null;
    }

    @Test
    public void aCardOpensForFifteenClicksAndNotWithFewer() {
        MainGame game = TestGame.newGame();
        AutoClicks.set(20);
        CardGameScreen cards = open(game);
        Array<Image> backs = new Array<>();
        // Card backs are the Images that carry a ClickListener. An image with several listeners
        // would be added once per listener.
        for (Actor a : TestGame.descendants(cards)) {
            for (Object l : a.getListeners()) if (l instanceof ClickListener && a instanceof Image) backs.add((Image) a);
        }
        assertEquals(4, backs.size);
        assertEquals(backs.get(0).getWidth(), backs.get(0).getParent().getWidth(), 0);

        TestGame.tap(backs.get(0));
        // After the tap, 20 - 15 = 5 clicks remain, and the opened card's parent holds two
        // children.
        assertEquals(5, AutoClicks.get());
        assertEquals("5", shownClicks(cards));
        assertEquals(2, backs.get(0).getParent().getChildren().size);
        int boosters = SaveData.getInt("lamps", 0) + SaveData.getInt("gloves", 0) + SaveData.getInt("moons", 0);
        // The prize is random, so the test only checks that keys reached at least 50 or that some
        // booster count is above zero.
        assertTrue(Keys.get() >= 50 || boosters > 0);

        TestGame.tap(backs.get(1));
        // With 5 clicks, below the cost of 15, the count stays the same and the second card's
        // parent keeps one child.
        assertEquals(5, AutoClicks.get());
        assertEquals(1, backs.get(1).getParent().getChildren().size);
    }

    @Test
    public void withNoAdNetworkFiveWatchesADayGiveFiveClicksAndTheSixthIsRefused() {
        CardGameScreen cards = open(TestGame.newGame());
        // The sixth tap comes after the daily allowance of five is spent, so it adds nothing.
        for (int i = 0; i < 6; i++) TestGame.tap(cards.watchButton);
        assertEquals(5, AutoClicks.get());
        assertEquals("5", shownClicks(cards));
        assertEquals(0, Prefs.getCardClicks());
    }

    @Test
    public void aWatchedVideoGrantsAClick() {
        TestGame.startGdx();
        AdService ads = new AdService() {
            public boolean isEnabled() { return true; }
            public boolean isVideoReady() { return true; }
            public void showRewardedVideo(AdRewardListener listener) { listener.onResult(true); }
        };
        MainGame game = new MainGame(new assets.Assets(), ads, null, null, null, null, null, null, null, "1", 1);
        TestGame.loadAssets(game.assets);
        CardGameScreen cards = open(game);

        // One watched video: clicks go from 0 to 1 and the daily allowance from 5 to 4.
        TestGame.tap(cards.watchButton);
        assertEquals(1, AutoClicks.get());
        assertEquals("1", shownClicks(cards));
        assertEquals(4, Prefs.getCardClicks());
    }
}
