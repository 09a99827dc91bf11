package app.ui;

/**
 * An error dialog a one-time-code view model publishes in its Error state: a title and message,
 * an optional positive button (shown as the dialog's action row), the dismiss button, the listener
 * both report to with requestCode, the button layout asked for, and the tag the dialog is shown
 * under.
 */
public class ErrorDialogModel extends ErrorState {
    public final DialogLayout layout;

    public ErrorDialogModel(TextResource title, TextResource message, TextResource positiveButton,
                            TextResource dismissButton, ErrorDialogFragment.DialogListener callback,
                            Integer requestCode, DialogLayout layout, String tag) {
        super(requestCode, title, callback, message, positiveButton, null, dismissButton, tag);
        this.layout = layout;
    }

    /**
     * The one-button form: mask 4 (the positive button's bit in the full argument list) marks the
     * positive button as left out, so the one button is the dismiss button.
     */
    public ErrorDialogModel(TextResource title, TextResource message, TextResource dismissButton,
                            ErrorDialogFragment.DialogListener callback, int requestCode, DialogLayout layout,
                            String tag, int mask) {
        this(title, message, null, dismissButton, callback, requestCode, layout, tag);
    }
}
