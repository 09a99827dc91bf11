/*
 * Base activity that hands out view models from an injected factory, treats the toolbar home item
 * as a request to finish, and plays a closing animation after every finish. The animation comes
 * from onGetTransitionType. Each of its enum constants wraps one shared function that calls
 * overridePendingTransition on the activity, and subclasses override the method to pick another.
 */
package au.com.dorvevik.android.core.platform;

import android.app.Activity;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import au.com.dorvevik.android.ui.BaseActionBarActivity;

import javax.inject.Inject;

import app.ui.ModelFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class BaseViewModelActivity extends BaseActionBarActivity {

    /**
     * Must be non-null before getViewModel runs; injection or setViewModelFactory fills it.
     */
    @Inject public  ModelFactory viewModelFactory;

    public final ModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    protected final void setViewModelFactory( ModelFactory modelFactory) {
        this.viewModelFactory = modelFactory;
    }

    public final  <T extends ViewModel> T getViewModel(Class<T> cls) {
        // The provider is scoped to this activity's store. Repeated calls with the same class
        // return the same instance, and the factory creates it only on the first request.
        T t = new ViewModelProvider((ViewModelStoreOwner) this,
                (ViewModelProvider.Factory) getViewModelFactory()).get(cls);

        return t;
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem menuItem) {
        boolean retval = false;
        int itemId = menuItem.getItemId();
        // Only the home item is handled; every other item returns false without reaching the
        // superclass.
        if (itemId == android.R.id.home) {
            retval = onHomeOptionsItemClicked();
        }
        return retval;
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so that the pending transition set by the function applies to
        // this closing activity.
        onGetTransitionType().getFn().invoke(this);
    }

    protected TransitionType onGetTransitionType() {
        // Default close animation unless a subclass overrides this method.
        return TransitionType.SLIDE_IN_LEFT;
    }

    public enum TransitionType{


        NONE(NoneTransition.INSTANCE),
        FADE_IN_OUT(FadeInOutTransition.INSTANCE),
        SLIDE_IN_LEFT(SlideInLeftTransition.INSTANCE),
        SLIDE_IN_RIGHT(SlideInRightTransition.INSTANCE),
        SLIDE_IN_UP(SlideInUpTransition.INSTANCE),
        SLIDE_OUT_DOWN(SlideOutDownTransition.INSTANCE);

        private final Function1<Activity, Unit> fn;

        TransitionType( Function1<? super Activity, Unit> fn) {
            // Storing a function of any supertype of Activity as one of Activity is valid, because
            // such a function accepts every Activity.
            this.fn = (Function1<Activity, Unit>) fn;
        }

        public final Function1<Activity, Unit> getFn() {
            return this.fn;
        }


    }

    public boolean onHomeOptionsItemClicked() {
        // Going through finish means the home button also plays the close transition; returning
        // true marks the item as consumed.
        finish();
        return true;
    }

    public final void setActionBarTitle( String title) {


        // Precondition: the activity must have a support action bar, since the result is used
        // without a null check.
        ActionBar actionBar=getSupportActionBar();
        actionBar.setTitle((CharSequence)  title);
    }
}
