/*
 * Inflates the scam warning layout and collects its required views into a ResultBinding, failing
 * fast with a named resource if any view is absent. It is a Kotlin function object handed to a
 * lazy holder, so invoke() runs on first access of that holder. It uses the FragmentActivity given
 * at construction for its layout inflater. Lookups happen in a fixed order and stop at the first
 * missing view.
 */
package au.com.dorvevik.android.features.scamwarning;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import app.ui.BulletPointView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.SwitchCompat;
import app.ui.ResultBinding;
import androidx.viewbinding.ViewBinding;

/**
 * Extending Lambda and implementing Function0 lets this object be passed wherever a Kotlin
 * no-argument function is expected, such as LazyKt.lazy.
 */
public final class ScamWarningViewBinder extends Lambda implements Function0 {
    /**
     * Set once by the constructor and read on every invoke(). A null host would throw when the
     * inflater is requested.
     */
    private FragmentActivity activityHost;

    @Override
    public final Object invoke() {
        // The host's inflater is used so the layout is inflated with that activity as its context.
        LayoutInflater layoutInflater = activityHost.getLayoutInflater();
        Intrinsics.checkExpressionValueIsNotNull(layoutInflater, "");
        // Inflated with no parent and attachToRoot false, so the returned view is the layout's own
        // root rather than a container.
        View root = layoutInflater.inflate(2131558507, null, false);
        // id starts at the cancel button, the first lookup. If this lookup fails, the error below
        // already names the right view without any else branch.
        int id = au.com.dorvevik.android.R.id.cancel_payment_button;
        Button cancelButton = (Button) root.findViewById(au.com.dorvevik.android.R.id.cancel_payment_button);
        if (cancelButton != null) {
            Button paymentButton = (Button) root.findViewById(
                    au.com.dorvevik.android.R.id.make_payment_button);
            if (paymentButton != null) {
                TextView body1Text = (TextView) root.findViewById(
                        au.com.dorvevik.android.R.id.scam_warning_body1);
                if (body1Text != null) {
                    TextView body2Text = (TextView) root.findViewById(
                            au.com.dorvevik.android.R.id.scam_warning_body2);
                    if (body2Text != null) {
                        TextView body3Text = (TextView) root.findViewById(
                                au.com.dorvevik.android.R.id.scam_warning_body3);
                        if (body3Text != null) {
                            TextView body4Text = (TextView) root.findViewById(
                                    au.com.dorvevik.android.R.id.scam_warning_body4);
                            if (body4Text != null) {
                                BulletPointView bulletOne = (BulletPointView) root.
                                        findViewById(au.com.dorvevik.android.R.id.scam_warning_bullet1);
                                if (bulletOne != null) {
                                    BulletPointView bulletTwo = (BulletPointView) root.
                                            findViewById(au.com.dorvevik.android.R.id.scam_warning_bullet2);
                                    if (bulletTwo != null) {
                                        BulletPointView bulletThree = (BulletPointView) root.
                                                findViewById(au.com.dorvevik.android.R.id.scam_warning_bullet3);
                                        if (bulletThree != null) {
                                            ImageView warningImage = (ImageView) root.
                                                    findViewById(au.com.dorvevik.android.R.id.scam_warning_image);
                                            if (warningImage != null) {
                                                TextView labelText = (TextView) root.findViewById(
                                                        au.com.dorvevik.android.R.id.scam_warning_label);
                                                if (labelText != null) {
                                                    TextView callIngText = (TextView) root.
                                                            findViewById(au.com.dorvevik.android.R.id.scam_warning_msg);
                                                    if (callIngText != null) {
                                                        // The root is cast to ScrollView without a check, so
                                                        // a layout with a different root type throws
                                                        // ClassCastException here. That same ScrollView is
                                                        // passed twice to the binding.
                                                        ScrollView rootVwTwo = (ScrollView) root;
                                                        SwitchCompat confirmCheck = (SwitchCompat) root.
                                                                findViewById(au.com.dorvevik.android.R.id.scam_warning_toggle);
                                                        if (confirmCheck != null) {
                                                            TextView whyText = (TextView) root.
                                                                    findViewById(au.com.dorvevik.android.R.id.scam_warning_why);
                                                            if (whyText != null) {
                                                                // Reached only when all fourteen lookups succeed.
                                                                // The arguments follow the ResultBinding
                                                                // constructor's positional order, so reordering them
                                                                // would silently mix up views of the same type, such
                                                                // as the four body TextViews.
                                                                return (ViewBinding) new ResultBinding
                                                                        (rootVwTwo,
                                                                                cancelButton, paymentButton,
                                                                                body1Text, body2Text, body3Text, body4Text, bulletOne, bulletTwo, bulletThree,
                                                                                warningImage, labelText, callIngText, rootVwTwo, confirmCheck, whyText);
                                                            }
                                                            // Each else branch records the id of the view whose
                                                            // lookup just failed. This one is reached when
                                                            // everything except the why text was found.
                                                            id = au.com.dorvevik.android.R.id.scam_warning_why;
                                                        } else {
                                                            id = au.com.dorvevik.android.R.id.scam_warning_toggle;
                                                        }
                                                    } else {
                                                        id = au.com.dorvevik.android.R.id.scam_warning_msg;
                                                    }
                                                } else {
                                                    id = au.com.dorvevik.android.R.id.scam_warning_label;
                                                }
                                            } else {
                                                id = au.com.dorvevik.android.R.id.scam_warning_image;
                                            }
                                        } else {
                                            id = au.com.dorvevik.android.R.id.scam_warning_bullet3;
                                        }
                                    } else {
                                        id = au.com.dorvevik.android.R.id.scam_warning_bullet2;
                                    }
                                } else {
                                    id = au.com.dorvevik.android.R.id.scam_warning_bullet1;
                                }
                            } else {
                                // For example, if body1 to body3 were found but scam_warning_body4
                                // is missing, id becomes scam_warning_body4 and the message below
                                // names that resource.
                                id = au.com.dorvevik.android.R.id.scam_warning_body4;
                            }
                        } else {
                            id = au.com.dorvevik.android.R.id.scam_warning_body3;
                        }
                    } else {
                        id = au.com.dorvevik.android.R.id.scam_warning_body2;
                    }
                } else {
                    id = au.com.dorvevik.android.R.id.scam_warning_body1;
                }
            } else {
                id = au.com.dorvevik.android.R.id.make_payment_button;
            }
        }
        // getResourceName returns the full package:type/entry name, for example ending in
        // id/scam_warning_body4, which makes the failure readable in a crash log.
        String name = root.getResources().getResourceName(id);
        // Throwing instead of returning null means the lazy holder never caches a partial binding.
        // The exception reaches whichever code first read the holder.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public ScamWarningViewBinder(FragmentActivity host) {
        // super(0) declares the lambda's arity as zero, matching Function0.
        super(0);
        activityHost = host;
    }
}
