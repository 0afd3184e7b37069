package time;

import java.time.LocalDate;

/**
 * The clock: today's date and dates by year, zero-based month and day.
 */
public class GameCalendar {
    public Cell today() {
        return new Cell(LocalDate.now());
    }

    public Cell dateOf(int year, int month, int day) {
        // Month 0 maps to January. LocalDate.of throws DateTimeException if the month or day is
        // out of range.
        return new Cell(LocalDate.of(year, month + 1, day));
    }
}
