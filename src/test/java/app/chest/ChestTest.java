/*
 * Opens the chest from the main menu the way a player does and checks keys, chest progress and the
 * wheel's prize. open sets English, stores the saved version and tutorial progress, shows the
 * menu, and taps the button whose icon is the chest icon; the chest is then the last actor on the
 * stage. The second test seeds MathUtils.random twice with the same value, so a standalone wheel
 * predicts the prize that the real one grants.
 */
package app.chest;

import static org.junit.Assert.assertEquals;

import assets.MenuAssets;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import core.Keys;
import data.LanguageData;
import data.Save;
import game.MainGame;
import org.junit.Test;
import prizes.Prize;
import prizes.PrizeType;
import save.SaveData;
import screens.LevelScreen;
import storage.KeyStorage;
import storage.Prefs;
import support.TestGame;

/** The chest as the main menu opens it: fed keys fill it, the 15th opens it, the wheel's prize is granted. */
public class ChestTest {
    /**
     * Searches depth first for the first Label whose text starts with start. An empty start
     * matches the first Label found.
     */
    private static String text(Group group, String start) {
        for (Actor a : group.getChildren()) {
            if (a instanceof Label && ((Label) a).getText().toString().startsWith(start)) return ((Label) a).getText().toString();
            String inner = a instanceof Group ? text((Group) a, start) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static ChestScreen open(MainGame game) {
        LanguageData.setLanguage("en");
        SaveData.setSavedVersion(game.versionCode);
        SaveData.setTutorialProgress(1);
        LevelScreen menu = TestGame.show(game, new LevelScreen(game));
        TestGame.act(menu.stage, 1);
        // Taps each top-level ImageButton drawn with the chest icon. The cast requires every
        // ImageButton's imageUp to be a TextureRegionDrawable.
        for (Actor a : menu.stage.getActors().toArray()) {
            if (a instanceof ImageButton && ((TextureRegionDrawable) ((ImageButton) a).getStyle().imageUp).getRegion() == MenuAssets.chestIcon) {
                TestGame.tap(a);
            }
        }
        // The chest is the actor added last at the top level.
        ChestScreen chest = (ChestScreen) menu.stage.getActors().peek();
        TestGame.act(menu.stage, 1);
        return chest;
    }

    @Test
    public void withNoAdNetworkTheVideoButtonAddsAKeyAtOnce() {
        ChestScreen chest = open(TestGame.newGame());
        TestGame.tap(chest.videoButton);
        assertEquals(1, Save.getChestProgress());
        assertEquals("Keys: 1/15", text(chest.root, "Keys"));
    }

    @Test
    public void fedKeysFillTheChestTheFifteenthOpensItAndTheWheelsPrizeIsGranted() {
        MainGame game = TestGame.newGame();
        KeyStorage.save(15);
        ChestScreen chest = open(game);
        LevelScreen menu = (LevelScreen) chest.screen;

        // With 15 fed keys, 14 taps bring progress to 14/15 and leave 1 key, which the feed button
        // shows.
        for (int i = 0; i < 14; i++) TestGame.tap(chest.feedButton);
        assertEquals(14, Save.getChestProgress());
        assertEquals("Keys: 14/15", text(chest.root, "Keys"));
        assertEquals(" Feed (1)", chest.feedButton.getText().toString());

        // The wheel that the 15th key opens draws what this one draws from the same seed.
        MathUtils.random.setSeed(4);
        ChestWheel wheel = new ChestWheel(game.assets);
        wheel.reset();
        Prize drawn = wheel.reward;
        assertEquals(PrizeType.COINS, drawn.type);
        // Reseeding resets the generator, so the chest's own wheel draws the same prize.
        MathUtils.random.setSeed(4);
        int coins = Keys.get();
        TestGame.tap(chest.feedButton);
        assertEquals(0, Save.getChestProgress());
        assertEquals(0, Save.getFeedKeys());
        // Each fed key also counted toward the fox-food task, which now reads 15.
        assertEquals(15, Prefs.getFoxFood());

        TestGame.act(menu.stage, 2);
        assertEquals(drawn.caption, text((Group) chest.getChildren().peek(), drawn.caption));
        // Tapping the wheel overlay grants the prize. The header bar's first label then shows the
        // new key total.
        TestGame.tap(chest.getChildren().peek());
        assertEquals(coins + drawn.amount, Keys.get());
        assertEquals(String.valueOf(Keys.get()), text(menu.header.bar, ""));
    }
}
