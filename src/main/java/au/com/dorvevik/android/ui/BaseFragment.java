/*
 * Base fragment that gives subclasses view models built by the injected factory, scoped to
 * whichever store owner they pass in.
 */
package au.com.dorvevik.android.ui;

import dagger.android.support.DaggerFragment;

import org.jetbrains.annotations.NotNull;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import javax.inject.Inject;
import androidx.lifecycle.LifecycleOwner;
import app.ui.ModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class BaseFragment extends DaggerFragment {

    @NotNull
    @Inject
    public ModelFactory viewModelFactory;

    @NotNull
    public final ModelFactory getViewModelFactory() {
        return this.viewModelFactory;
    }

    public final void setViewModelFactory(@NotNull ModelFactory viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    /**
     * An activity or fragment passed in becomes the store, so passing requireActivity() shares one
     * instance among that activity's fragments. Any other owner, such as a view lifecycle owner,
     * falls back to this fragment's own store. Asking the same store for the same class returns
     * the same instance.
     */
    protected final <T extends ViewModel> T viewModelOf(@NotNull LifecycleOwner lifecycleOwner, @NotNull Class<T> modelClass) {
        if (lifecycleOwner instanceof FragmentActivity) {
            ViewModel viewModel = new ViewModelProvider((ViewModelStoreOwner)lifecycleOwner, (ViewModelProvider.Factory)this.getViewModelFactory()).get(modelClass);
            return (T) viewModel;
        } else if (lifecycleOwner instanceof Fragment) {
            ViewModel viewModel = new ViewModelProvider((ViewModelStoreOwner)lifecycleOwner, (ViewModelProvider.Factory)this.getViewModelFactory()).get(modelClass);
            return (T) viewModel;
        } else {
            ViewModel viewModel = new ViewModelProvider((ViewModelStoreOwner)this, (ViewModelProvider.Factory)this.getViewModelFactory()).get(modelClass);
            return (T) viewModel;
        }
    }
}
