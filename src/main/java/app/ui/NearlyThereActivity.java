/*
 * Screen shown when a closure is paid through an external account. onCreate reads the External
 * closure type from the launching Intent, gives it to the view model and logs a screen event.
 * onResume turns the stored type into four texts. The view model is created lazily through the
 * activity's factory and starts observing the API state at that moment. The button closes the
 * screen, and finish returns to AccountActivity. The Intent must carry an External extra, or
 * onCreate fails.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Button;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.core.platform.BaseViewModelActivity;
import au.com.dorvevik.android.features.placcountclosure.PLAccountClosureType;
import au.com.dorvevik.android.ui.AccountActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * An activity that shows the nearly there screen of a PL account closure to an external account.
 * Finishing it opens {@link AccountActivity} instead.
 *
 * @see BaseViewModelActivity
 * @see NearlyThereViewModel
 */
public final class NearlyThereActivity extends BaseViewModelActivity {

    public static final Companion Companion = new Companion((byte)0);

    /**
     * Views are looked up only on first use, so none of these may be read before setContentView
     * runs in onCreate.
     */
    private final Lazy infoText$delegate = LazyKt.lazy(
            (Function0) () -> (TextView)findViewById(R.id.pl_account_closure_nearly_there_info));

    private final Lazy checkText$delegate = LazyKt.lazy(
            (Function0) () -> (TextView)findViewById(R.id.pl_account_closure_nearly_there_check));

    private final Lazy transferText$delegate = LazyKt.lazy(
            (Function0) () -> (TextView)findViewById(R.id.pl_account_closure_nearly_there_transfer));

    private final Lazy awaitText$delegate = LazyKt.lazy(
            (Function0) () -> (TextView)findViewById(R.id.pl_account_closure_nearly_there_await));

    private final Lazy button$delegate = LazyKt.lazy(
            (Function0) () -> (Button)findViewById(R.id.pl_account_closure_nearly_there_button));

    // Creates the view model on first use and starts observing its API state
    private final Lazy viewModelLazy$delegate = LazyKt.lazy((Function0) () -> {
        NearlyThereActivity activity = this;
        ModelFactory factory = NearlyThereActivity.viewModelFactoryOf(activity);
        // ViewModelProvider keys the instance to this activity's store and returns the stored one
        // when it already exists.
        ViewModel viewModel = new ViewModelProvider((ViewModelStoreOwner)(FragmentActivity)activity,
                (ViewModelProvider.Factory)factory).get(NearlyThereViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "");
        ApiViewModel apiViewModel = (NearlyThereViewModel)viewModel;
        // Observation is bound to this activity's lifecycle, so results stop arriving once the
        // activity is destroyed.
        apiViewModel.getApiState()
                .observe((LifecycleOwner)activity, (Observer)new ClosureObserver(activity));
        return apiViewModel;
    });

    /**
     * Finishes the current activity.
     *
     * @param activity the current activity to finish
     */
    public static void onContinueClick(NearlyThereActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "");
        // Goes through the overridden finish below, which opens AccountActivity.
        activity.finish();
    }

    /**
     * Gives the lazy initializer above access to the inherited factory.
     */
    public static final ModelFactory viewModelFactoryOf(NearlyThereActivity $receiver) {
        return $receiver.getViewModelFactory();
    }

    public static final void onClosureComplete() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar("Nearly there");
        setContentView(2131558500);

        ((Button)button$delegate.getValue())
                .setOnClickListener(new NearlyThereContinueClickListener(this));

        Intent intent = getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "");
        // The extra must be present and must be an External closure type. A missing value throws
        // at checkNotNull, and any other subtype throws at the cast.
        Parcelable parcelableExtra = intent.getParcelableExtra("key_pl_acc_closure_type");
        Intrinsics.checkNotNull(parcelableExtra);
        Intrinsics.checkExpressionValueIsNotNull(parcelableExtra, "");
        
        PLAccountClosureType.External external = (PLAccountClosureType.External)parcelableExtra;
        // This first access creates the view model and attaches the observer.
        NearlyThereViewModel nearlyThereViewModel = (NearlyThereViewModel)viewModelLazy$delegate.getValue();
        Intrinsics.checkParameterIsNotNull(external, "");
        // Stored on the view model so onResume can read it back.
        nearlyThereViewModel.external = external;
        // Logged once per onCreate, so a recreated activity logs the screen again.
        NearlyThereViewModel.trackEvent((NearlyThereViewModel)viewModelLazy$delegate.getValue(),
                "native_app:banking:close_account:pl_nearly_there");
    }

    @Override
    public final void onResume() {
        super.onResume();
        ClosureNearlyThereState variableState;
        NearlyThereViewModel nearlyThereViewModel = (NearlyThereViewModel)viewModelLazy$delegate.getValue();
        Context context = (Context)this;
        Intrinsics.checkParameterIsNotNull(context, "");
        PLAccountClosureType.External external = nearlyThereViewModel.external;
        // With no closure type stored, a default-built state is shown instead.
        if(external == null) {
            variableState = new ClosureNearlyThereState((byte)0);
        } else {
            // The closure type builds the four texts itself, using this activity as the context.
            variableState = external.toNearlyThereState(context);
        }
        ((TextView)infoText$delegate.getValue())
                .setText(variableState.infoText);
        ((TextView)checkText$delegate.getValue())
                .setText(variableState.checkText);
        ((TextView)transferText$delegate.getValue())
                .setText(variableState.transferText);
        ((TextView)awaitText$delegate.getValue())
                .setText(variableState.awaitText);
    }

    @Override
    public final void finish() {
        // A fresh Intent whose clear-top and single-top flags ask Android to reuse an existing
        // AccountActivity and drop the screens above it.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        AccountActivity.launch((Activity)this, intent);
        overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }

    }

}
