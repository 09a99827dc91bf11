/*
 * Non-cancelable status dialog that fades in a progress circle when shown, then swaps it for a
 * tick and a message and closes itself on a timer. Its handler runs message 1 (show tick and
 * text), 3 (fade the tick) and 2 (dismiss, then call animationEndListener). showSuccess and
 * showForDuration queue these messages. showThenRun and showStatus set the shared listener field,
 * which is read only when message 2 arrives, so a listener set after queueing still runs.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

public class StatusDialog extends Dialog {

    /**
     * Read when message 2 is handled; null means nothing runs after the dismiss.
     */
    public StatusDialog.AnimationEndListener animationEndListener;
    private Handler handler;
    ImageView tickImage;
    private View progressCircle;
    private TextView contentText;
    private Animation inAnimation;
    private Animation outAnimation;

    /**
     * Runs when the window attaches, so the progress circle animates in as soon as the dialog is
     * shown.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.progressCircle.startAnimation(this.inAnimation);
        this.progressCircle.setVisibility(View.VISIBLE);
    }

    /**
     * An empty message, or one equal to the current text ignoring case, is replaced by "Done!":
     * showing "Saved" while "Saved" is already displayed gives "Done!".
     */
    private void updateContent(String message) {
        if (TextUtils.isEmpty(message) || message.equalsIgnoreCase(this.contentText.getText().toString())) {
            message = "Done!";
        }
        this.contentText.setText(message);
        this.contentText.announceForAccessibility(message);
    }

    /**
     * Text is shown only when message has text; otherwise no messages are queued and the listener
     * waits for a later show call. onComplete runs delay ms after message 2, whose own dismiss
     * makes the runnable's dismiss do nothing.
     */
    public void showThenRun(final String message, final long delay, final StatusDialog.AnimationEndListener onComplete) {
        if (StringUtils.hasText((CharSequence) message)) {
            showSuccess(message, null);
        }
        final StatusDialog statusDialog = this;
        statusDialog.animationEndListener = new StatusDialog.AnimationEndListener() {
            @Override
            public void onSucceedAnimationEnd() {
                new Handler().postDelayed(new StatusDialogDismissRunnable(statusDialog, onComplete), delay);
            }
        };
    }

    /**
     * The listener argument runs at once, not at the end. The timeline is: tick at 0 ms, fade at
     * 2000 ms, dismiss and field listener at 2500 ms.
     */
    public void showSuccess(String message, StatusDialog.AnimationEndListener animationEndListener) {
        updateContent(message);
        if (animationEndListener != null) {
            animationEndListener.onSucceedAnimationEnd();
        }
        handler.sendEmptyMessageDelayed(1, 0);
        handler.sendEmptyMessageDelayed(3, 2000);
        handler.sendEmptyMessageDelayed(2, 2500);
    }

    /**
     * The fade and the dismiss share one delay; messages due at the same time are delivered in the
     * order sent, so 3 runs before 2.
     */
    public final void showForDuration(String message, StatusDialog.AnimationEndListener animationEndListener, int duration) {
        updateContent(message);
        this.animationEndListener = animationEndListener;
        handler.sendEmptyMessageDelayed(1, 0);
        long delay = duration;
        handler.sendEmptyMessageDelayed(3, delay);
        handler.sendEmptyMessageDelayed(2, delay);
    }

    /**
     * dismiss is called by message 2 and by StatusDialogDismissRunnable, so a second call does nothing.
     */
    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }

    /**
     * Null hides the text but keeps its layout space; any other value replaces the text and shows
     * it.
     */
    public final void setMessage(String message) {
        if (message == null) {
            this.contentText.setVisibility(View.INVISIBLE);
            this.contentText.announceForAccessibility(message);
        } else {
            this.contentText.setText(message);
            this.contentText.setVisibility(View.VISIBLE);
        }
    }

    public StatusDialog(Context context) {
        super(context);
        final StatusDialog statusDialog = this;
        // A no-argument Handler binds to the current thread's Looper, so the constructor must run
        // on a thread that has one, normally the UI thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                switch (message.what) {
                    case 1:
                        statusDialog.progressCircle.setVisibility(View.GONE);
                        statusDialog.tickImage.setVisibility(View.VISIBLE);
                        statusDialog.contentText.startAnimation(statusDialog.inAnimation);
                        statusDialog.contentText.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        statusDialog.dismiss();
                        if (statusDialog.animationEndListener != null) {
                            statusDialog.animationEndListener.onSucceedAnimationEnd();
                        }
                        break;
                    case 3:
                        statusDialog.tickImage.startAnimation(statusDialog.outAnimation);
                        statusDialog.tickImage.setVisibility(View.INVISIBLE);
                        break;
                }
            }
        };
        requestWindowFeature(1);
        setCanceledOnTouchOutside(false);
        // The dialog is not cancelable, so back or an outside touch do not close it; only dismiss,
        // for example through message 2, does.
        setCancelable(false);
        setContentView(2131558603);
        tickImage = (ImageView)findViewById(au.com.dorvevik.android.R.id.sucess_tick);
        progressCircle = findViewById(au.com.dorvevik.android.R.id.progess_circle);
        contentText = (TextView)findViewById(au.com.dorvevik.android.R.id.notification_content);
        inAnimation = AnimationUtils.loadAnimation(context, au.com.dorvevik.android.R.anim.anim_7f010024);
        outAnimation = AnimationUtils.loadAnimation(context, au.com.dorvevik.android.R.anim.anim_7f010028);
        // Both animations are forced to one second, overriding whatever duration their resources
        // set.
        inAnimation.setDuration(1000L);
        outAnimation.setDuration(1000L);
        // Colour 0 is fully transparent in ARGB, so only the layout's own views are visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    public interface AnimationEndListener {
        void onSucceedAnimationEnd();
    }

    /** The other name callers give the listener type. */
    public interface OnAnimationListener extends AnimationEndListener {
    }

    public final StatusDialog.AnimationEndListener getAnimationListener() { return animationEndListener; }

    public final void setAnimationListener(StatusDialog.AnimationEndListener listener) { animationEndListener = listener; }


    /** Runs when the dialog shown by showStatus is dismissed; Kotlin callers set it before showStatus. */
    public kotlin.jvm.functions.Function0<kotlin.Unit> onFinished;

    /**
     * When onFinished is set, it replaces animationEndListener and runs at message 2; otherwise
     * the existing field listener is kept. The listener argument runs immediately through
     * showSuccess.
     */
    public final void showStatus(String message, StatusDialog.AnimationEndListener listener) {
        // Read once here, so changing onFinished after this call does not affect the dialog
        // already shown.
        final kotlin.jvm.functions.Function0<kotlin.Unit> finished = onFinished;
        if (finished != null) {
            animationEndListener = new StatusDialog.AnimationEndListener() {
                @Override
                public void onSucceedAnimationEnd() {
                    finished.invoke();
                }
            };
        }
        showSuccess(message, listener);
    }
}
