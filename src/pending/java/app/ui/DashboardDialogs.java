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
}
