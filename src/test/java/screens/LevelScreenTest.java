/*
 * Opens the main level menu on a test game, with saved data seeded first, and drives it by taps
 * and the back key. It checks that the side buttons open and close each panel, that play leads
 * through a level to the complete overlay and on to the next level, and that the last level shows
 * a to-be-continued note. It also checks that the rate prompt needs enough launches and days, and
 * that an older stored version clears the task and chest data.
 */
package screens;

import static org.junit.Assert.*;

import app.cardgame.CardGameScreen;
import app.chest.ChestScreen;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;
import data.LanguageData;
import data.Save;
import dialogs.MessageDialog;
import game.MainGame;
import level.LevelCompleteScreen;
import org.junit.Test;
import save.SaveData;
import shop.ShopScreen;
import storage.Prefs;
import support.TestGame;
import ui.dailytasks.DailyTasksScreen;

public class LevelScreenTest {
    private MainGame game;

    private LevelScreen openMenu(int level) {
        return openMenu(level, () -> {});
    }

    /** A started game whose saved data the given step sets, with the main menu shown. */
    private LevelScreen openMenu(int level, Runnable saved) {
        game = TestGame.newGame();
        // The step runs before the level and version are set, so it can seed preferences the menu
        // reads when it is shown.
        saved.run();
        LanguageData.setLanguage("en");
        SaveData.setCurrentLevel(level);
        // The game's own version is stored unless the step stored one, which keeps the version
        // check from resetting data. A test can still store another version on purpose.
        if (SaveData.getSavedVersion() == 0) {
            SaveData.setSavedVersion(game.versionCode);
        }
        // Marks the player as past the tutorial's first hint so the hint does not take the taps.
        SaveData.setTutorialProgress(1);
        LevelScreen menu = TestGame.show(game, new LevelScreen(game));
        TestGame.act(menu.stage, 1);
        return menu;
    }

    /**
     * Looks only at top-level stage actors, not nested ones, and returns the first of the type or
     * null.
     */
    private static <T> T onStage(LevelScreen menu, Class<T> type) {
        for (Actor actor : menu.stage.getActors()) {
            if (type.isInstance(actor)) return type.cast(actor);
        }
        return null;
    }

    @Test
    public void showsPlayForTheSavedLevelAndOpensEachPanel() {
        LevelScreen menu = openMenu(4);
        // Stored level 4 shows as "Level 5", one above the saved index.
        assertEquals("Level 5", menu.levelLabel.getText().toString());

        Array<Actor> sideButtons = new Array<>();
        for (Actor actor : menu.stage.getActors()) {
            // Side buttons are collected in stage order, which must match the order of the panels
            // array below.
            if (actor instanceof q0.e_2) sideButtons.add(actor);
        }
        Class<?>[] panels = {CardGameScreen.class, DailyTasksScreen.class, ChestScreen.class, ShopScreen.class};
        for (int i = 0; i < panels.length; i++) {
            TestGame.tap(sideButtons.get(i));
            TestGame.act(menu.stage, 1);
            Actor panel = (Actor) onStage(menu, panels[i]);
            assertNotNull(panels[i].getSimpleName(), panel);
            // Back closes the top panel and gives the menu back its input.
            menu.stage.keyDown(Input.Keys.BACK);
            TestGame.act(menu.stage, 2);
            assertNull(panels[i].getSimpleName(), panel.getStage());
        }
    }

    @Test
    public void playLeadsToTheLevelCompleteOverlayAndNextStoresTheNextLevel() {
        LevelScreen menu = openMenu(4);
        TestGame.tap(menu.levelLabel);
        TestGame.act(menu.stage, 1);
        // Tapping the level label switches the game to the play screen.
        GameScreen play = (GameScreen) game.getScreen();
        TestGame.act(play.stage, 2);
        assertSame(play.stage, play.levelComplete.getStage());

        // Taps the first q0.q_2 child of the overlay to go on.
        TestGame.tap(play.levelComplete.getChildren().select(a -> a instanceof q0.q_2).iterator().next());
        TestGame.act(play.stage, 2);
        // Going on stores level 5, counts one step and returns to the menu, which now shows level
        // 6.
        assertEquals(5, SaveData.getCurrentLevel());
        assertEquals(1, Prefs.getStepLevelCount());
        LevelScreen next = (LevelScreen) game.getScreen();
        assertEquals("Level 6", next.levelLabel.getText().toString());
    }

    @Test
    public void theLastLevelsOverlaySaysToBeContinuedBelowNext() {
        // Saves the level just below LanguageData.levels.b, which this test treats as the last.
        LevelScreen menu = openMenu(LanguageData.levels.b - 1);
        TestGame.tap(menu.levelLabel);
        TestGame.act(menu.stage, 1);
        GameScreen play = (GameScreen) game.getScreen();
        TestGame.act(play.stage, 2);

        int notes = 0;
        for (Actor a : TestGame.descendants(play.levelComplete)) {
            // Counts every label anywhere under the overlay whose text equals the to_be_continued
            // string in the current language.
            if (a instanceof Label && ((Label) a).getText().toString().equals(a2.e_2.b("to_be_continued"))) notes++;
        }
        // The Next button's text and the note below it.
        assertEquals(2, notes);
    }

    @Test
    public void ratePromptComesAfterFiveLaunchesAndThreeDays() {
        // The counts are stored before the menu opens. 4 launches with 4 days show the dialog,
        // while 2 days or only 3 launches do not.
        assertNotNull(onStage(openMenu(4, () -> launchedBefore(4, 4)), MessageDialog.class));
        assertNull(onStage(openMenu(4, () -> launchedBefore(4, 2)), MessageDialog.class));
        assertNull(onStage(openMenu(4, () -> launchedBefore(3, 4)), MessageDialog.class));
    }

    private static void launchedBefore(int launches, int daysAgo) {
        // 86400000 ms is one day, and the long literal keeps the product from overflowing int.
        SaveData.prefs().putInteger("KEY_APP_LAUNCH_COUNT", launches)
                .putLong("KEY_APP_FIRST_LAUNCH_DATE", System.currentTimeMillis() - daysAgo * 86400000L).flush();
    }

    @Test
    public void aNewVersionResetsTheTaskAndChestData() {
        // A stored version of 7, differing from the game's code, makes opening the menu reset
        // these values and store the current version.
        openMenu(4, () -> {
            Prefs.setWordCount(40);
            Prefs.setWordState(2);
            Save.setChestProgress(9);
            SaveData.setSavedVersion(7);
        });
        assertEquals(0, Prefs.getWordCount());
        assertEquals(0, Prefs.getWordState());
        assertEquals(0, Save.getChestProgress());
        assertEquals(game.versionCode, SaveData.getSavedVersion());
    }
}
