package app.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The dashboard's dialogs, as CardDialogs builds them: the contact dialog (request 10012: call or
 * the website), the customer-details prompt that can be put off (10006) and the reminder with its
 * due date (10004). The dashboard answers them in its dialog callbacks.
 */
public final class DashboardDialogs {
    private DashboardDialogs() {
    }

    public static ErrorDialogFragment showContactDialog(ErrorDialogFragment.Builder builder, AppCompatActivity activity) {
        return CardDialogs.hyperlink(builder, activity);
    }

    public static ErrorDialogFragment showKycRequiredDialog(ErrorDialogFragment.Builder builder, AppCompatActivity activity) {
        return CardDialogs.kycDataRemovalPrompt(builder, activity);
    }

    public static ErrorDialogFragment showKycReminderDialog(ErrorDialogFragment.Builder builder, AppCompatActivity activity, String dueDate) {
        return CardDialogs.kycPrompt(builder, activity, dueDate);
    }

    /**
     * Asks the customer for their nationality (request 10015), as the account screen's customer
     * details prompt does.
     */
    public static ErrorDialogFragment showNationalityOnlyDialog(ErrorDialogFragment.Builder builder, AppCompatActivity activity) {
        builder.option = new DialogOption(10015);
        builder.setButtonType(DialogLayout.SINGLE_INDIGO);
        builder.setTitle(activity.getString(au.com.dorvevik.android.R.string.string_7f120290));
        builder.setPositiveButtonText(activity.getString(android.R.string.ok));
        return builder.show(activity.getSupportFragmentManager(), "showNationalityDialog");
    }

    /** The same prompt, with the nationalities the customer may choose from. */
    public static ErrorDialogFragment showNationalityDialog(ErrorDialogFragment.Builder builder, AppCompatActivity activity,
            String nationalityCodesJson) {
        return showNationalityOnlyDialog(builder, activity);
    }
}
