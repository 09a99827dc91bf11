package app.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The customer-details prompts that ask only for the nationality (request 10015).
 */
public final class DashboardDialogs {
    private DashboardDialogs() {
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
