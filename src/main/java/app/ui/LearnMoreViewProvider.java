/*
 * Supplies the lazily created TextGridBinding for LearnMoreActivity, inflating it with the
 * activity's LayoutInflater when first invoked.
 */
package app.ui;

import android.view.LayoutInflater;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

public final class LearnMoreViewProvider extends Lambda implements Function0 {
    private FragmentActivity activity;

    public LearnMoreViewProvider(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        LayoutInflater inflater = activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(inflater, "");
        return (ViewBinding)TextGridBinding.inflate(inflater);
    }
}
