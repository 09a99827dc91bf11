package app.ui;

/**
 * What SecurityCodeBaseActivity shows in its error dialog. Each part is optional: the screen builds
 * the dialog's option from iconResId (its request code, which the listener gets back), then adds
 * the title, the message, an action row (actionText), a bold subtitle and the text of the dialog's
 * button, and shows it under tag.
 */
public class ErrorState {
    public final Integer iconResId;
    public final TextResource title;
    public final ErrorDialogFragment.DialogListener listener;
    public final TextResource message;
    public final TextResource actionText;
    public final TextResource subtitle;
    public final TextResource buttonText;
    public final String tag;

    public ErrorState(Integer iconResId, TextResource title, ErrorDialogFragment.DialogListener listener,
                      TextResource message, TextResource actionText, TextResource subtitle,
                      TextResource buttonText, String tag) {
        this.iconResId = iconResId;
        this.title = title;
        this.listener = listener;
        this.message = message;
        this.actionText = actionText;
        this.subtitle = subtitle;
        this.buttonText = buttonText;
        this.tag = tag;
    }
}
