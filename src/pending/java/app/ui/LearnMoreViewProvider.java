package app.ui;

import android.view.LayoutInflater;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily inflates the Learn more layout with the activity's inflater and no parent.
 */
public final class LearnMoreViewProvider extends Lambda implements Function0 {
    private ActivityHost activity;

    public LearnMoreViewProvider(ActivityHost activity) {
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
