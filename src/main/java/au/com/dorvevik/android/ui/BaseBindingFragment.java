/*
 * Base fragment that inflates its layout through data binding and keeps the binding only while the
 * view exists: onCreateView builds it from getLayoutId, and onDestroyView clears it.
 */
package au.com.dorvevik.android.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dagger.android.support.DaggerFragment;

import androidx.databinding.DataBindingUtil;
import javax.inject.Inject;
import app.ui.ModelFactory;

public abstract class BaseBindingFragment<T extends ViewDataBinding> extends DaggerFragment {

    private final String tag = getClass().getSimpleName();
    private T currentBinding;

    @Inject
    public ModelFactory viewModelFactory;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);

        // Unchecked cast: if the layout's binding class is not T, the ClassCastException surfaces
        // where a subclass uses getBinding, not here.
        currentBinding = (T) binding;

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        currentBinding = null;
    }

    /**
     * Returns the binding created in onCreateView, or null outside the view's lifetime.
     */
    protected T getBinding() {
        return currentBinding;
    }

    protected abstract int getLayoutId();
}
