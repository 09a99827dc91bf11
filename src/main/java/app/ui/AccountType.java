/*
 * The two account kinds that buildState branches on; toString returns each one's display label.
 */
package app.ui;

public enum AccountType {
    INTERNAL("Internal"), EXTERNAL("External");

    private final String displayText;

    private AccountType(String displayText) {
        this.displayText = displayText;
    }

    @Override
    public final String toString() {
        return this.displayText;
    }
}
