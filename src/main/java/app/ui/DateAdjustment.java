package app.ui;

/**
 * A shift of a date: a Calendar field (for example Calendar.YEAR, 1) and the amount to move it.
 */
public final class DateAdjustment {
    public final int field;
    public final int amount;

    public DateAdjustment(int field, int amount) {
        this.field = field;
        this.amount = amount;
    }
}
