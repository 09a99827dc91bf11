/*
 * Inflates the contact-details layout and wraps it in a RelativeFrameBinding, supplying the value
 * for ContactDetailsActivity's lazy binding on first access.
 */
package app.ui;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import au.com.dorvevik.android.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

public final class ContactDetailsViewProvider extends Lambda
        implements Function0 {
    private FragmentActivity activity;

    public ContactDetailsViewProvider(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        LayoutInflater inflater = activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(inflater, "");
        // Inflating with no parent gives the root no layout parameters from a container; the
        // activity later passes it to setContentView.
        View view = inflater.inflate(2131558446, null, false);
        int contactDetailsFragmentContainerId = R.id.contactDetailsFragmentContainer;
        FrameLayout contactDetailsFragmentContainer = view.findViewById(R.id.contactDetailsFragmentContainer);
        // A layout without contactDetailsFragmentContainer fails here with a NullPointerException
        // naming the missing resource, rather than later during a fragment transaction.
        if (contactDetailsFragmentContainer == null) {
            Resources resources = view.getResources();
            String missingId = resources.getResourceName(contactDetailsFragmentContainerId);
            String errorText = "Missing required view with ID: ".concat(missingId);
            throw new NullPointerException(errorText);
        } else {
            // The root is cast to RelativeLayout and passed twice, as the binding root and as a
            // field; a root of another type would throw ClassCastException.
            ViewBinding relativeFrameBinding = new RelativeFrameBinding((RelativeLayout) view, contactDetailsFragmentContainer, (RelativeLayout) view);
            return relativeFrameBinding;
        }
    }
}
