/*
 * Builds the help and support view binding. HelpAndSupportActivity gives it to a lazy value, so
 * invoke runs on first access. It inflates the layout and looks up the clear button, fragment
 * container, search container and search field in turn. If any of them is missing, it throws with
 * that view's resource name. If all are found, it returns an EditRowBinding over them.
 */
package au.com.dorvevik.android.features.helpandsupport;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import au.com.dorvevik.android.R;

import androidx.fragment.app.FragmentActivity;
import app.ui.EditRowBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBinding;

public final class LayoutBinder extends Lambda implements Function0 {
    private FragmentActivity host;

    public LayoutBinder(FragmentActivity host) {
        // Arity zero matches Function0, which takes no arguments.
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        // Inflated with no parent and not attached; the activity attaches it later through
        // setContentView.
        View view = this.host.getLayoutInflater().inflate(2131558465, null, false);

        // id of the view looked up last, reported when it is missing
        int i;
        // i is updated before each lookup, so the exception names the first view that was not
        // found.
        i = R.id.helpAndSupportClearSearchView;
        ImageView clearSearch = (ImageView) view.findViewById(R.id.helpAndSupportClearSearchView);
        if (clearSearch != null) {
            i = R.id.helpAndSupportFragmentContainer;
            FrameLayout fragmentContainer = (FrameLayout) view.findViewById(R.id.helpAndSupportFragmentContainer);
            if (fragmentContainer != null) {
                // The layout root must be a RelativeLayout or this cast fails. The root is passed
                // twice, as root and as rootLayout.
                RelativeLayout rootLayout = (RelativeLayout) view;
                i = R.id.helpAndSupportSearchContainer;
                LinearLayout searchContainer = (LinearLayout) view.findViewById(R.id.helpAndSupportSearchContainer);
                if (searchContainer != null) {
                    i = R.id.helpAndSupportSearchView;
                    EditText searchView = (EditText) view.findViewById(R.id.helpAndSupportSearchView);
                    if (searchView != null) {
                        return (ViewBinding) new EditRowBinding(
                                (RelativeLayout) view,
                                clearSearch,
                                fragmentContainer,
                                rootLayout,
                                searchContainer,
                                searchView
                        );
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(i)
        ));
    }
}
