/*
 * Opens the daily tasks panel on a bare screen of the test game, taps its buttons, closes it with
 * the back key and reopens it after changing the saved date, checking keys, task state and counts.
 */
package ui.dailytasks;

import static org.junit.Assert.*;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import core.Keys;
import game.MainGame;
import org.junit.Test;
import screens.BaseScreen;
import storage.Prefs;
import support.TestGame;

public class DailyTasksScreenTest {
    /**
     * Counts calls of the close callback that open passes to each panel.
     */
    private int closed;

    /** Opens the panel as the main menu does, and removes it when it has closed. */
    private DailyTasksScreen open(BaseScreen menu) {
        // A one-element array lets the callback reach the panel it is handed to, which is only
        // assigned after its constructor returns.
        DailyTasksScreen[] tasks = {null};
        tasks[0] = new DailyTasksScreen(menu.stage.n0(), menu.stage.k0(), menu, menu.header, () -> { closed++; tasks[0].remove(); });
        menu.stage.V(tasks[0]);
        TestGame.act(menu.stage, 1);
        return tasks[0];
    }

    @Test
    public void aTaskAtItsGoalIsClaimedOnceAndANewDayResetsTheTasks() {
        MainGame game = TestGame.newGame();
        BaseScreen menu = TestGame.show(game, new BaseScreen(game) {});
        menu.setLanguage("en");
        menu.initHeader();
        Prefs.setWordCount(70);
        Prefs.setBusterCount(4);
        DailyTasksScreen tasks = open(menu);

        TestGame.tap(tasks.busterPuckButton);
        TestGame.tap(tasks.wordPuckButton);
        TestGame.tap(tasks.wordPuckButton);
        TestGame.act(menu.stage, 1);
        // With 70 words and 4 boosters set beforehand, these three taps must leave 20 keys and a
        // word state of 2.
        assertEquals(20, Keys.get());
        assertEquals(2, Prefs.getWordState());

        menu.stage.keyDown(Input.Keys.BACK);
        // Two back presses must close the panel only once, so the close count stays at 1.
        menu.stage.keyDown(Input.Keys.BACK);
        TestGame.act(menu.stage, 2);
        assertNull(tasks.getStage());
        assertEquals(1, closed);
        TestGame.tap(open(menu).wordPuckButton);
        assertEquals(20, Keys.get());

        menu.stage.keyDown(Input.Keys.BACK);
        TestGame.act(menu.stage, 2);
        // Saving another date makes the next opening reset the word count and state and disable
        // the word button, as the assertions below expect.
        Prefs.saveDate("01/01/20");
        tasks = open(menu);
        assertEquals(0, Prefs.getWordCount());
        assertEquals(0, Prefs.getWordState());
        assertEquals(Touchable.disabled, tasks.wordPuckButton.getTouchable());

        // A later day clears what was done after that reset.
        menu.stage.keyDown(Input.Keys.BACK);
        TestGame.act(menu.stage, 2);
        Prefs.setWordCount(40);
        Prefs.saveDate("02/01/20");
        open(menu);
        assertEquals(0, Prefs.getWordCount());
    }
}
