/*
 * Shows a screen with a single close button. onAttach stores the hosting activity as a Navigator,
 * and onCreateView builds the binding. onViewCreated sets the toolbar title and the click
 * listener, and a click closes the screen through the navigator. The binding exists only between
 * onCreateView and onDestroyView.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.ui.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class KycCloseFragment extends BaseFragment {
    private LinearButtonBinding binding;
    private Navigator navigator;

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNull(context, "");
        super.onAttach(context);
        // The host must implement Navigator; any other context throws IllegalArgumentException
        // during attach.
        if (context instanceof Navigator) {
            this.navigator = (Navigator) context;
            return;
        }
        throw new IllegalArgumentException("Activity did not implement KycFragmentListener".toString());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNull(layoutInflater, "");
        View inflate = layoutInflater.inflate(2131558630, viewGroup, false);
        Button button = (Button) inflate.findViewById(R.id.btnClose);
        // findViewById returns null if the inflated layout lacks btnClose, and that case throws
        // NullPointerException naming the missing resource.
        if (button != null) {
            LinearButtonBinding linearButtonBinding = new LinearButtonBinding((LinearLayout) inflate, button);
            this.binding = linearButtonBinding;
            Intrinsics.checkNotNull(linearButtonBinding);
            return linearButtonBinding.rootView;
        }
        String resourceName = inflate.getResources().getResourceName(R.id.btnClose);
        StringBuilder sb = new StringBuilder();
        sb.append("Missing required view with ID: ");
        sb.append(resourceName);
        throw new NullPointerException(sb.toString());
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNull(view, "");
        super.onViewCreated(view, bundle);
        Navigator navigator2 = this.navigator;
        // If no navigator has been stored, the title step is skipped instead of failing.
        if (navigator2 != null) {
            String string = getString(2131887035);
            Intrinsics.checkNotNullExpressionValue(string, "");
            navigator2.setToolbarTitle(string);
        }
        LinearButtonBinding linearButtonBinding = this.binding;
        // Depends on onCreateView having built the binding; a null binding throws here.
        Intrinsics.checkNotNull(linearButtonBinding);
        linearButtonBinding.button.setOnClickListener(new KycCloseClickListener(this));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the reference so the destroyed views are not held while the fragment instance
        // lives on.
        this.binding = null;
    }

    /**
     * Static so the listener can call it. A null navigator makes the click do nothing.
     */
    public static void closeFragment(KycCloseFragment kycCloseFragment) {
        Intrinsics.checkNotNull(kycCloseFragment, "");
        Navigator navigator2 = kycCloseFragment.navigator;
        if (navigator2 != null) {
            navigator2.closeScreen();
        }
    }
}
