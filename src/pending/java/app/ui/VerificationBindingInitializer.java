package app.ui;

import android.view.LayoutInflater;

/**
 * Produces the screen's binding from the activity's own LayoutInflater each time invoke runs.
 */
public final class VerificationBindingInitializer extends LambdaBase implements Producer {
    private ActivityHost activity;

    @Override
    public final Object invoke() {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        return VerificationBinding.inflate(layoutInflater);
    }

    public VerificationBindingInitializer(ActivityHost activity) {
        super(0);
        this.activity = activity;
    }
}
