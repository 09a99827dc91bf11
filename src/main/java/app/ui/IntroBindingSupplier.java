/*
 * Builds the intro screen's view holder when invoked as a Kotlin Function0; it serves as the lazy
 * initializer of AppTourIntroActivity's binding. It inflates the layout with the host's inflater,
 * looks up five required views, and returns a CardViewHolder with the root passed as both
 * container arguments. When a view is missing, it throws NullPointerException naming the first
 * missing resource.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentActivity;

public final class IntroBindingSupplier extends Lambda implements Function0 {

    private FragmentActivity host;

    public IntroBindingSupplier(FragmentActivity host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        LayoutInflater layoutInflater = host.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "");
        // Inflated without a parent, so no parent layout params apply; the activity later sets
        // this root as its content view.
        View root = layoutInflater.inflate(2131558437, null, false);
        // Starts as the image id, so a missing image, the outermost check, is reported without a
        // separate branch.
        int missingId = R.id.app_tour_intro_image;
        ImageView imageView = root.findViewById(R.id.app_tour_intro_image);
        if (imageView != null) {
            TextView textView = root.findViewById(R.id.app_tour_intro_textview);
            if (textView != null) {
                TextView textView2 = root.findViewById(R.id.app_tour_intro_welcome_textview);
                if (textView2 != null) {
                    Button button = root.findViewById(R.id.app_tour_later_btn);
                    if (button != null) {
                        Button button2 = root.findViewById(R.id.app_tour_now_btn);
                        if (button2 != null) {
                            // The root must be a RelativeLayout, or this cast throws
                            // ClassCastException.
                            return new CardViewHolder((RelativeLayout) root, imageView, textView, (RelativeLayout) root, textView2, button, button2);
                        }
                        missingId = R.id.app_tour_now_btn;
                    } else {
                        missingId = R.id.app_tour_later_btn;
                    }
                } else {
                    missingId = R.id.app_tour_intro_welcome_textview;
                }
            } else {
                missingId = R.id.app_tour_intro_textview;
            }
        }
        // For example, if only the later button is absent, missingId holds app_tour_later_btn and
        // the message names that resource.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
