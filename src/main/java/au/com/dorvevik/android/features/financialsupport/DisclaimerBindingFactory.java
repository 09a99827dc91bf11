/*
 * Builds the view binding for the disclaimer screen as a no-argument function that Lazy can call.
 * invoke inflates the layout and looks up each child view it needs by id, one at a time. It wraps
 * them in a ScrollFormBinding only if every one is present. The first missing view stops the chain
 * and is named in the exception.
 */
package au.com.dorvevik.android.features.financialsupport;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import app.ui.BulletPointView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ScrollFormBinding;

import au.com.dorvevik.android.R;

/**
 * Extends Lambda and implements Function0 so that LazyKt.lazy can take it as the initializer. Lazy
 * calls invoke once and caches the result.
 */
public final class DisclaimerBindingFactory extends Lambda implements Function0 {
    /**
     * Used only to get the layout inflater when invoke runs.
     */
    private FragmentActivity activityHost;

    public DisclaimerBindingFactory(FragmentActivity activityHost2) {
        // An arity of 0 matches Function0: invoke takes no arguments.
        super(0);
        this.activityHost = activityHost2;
    }

    @Override
    public final Object invoke() {
        LayoutInflater layoutInflater = this.activityHost.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "");
        // Inflated with no parent and not attached; the activity attaches the root later through
        // setContentView.
        View inflate = layoutInflater.inflate(2131558452, null, false);
        // i always holds the id currently being looked up, so the error at the end names the first
        // view that was not found. For example, if button_next exists but contact_center_info does
        // not, i is contact_center_info when the chain stops.
        int i = R.id.button_next;
        // findViewById returns null for an id that is not in this layout, and each null ends the
        // chain at once.
        Button button = (Button) inflate.findViewById(R.id.button_next);
        if (button != null) {
            i = R.id.contact_center_info;
            TextView textView = (TextView) inflate.findViewById(R.id.contact_center_info);
            if (textView != null) {
                i = R.id.disclaimerTitle;
                TextView textView2 = (TextView) inflate.findViewById(R.id.disclaimerTitle);
                if (textView2 != null) {
                    i = R.id.form_summary_point_one;
                    // The bullet rows are BulletPointView instances; the cast fails if the layout
                    // uses another view type for these ids.
                    BulletPointView bulletPointView = (BulletPointView) inflate.findViewById(R.id.form_summary_point_one);
                    if (bulletPointView != null) {
                        i = R.id.form_summary_point_two;
                        BulletPointView bulletPointView2 = (BulletPointView) inflate.findViewById(R.id.form_summary_point_two);
                        if (bulletPointView2 != null) {
                            i = R.id.form_summary_title;
                            TextView textView3 = (TextView) inflate.findViewById(R.id.form_summary_title);
                            if (textView3 != null) {
                                i = R.id.home_loans_description;
                                TextView textView4 = (TextView) inflate.findViewById(R.id.home_loans_description);
                                if (textView4 != null) {
                                    i = R.id.home_loans_point_one;
                                    BulletPointView bulletPointView3 = (BulletPointView) inflate.findViewById(R.id.home_loans_point_one);
                                    if (bulletPointView3 != null) {
                                        i = R.id.home_loans_point_two;
                                        BulletPointView bulletPointView4 = (BulletPointView) inflate.findViewById(R.id.home_loans_point_two);
                                        if (bulletPointView4 != null) {
                                            i = R.id.home_loans_title;
                                            TextView textView5 = (TextView) inflate.findViewById(R.id.home_loans_title);
                                            if (textView5 != null) {
                                                i = R.id.oo_description;
                                                TextView textView6 = (TextView) inflate.findViewById(R.id.oo_description);
                                                if (textView6 != null) {
                                                    i = R.id.oo_description2;
                                                    TextView textView7 = (TextView) inflate.findViewById(R.id.oo_description2);
                                                    if (textView7 != null) {
                                                        i = R.id.oo_title;
                                                        TextView textView8 = (TextView) inflate.findViewById(R.id.oo_title);
                                                        if (textView8 != null) {
                                                            i = R.id.other_description;
                                                            TextView textView9 = (TextView) inflate.findViewById(R.id.other_description);
                                                            if (textView9 != null) {
                                                                i = R.id.other_point_one;
                                                                BulletPointView bulletPointView5 = (BulletPointView) inflate.findViewById(R.id.other_point_one);
                                                                if (bulletPointView5 != null) {
                                                                    // other_point_three is looked up before
                                                                    // other_point_two. The constructor arguments follow
                                                                    // this lookup order, so any reordering must still
                                                                    // match the ScrollFormBinding parameters.
                                                                    i = R.id.other_point_three;
                                                                    BulletPointView bulletPointView6 = (BulletPointView) inflate.findViewById(R.id.other_point_three);
                                                                    if (bulletPointView6 != null) {
                                                                        i = R.id.other_point_two;
                                                                        BulletPointView bulletPointView7 = (BulletPointView) inflate.findViewById(R.id.other_point_two);
                                                                        if (bulletPointView7 != null) {
                                                                            i = R.id.other_title;
                                                                            TextView textView10 = (TextView) inflate.findViewById(R.id.other_title);
                                                                            if (textView10 != null) {
                                                                                i = R.id.payment_pause_description;
                                                                                TextView textView11 = (TextView) inflate.findViewById(R.id.payment_pause_description);
                                                                                if (textView11 != null) {
                                                                                    i = R.id.payment_pause_description2;
                                                                                    TextView textView12 = (TextView) inflate.findViewById(R.id.payment_pause_description2);
                                                                                    if (textView12 != null) {
                                                                                        i = R.id.payment_pause_title;
                                                                                        TextView textView13 = (TextView) inflate.findViewById(R.id.payment_pause_title);
                                                                                        if (textView13 != null) {
                                                                                            i = R.id.website_reference;
                                                                                            // The last lookup: 22 child views in all, made up of
                                                                                            // one Button, 14 TextViews and 7 BulletPointViews.
                                                                                            TextView textView14 = (TextView) inflate.findViewById(R.id.website_reference);
                                                                                            if (textView14 != null) {
                                                                                                // The layout root must be a ScrollView, or this cast
                                                                                                // throws ClassCastException. The root plus the 22
                                                                                                // views are passed in the order they were found.
                                                                                                return new ScrollFormBinding((ScrollView) inflate, button, textView, textView2, bulletPointView, bulletPointView2, textView3, textView4, bulletPointView3, bulletPointView4, textView5, textView6, textView7, textView8, textView9, bulletPointView5, bulletPointView6, bulletPointView7, textView10, textView11, textView12, textView13, textView14);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some findViewById returned null. getResourceName turns the id in i
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
