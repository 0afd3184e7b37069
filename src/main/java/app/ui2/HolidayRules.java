/*
 * Decides holiday dates from the game calendar and picks background palette colors; Visuals uses
 * the holiday tests to choose the intro background.
 */
package app.ui2;

import game.GameState;
import app.graphics.ColorValue;
import time.Cell;

public class HolidayRules {
    public static boolean enabled;
    public static int frameCounter;
    public static int frameLimit;

    public static int paddedIndex(boolean firstApplied, boolean has0) {
        return (firstApplied ? 1 : 0) + (has0 ? 4 : 3) + 1;
    }

    public static ColorValue colorAt(int index) {
        int colorCount = Visuals.bgPalette.length;
        // A negative index gives a negative remainder and falls back to WHITE; with 11 palette
        // entries, index 13 picks entry 2.
        return index % colorCount >= 0 ? Visuals.bgPalette[index % colorCount] : ColorValue.WHITE;
    }

    // Months are zero-based: 0 is January, 11 is December.
    public static boolean isNewYear(GameState state, Cell cell) {
        int month = cell.month();
        Cell alongMonth = null;
        Cell alongMonth2 = null;

        // Only December and January set both bounds; other months leave them null and return
        // false.
        switch (month) {
            case 11: // December
                alongMonth = state.calendar.dateOf(cell.year(), 11, 24);
                alongMonth2 = state.calendar.dateOf(cell.year() + 1, 0, 6);
                break;
            case 0: // January
                alongMonth = state.calendar.dateOf(cell.year() - 1, 11, 24);
                alongMonth2 = state.calendar.dateOf(cell.year(), 0, 6);
                break;
        }

        if (alongMonth == null || alongMonth2 == null) {
            return false;
        }

        // A date counts when it lies after December 24 and before January 6 by Cell's own
        // comparisons.
        return cell.isAfter(alongMonth) && cell.isBefore(alongMonth2);
    }

    public static boolean hasOffset(boolean firstApplied, boolean has0) {
        // paddedIndex is at least 4, so this is true for every input.
        return paddedIndex(firstApplied, has0) > 0;
    }

    // Fourth Thursday of November (month 10, zero-based).
    public static boolean isThanksgiving(GameState state, Cell cell) {
        // A dayOfWeek of 1 to 7 for November 1 gives days 26, 25, 24, 23, 22, 28 and 27; for 5,
        // (11 - 4) % 7 is 0, giving day 22.
        int thanksgivingDay = 22 + (11 - (state.calendar.dateOf(cell.year(), 10, 1).dayOfWeek() - 1)) % 7;
        return cell.month() == 10 && cell.day() == thanksgivingDay;
    }

    // October 31 (month 9, zero-based).
    public static boolean isHalloween(Cell cell) {
        return cell.month() == 9 && cell.day() == 31;
    }
}
