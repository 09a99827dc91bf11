/*
 * Zero-argument function that inflates an ImageGridBinding from the given activity's layout
 * inflater, for use as the initializer of a lazy view-binding property.
 */
package au.com.dorvevik.android.features.digitalcardissuance;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;
import app.ui.ImageGridBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class BindingProvider extends Lambda implements Function0 {
    private FragmentActivity host;
    @Override
    public final Object invoke() {
        LayoutInflater layoutInflater = this.host.getLayoutInflater();
        // Throws if the activity hands back a null inflater.
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "");
        ViewBinding value = (ViewBinding)ImageGridBinding.inflate(layoutInflater);
        return value;
    }
    
    public BindingProvider(final FragmentActivity host) {
        // Declares arity zero to the Kotlin Lambda base class.
        super(0);
        this.host = host;
    }
}
