package app.ui;

/**
 * The loop state of SecurePreferences' key-text rebuild: the current and previous char, the table
 * index and the output position.
 */
final class DecodeState {
    char current;
    char previous;
    int index;
    int position;
}
