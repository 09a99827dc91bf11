/*
 * Shows an error dialog whose header, body, button labels and button behaviour come from an
 * ErrorObject, falling back to the registry entry keyed "E80" when none is given. The static
 * factories create the dialog, fill its fields, then call build() and show() in that order.
 * build() reads those fields once and wires the buttons, so values set after it runs do not reach
 * the views. Each button's behaviour is chosen in priority order: an explicit click listener, else
 * an action string from the ErrorObject that configureButton() maps to dialing, dismissing,
 * finishing, clearing data, re-login, opening settings or resubmitting registration.
 */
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

    public ErrorObject errorObject = null;
    public String message = null;
    public Button positiveButton = null;
    public Button negativeButton = null;
    public View.OnClickListener positiveListener = null;
    public View.OnClickListener negativeListener = null;

    public ErrorDialog(Activity activity) {
        super(activity);
    }

    /**
     * Dismisses without finishing the host Activity, then reruns registration against that same
     * Activity.
     */
    final void onButtonClicked() {
        dismissButPreserveActivity();
        DialogAction.RegistrationStarter.startRegistration(getActivity());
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
    public static ErrorDialog showDialog(Activity activity, ErrorObject error) {
        final ErrorDialog dialog = new ErrorDialog(activity);
        if (error == null)
            dialog.errorObject = ErrorRegistry.getError("E80");
        else dialog.errorObject = error;
        // positiveButton is still null at this point because build() has not looked it up yet. The
        // listener therefore reaches the button through build(), where a non-null positiveListener
        // overrides any button1Action.
        dialog.positiveListener = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                dialog.dismiss();
            }
        };
        if (dialog.positiveButton != null) {
            dialog.positiveButton.setOnClickListener(dialog.positiveListener);
        }
        dialog.build();
        dialog.show();
        return dialog;
    }

    /**
     * Unlike showDialog, no listener is preset, so both buttons follow the ErrorObject's own
     * action strings.
     */
    public static ErrorDialog createAndShow(Activity activity, ErrorObject error) {
        final ErrorDialog dialog = new ErrorDialog(activity);
        if (error == null)
            dialog.errorObject = ErrorRegistry.getError("E80");
        else dialog.errorObject = error;
        dialog.build();
        dialog.show();
        return dialog;
    }

    public static ErrorDialog showAndFinishOnDismiss(Activity activity, ErrorObject error) {
        ErrorDialog dialogHolder = ErrorDialog.createAndShow(activity, error);
        dialogHolder.setFinishOnDismiss(true);
        return dialogHolder;
    }

    /**
     * The generic error dialog with the given text as its body.
     */
    public static ErrorDialog show(Activity activity, String message) {
        // The message replaces the generic entry's body text in build(); the header and buttons
        // still come from that entry.
        final ErrorDialog dialog = new ErrorDialog(activity);
        dialog.errorObject = ErrorRegistry.getError("E80");
        dialog.message = message;
        dialog.build();
        dialog.show();
        return dialog;
    }

    public final ErrorObject getError() { return errorObject; }

    public final void setError(ErrorObject error) { errorObject = error; }

    public final void setMessage(String message) { this.message = message; }

    public final View.OnClickListener getPositiveClickListener() { return positiveListener; }

    /**
     * Listener setters take effect only when called before build(), which copies them onto the
     * buttons once.
     */
    public final void setPositiveClickListener(View.OnClickListener listener) { positiveListener = listener; }

    public final View.OnClickListener getNegativeClickListener() { return negativeListener; }

    public final void setNegativeClickListener(View.OnClickListener listener) { negativeListener = listener; }

    @Override
    public final void show() {
        super.show();
    }

    @Override
    public final void build() {
        // errorObject must be non-null here; every factory in this class assigns it before calling
        // build().
        setContentView(2131558601);

        positiveButton = (Button) findViewById(R.id.dialog_btn1);
        negativeButton = (Button) findViewById(R.id.dialog_btn2);
        headerView = (TextView) findViewById(R.id.dialog_header);
        // A header made only of whitespace counts as absent and hides the view; otherwise the
        // trimmed text is shown.
        if (errorObject.header == null || errorObject.header.trim().length() == 0) {
            headerView.setVisibility(View.GONE);
        } else {
            headerView.setText(errorObject.header.trim());
        }

        bodyView = (TextView) findViewById(R.id.dialog_body);
        // A non-null message takes precedence over the ErrorObject body even when the message is
        // empty. With neither a message nor a body, the body view is hidden.
        if (message != null) {
            bodyView.setText(message);
        } else {
            if (errorObject.body != null && errorObject.body.length() > 0) {
                bodyView.setText(errorObject.body);
            } else {
                bodyView.setVisibility(View.GONE);
            }
        }

        // Without button1Text the positive button reads "Close". Its click falls back to a plain
        // dismiss only when neither positiveListener nor button1Action is set.
        if (errorObject.button1Text == null || errorObject.button1Text.length() == 0) {
            positiveButton.setText("Close");
        } else {
            positiveButton.setText(errorObject.button1Text);
        }
        if (positiveListener == null) {
            if (errorObject.button1Action == null || errorObject.button1Action.length() == 0) {
                final ErrorDialog dialog = this;
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            } else {
                configureButton(positiveButton, errorObject.button1Action);
            }
        } else {
            positiveButton.setOnClickListener(positiveListener);
        }

        // With no second label, the negative button is hidden and the positive button's margins
        // are zeroed. The cast requires the positive button's layout params to be
        // MarginLayoutParams.
        if (errorObject.button2Text == null || errorObject.button2Text.length() == 0) {
            negativeButton.setVisibility(View.GONE);
            ((ViewGroup.MarginLayoutParams) positiveButton.getLayoutParams()).setMargins(0, 0, 0, 0);
        } else {
            negativeButton.setText(errorObject.button2Text);
        }
        // The negative listener is resolved independently of its label, so a button2Action is
        // still wired onto a hidden button. With neither a listener nor an action, the click
        // listener is cleared to null.
        if (negativeListener == null) {
            if (errorObject.button2Action == null || errorObject.button2Action.length() == 0) {
                negativeButton.setOnClickListener(null);
            } else {
                configureButton(negativeButton, errorObject.button2Action);
            }
        } else {
            negativeButton.setOnClickListener(negativeListener);
        }
    }

    /**
     * The call, dismiss and terminate prefix checks come first, then case-sensitive substring
     * checks, and the first match wins. "reSubmitStartRegistrationForSecurityCode" does not
     * contain lowercase "register", so it passes the earlier branches and reaches the last one. An
     * action matching none gets no listener from this method.
     */
    private void configureButton(final Button button, final String action) {

        final Activity activity = getActivity();

        // The button is kept only if some installed Activity can handle ACTION_DIAL; otherwise it
        // is hidden.
        if (action.startsWith("call")) {
            List<ResolveInfo> activities = activity.getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_DIAL), 65536);
            if (activities != null && activities.size() != 0) {

                final ErrorDialog dialog = this;
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        // Everything after the four-letter prefix is the number: "call 13 22 33"
                        // becomes "13 22 33" before it is formatted into a tel URI.
                        String phone = action.substring(4).trim();
                        dialog.getActivity().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(DialerUtils.formatTelNumber(phone))));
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

                    // Removes the stored profile image and clears and commits the database
                    // client's editor before the dialog closes and sign-in starts.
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
                    // Starts login in a cleared task and finishes this Activity. It then removes
                    // entries from the shared in-memory cache, using the stored normal and refresh
                    // token values as the cache keys.
                    LoginActivity.start(activity, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    if (activity != null)
                        activity.finish();

                    DBClient dbClient = DBClient.getInstance(activity);
                    String aToken = dbClient.getUserKey("key_normal_token");
                    DBClient.memoryCache.remove(aToken);
                    String rToken = dbClient.getUserKey("key_refresh_token");
                    DBClient.memoryCache.remove(rToken);
                }
            });

        } else if (action.contains("osSettings")) {

            final ErrorDialog dialog = this;
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {

                    dialog.dismissButPreserveActivity();
                    // Opens location-source settings and finishes the host Activity behind it.
                    activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));

                    if (activity != null)
                        activity.finish();
                }
            });

        } else if (action.contains("reSubmitStartRegistrationForSecurityCode")) {

            // The click is delegated to a separate listener that receives this dialog.
            button.setOnClickListener(new ChannelReadyClickListener(this));
        }
    }
}
