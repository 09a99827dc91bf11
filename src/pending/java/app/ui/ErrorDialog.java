package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.db.DBClient;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.ui.LoginActivity;
import au.com.dorvevik.android.ui.SignInActivity;

import java.io.File;
import java.util.List;

@Deprecated
public final class ErrorDialog extends BaseDialog {

    private TextView headerView = null;
    private TextView bodyView = null;

    public ErrorObject error = null;
    public String bodyOverride = null;
    public Button button1 = null;
    public Button button2 = null;
    public View.OnClickListener button1Listener = null;
    public View.OnClickListener button2Listener = null;

    public ErrorDialog(Activity activity) {
        super(activity);
    }

    /**
     * The dialog is closed first. Registration then runs as a background task.
     */
    final void dismissAndStartRegistration() {
        dismissButPreserveActivity();
        DialogAction.SignOnHelper2.startRegistration(getActivity());
    }

    @Deprecated
    public static void showMessage(Activity activity, String presentationKey) {
        ErrorDialog.showDialog(activity, ErrorRegistry.getError(presentationKey));
    }

    @Deprecated
    public static void showGenericError(Activity activity) {
        ErrorDialog.showDialog(activity, ErrorRegistry.getError("E80"));
    }

    @Deprecated
    public static void showDialog(Activity activity, ErrorObject error) {
        // This listener makes button1 only dismiss the dialog, whatever error.button1Action says.
        final ErrorDialog dialog = new ErrorDialog(activity);
        if (error == null)
            dialog.error = ErrorRegistry.getError("E80");
        else dialog.error = error;
        dialog.button1Listener = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                dialog.dismiss();
            }
        };
        if (dialog.button1 != null) {
            dialog.button1.setOnClickListener(dialog.button1Listener);
        }
        dialog.build();
        dialog.show();
    }

    public static ErrorDialog createAndShow(Activity activity, ErrorObject error) {
        final ErrorDialog dialog = new ErrorDialog(activity);
        if (error == null)
            dialog.error = ErrorRegistry.getError("E80");
        else dialog.error = error;
        dialog.build();
        dialog.show();
        return dialog;
    }

    public static ErrorDialog showAndFinishOnDismiss(Activity activity, ErrorObject error) {
        ErrorDialog dialogHolder = ErrorDialog.createAndShow(activity, error);
        // The finish flag is set after show(), so it applies when the dialog is later dismissed.
        dialogHolder.setFinishOnDismiss(true);
        return dialogHolder;
    }

    @Override
    public final void show() {
        super.show();
    }

    @Override
    public final void build() {
        // build() reads error without a null check. The static factories put the "E80" error in
        // its place when they are given null.
        setContentView(2131558601);

        button1 = (Button) findViewById(R.id.dialog_btn1);
        button2 = (Button) findViewById(R.id.dialog_btn2);
        headerView = (TextView) findViewById(R.id.dialog_header);
        // The header is hidden when it is null or only whitespace. The body is not trimmed, so a
        // body of only spaces is still shown.
        if (error.header == null || error.header.trim().length() == 0) {
            headerView.setVisibility(View.GONE);
        } else {
            headerView.setText(error.header.trim());
        }

        bodyView = (TextView) findViewById(R.id.dialog_body);
        // Any non-null override is used, even an empty one, so the body view stays visible.
        if (bodyOverride != null) {
            bodyView.setText(bodyOverride);
        } else {
            if (error.body != null && error.body.length() > 0) {
                bodyView.setText(error.body);
            } else {
                bodyView.setVisibility(View.GONE);
            }
        }

        if (error.button1Text == null || error.button1Text.length() == 0) {
            button1.setText("Close");
        } else {
            button1.setText(error.button1Text);
        }
        // An explicit button1Listener takes precedence over error.button1Action.
        if (button1Listener == null) {
            if (error.button1Action == null || error.button1Action.length() == 0) {
                final ErrorDialog dialog = this;
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            } else {
                configureButton(button1, error.button1Action);
            }
        } else {
            button1.setOnClickListener(button1Listener);
        }

        // With button2 hidden, button1's margins are zeroed. The cast assumes the layout gives
        // button1 MarginLayoutParams.
        if (error.button2Text == null || error.button2Text.length() == 0) {
            button2.setVisibility(View.GONE);
            ((ViewGroup.MarginLayoutParams) button1.getLayoutParams()).setMargins(0, 0, 0, 0);
        } else {
            button2.setText(error.button2Text);
        }
        if (button2Listener == null) {
            if (error.button2Action == null || error.button2Action.length() == 0) {
                // With no action, button2 gets no click handler, but it stays visible if it has
                // text.
                button2.setOnClickListener(null);
            } else {
                configureButton(button2, error.button2Action);
            }
        } else {
            button2.setOnClickListener(button2Listener);
        }
    }

    /**
     * Actions are checked in this order and the first match wins. "call", "dismiss" and
     * "terminate" must be prefixes, while the rest only need to appear somewhere in the string. An
     * unmatched action leaves the button without a listener.
     */
    private void configureButton(final Button button, final String action) {

        final Activity activity = getActivity();

        if (action.startsWith("call")) {
            // If no activity can handle ACTION_DIAL, the call button is hidden rather than left to
            // fail on tap.
            List<ResolveInfo> activities = activity.getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_DIAL), 65536);
            if (activities != null && activities.size() != 0) {

                final ErrorDialog dialog = this;
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        // Drops the four-letter "call" prefix. For example, "call 1300 123 456"
                        // gives "1300 123 456".
                        String phone = action.substring(4).trim();
                        dialog.getActivity().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(DialerUtils.formatDialUri(phone))));
                        dialog.dismiss();
                    }
                });

            } else {
                button.setVisibility(View.GONE);
            }

        } else if (action.startsWith("dismiss")) {

            final ErrorDialog dialog = this;
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    dialog.dismiss();
                }
            });

        } else if (action.startsWith("terminate")) {

            final ErrorDialog dialog = this;
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // The dialog is closed through dismissButPreserveActivity, and the host
                    // activity is then finished explicitly.
                    dialog.dismissButPreserveActivity();

                    if (activity != null)
                        activity.finish();
                }
            });

        } else if (action.contains("register")) {

            final ErrorDialog dialog = this;
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {

                    // Deletes the stored profile picture and clears every stored preference before
                    // the sign-in screen starts.
                    File profilepicture = new File(activity.getFilesDir().getPath() + "/" + "lion.png");
                    if (profilepicture.exists()) {
                        profilepicture.delete();
                    }

                    DBClient dbClient = DBClient.getInstance(activity);
                    dbClient.editor.clear();
                    dbClient.editor.commit();

                    dialog.dismissButPreserveActivity();

                    // launch sign-in activity now
                    SignInActivity.start(activity);

                    // finish the current activity
                    if (activity != null)
                        activity.finish();
                }
            });

        } else if (action.contains("reLogin")) {

            final ErrorDialog dialog = this;
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {

                    dialog.dismissButPreserveActivity();
                    // Starts login on a cleared task and finishes this activity. After that, the
                    // cached entries keyed by the stored access and refresh tokens are removed.
                    LoginActivity.start(activity, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    if (activity != null)
                        activity.finish();

                    DBClient dbClient = DBClient.getInstance(activity);
                    String aToken = dbClient.getString("key_normal_token");
                    DBClient.cache.remove(aToken);
                    String rToken = dbClient.getString("key_refresh_token");
                    DBClient.cache.remove(rToken);
                }
            });

        } else if (action.contains("osSettings")) {

            final ErrorDialog dialog = this;
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {

                    // Opens location settings and finishes the host activity.
                    activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));

                    if (activity != null)
                        activity.finish();
                }
            });

        } else if (action.contains("reSubmitStartRegistrationForSecurityCode")) {

            button.setOnClickListener(new ChannelReadyClickListener(this));
        }
    }
}
