/*
 * Supplies the lazy initializer that inflates the verification screen's view binding from an
 * activity's layout inflater the first time the binding is read.
 */
package app.ui;

import android.view.LayoutInflater;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentActivity;

public final class VerificationBindingInitializer extends Lambda implements Function0 {
    private FragmentActivity activity;

    @Override
    public final Object invoke() {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        return VerificationBinding.inflate(layoutInflater);
    }

    public VerificationBindingInitializer(FragmentActivity activity) {
        // super(0) declares the lambda's arity, because invoke takes no arguments.
        super(0);
        this.activity = activity;
    }
}
