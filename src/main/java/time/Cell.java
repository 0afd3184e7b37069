package time;

import java.time.LocalDate;

/**
 * An immutable date. Months count from 0 (January) and days of the week from 1 (Sunday) to 7.
 */
public final class Cell {
    private final LocalDate date;

    public Cell(LocalDate date) {
        this.date = date;
    }

    public int year() {
        return date.getYear();
    }

    public int month() {
        // Months are zero-based here, so March is 2.
        return date.getMonthValue() - 1;
    }

    public int day() {
        return date.getDayOfMonth();
    }

    public int dayOfWeek() {
        // This turns ISO numbering (Monday 1 to Sunday 7) into Sunday 1 to Saturday 7. Sunday
        // gives 7 % 7 + 1 = 1, and Monday gives 1 % 7 + 1 = 2.
        return date.getDayOfWeek().getValue() % 7 + 1;
    }

    public boolean isAfter(Cell other) {
        return date.isAfter(other.date);
    }

    public boolean isBefore(Cell other) {
        return date.isBefore(other.date);
    }
}
