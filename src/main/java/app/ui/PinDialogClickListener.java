package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The call button of the replacement error dialog: closes the dialog and opens the dialler on the
 * helpline. Request code 1 brings the customer back out of the flow when they return.
 */
final class PinDialogClickListener implements View.OnClickListener {
    private final SetCardPinActivity activity;
    private final ErrorDialog dialog;

    PinDialogClickListener(SetCardPinActivity activity, ErrorDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:555 123"));
        try {
            activity.startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException ignored) {
            // No app on this device can dial; nothing to open.
        }
    }
}
