/*
 * Checks the game's rule tables and date logic: level sizes, which levels are special, the prize
 * weights, the holiday windows, and the backgrounds chosen by date and language. Dates come from
 * the state's calendar, whose months count from 0.
 */
package app.ui2;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import game.GameState;
import java.util.Arrays;
import org.junit.Test;
import prizes.Prize;
import time.Cell;
import time.GameCalendar;

public class RulesTest {
    private final GameState state = new GameState();

    private Cell date(int year, int month, int day) {
        return state.calendar.dateOf(year, month, day);
    }

    @Test
    public void levelSizesAndSpecialLevels() {
        assertEquals(3, GameConfig.levelSize(99));
        assertEquals(4, GameConfig.levelSize(100));
        assertEquals(5, GameConfig.levelSize(2999));
        assertEquals(6, GameConfig.levelSize(3000));
        assertFalse(GameConfig.isSpecialLevel(9));
        assertTrue(GameConfig.isSpecialLevel(12));
        assertFalse(GameConfig.isSpecialLevel(13));
        assertFalse(GameConfig.isSpecialLevel(100));
        assertTrue(GameConfig.isSpecialLevel(102));
        // With weights summing to 100, each weight reads directly as a percent chance in the chest
        // draw.
        assertEquals(100, Arrays.stream(GameConfig.prizes).mapToInt(p -> p.weight).sum());
    }

    @Test
    public void holidays() {
        // Month 9 is October, and only the 31st counts as Halloween.
        assertTrue(HolidayRules.isHalloween(date(2026, 9, 31)));
        assertFalse(HolidayRules.isHalloween(date(2026, 9, 30)));
        // 26 Nov 2026 and 28 Nov 2024 are both the fourth Thursday of November, while 19 Nov 2026
        // is the third.
        assertTrue(HolidayRules.isThanksgiving(state, date(2026, 10, 26)));
        assertTrue(HolidayRules.isThanksgiving(state, date(2024, 10, 28)));
        assertFalse(HolidayRules.isThanksgiving(state, date(2026, 10, 19)));
        // The New Year window opens on 25 December and runs into January. 4 January still counts,
        // but 6 January and February dates do not.
        assertFalse(HolidayRules.isNewYear(state, date(2026, 11, 24)));
        assertTrue(HolidayRules.isNewYear(state, date(2026, 11, 25)));
        assertTrue(HolidayRules.isNewYear(state, date(2027, 0, 4)));
        assertFalse(HolidayRules.isNewYear(state, date(2027, 0, 6)));
        assertFalse(HolidayRules.isNewYear(state, date(2027, 1, 1)));
    }

    @Test
    public void backgroundsFollowTheDateAndLanguage() {
        assertEquals("background/game/game_4.jpg", Visuals.backgroundPath(347));
        assertEquals("background/game/game_0.jpg", Visuals.backgroundPath(9));
        Preferences prefs = mock(Preferences.class);
        // The intro background reads the language from the "wordconnect" preferences, so Gdx.app
        // hands back a mock. Until stubbed, its getString returns null, meaning no language is
        // stored.
        Gdx.app = mock(Application.class);
        when(Gdx.app.getPreferences("wordconnect")).thenReturn(prefs);
        // Pins today to 31 October 2026 so that the Halloween image is chosen.
        state.calendar = new GameCalendar() {
            @Override
            public Cell today() {
                return date(2026, 9, 31);
            }
        };
        assertEquals("background/intro/halloween.jpg", Visuals.introBackgroundPath(state));
        // With Russian chosen, the Halloween image gives way to the plain intro. The New Year
        // image below still shows on 31 December.
        when(prefs.getString("language", null)).thenReturn("ru");
        assertEquals("background/intro/intro.jpg", Visuals.introBackgroundPath(state));
        state.calendar = new GameCalendar() {
            @Override
            public Cell today() {
                return date(2026, 11, 31);
            }
        };
        assertEquals("background/intro/newyear.jpg", Visuals.introBackgroundPath(state));
    }
}
