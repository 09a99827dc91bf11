/*
 * Runs the help and support screen. On creation it either finishes, when the exit extra is set, or
 * records a menu analytics event. It then gets a FaqSearchPresenter view model, observes its
 * destinations, sets the lazily built binding as content, attaches focus and click listeners to
 * the search field and clear button, and shows a PopularSearchesFragment in the fragment
 * container. The static handleFocusChange and handleClick methods act on a given activity,
 * swapping in a HelpSearchFragment or resetting whichever search fragment is in the container. Up
 * navigation pops the fragment back stack, or closes the screen when the stack is empty.
 */
package au.com.dorvevik.android.features.helpandsupport;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.core.platform.BaseViewModelActivity;

import java.util.AbstractCollection;

import app.ui.AnalyticsTracker;
import app.ui.Destination;
import app.ui.EditRowBinding;
import app.ui.FaqSearchPresenter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.ui.DialogUtils;
import kotlin.jvm.functions.Function0;
import app.ui.HelpAndSupportClickListener;
import app.ui.HelpAndSupportFocusListener;
import app.ui.HelpSearchFragment;
import androidx.fragment.app.FragmentActivity;
import javax.inject.Inject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.LifecycleOwner;
import app.ui.Marker;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class HelpAndSupportActivity extends BaseViewModelActivity {
    public static final Companion Companion = new Companion((byte) 0);

    public static final class Companion {
        private Companion() {
        }

        /**
         * The byte argument is ignored; this constructor only forwards to the private one.
         */
        public Companion(byte marker) {
            this();
        }
    }

    /**
     * The first getValue call inflates the layout through LayoutBinder, and every later call
     * returns that same binding.
     */
    private final Lazy binding;
    @Inject
    public AnalyticsTracker omnitureService;
    /**
     * Set true by a named destination and false by a home destination. It is read through
     * getPopularSearchesEnabled.
     */
    boolean searchVisible;
    private FaqSearchPresenter presenter;

    /** The popular searches fragment's name for searchVisible. */
    public final boolean getPopularSearchesEnabled() {
        return searchVisible;
    }
    private PopularSearchesFragment searchFragment;

    public HelpAndSupportActivity() {
        // NONE mode skips synchronisation, so the binding must only be read on one thread, here
        // the main thread.
        binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) new LayoutBinder((FragmentActivity) this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar("Help and support");
        // The extra defaults to false when absent, so a normal launch tracks the menu event.
        boolean closeKeyValue = getIntent().getBooleanExtra(ArticleDetailsActivity.Navigator.exitKey(), false);
        if (closeKeyValue) {
            // finish only schedules closing; the setup below still runs.
            finish();
        } else {
            omnitureService.trackEvent("native_app:banking:help_and_support:menu", null);
        }
        // The factory comes from the base activity. With the activity as store owner, the same
        // presenter is returned across configuration changes.
        FaqSearchPresenter model = (FaqSearchPresenter) new ViewModelProvider((ViewModelStoreOwner) (FragmentActivity) this,
                (ViewModelProvider.Factory) getViewModelFactory()).get(FaqSearchPresenter.class);
        presenter = model;
        model.destinations.observe((LifecycleOwner) this,
                destination -> {
                    if (destination instanceof Destination.NamedDestination) {
                        String destinationName = ((Destination.NamedDestination) destination).name;
                        // A named destination marks search visible, pops the top back-stack entry,
                        // moves focus to the search container and hides the keyboard, then passes
                        // the name to the popular searches presenter as its query.
                        searchVisible = true;
                        FragmentManager fragmentManager = this.getSupportFragmentManager();
                        fragmentManager.popBackStack();

                        ((EditRowBinding) binding.getValue()).searchContainer.requestFocus();
                        Context actContext = HelpAndSupportActivity.this;
                        // getCurrentFocus returns null when no view has focus, and then there is
                        // no keyboard window to hide.
                        View view = this.getCurrentFocus();
                        if (view != null) {
                            InputMethodManager imm = (InputMethodManager) actContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                        // searchFragment is only assigned further down in onCreate. This works
                        // because LiveData delivers to a lifecycle-bound observer only once the
                        // activity is started, after onCreate returns.
                        PopularSearchesFragment currentSearch = searchFragment;
                        currentSearch.presenter.query = destinationName;
                    } else if (destination instanceof Destination.HomeDestination) {
                        searchVisible = false;
                    } else if (destination instanceof Destination.UrlDestination) {
                        // A URL destination opens the article details screen for that URL.
                        ArticleDetailsActivity.Navigator.start((FragmentActivity) this, ((Destination.UrlDestination) destination).url);
                    }
                }
        );

        // The root view of the binding is attached here, after the lazy value has been built.
        setContentView(((EditRowBinding) binding.getValue()).root);

        ((EditRowBinding) binding.getValue()).searchView.setOnFocusChangeListener(new HelpAndSupportFocusListener(this));

        ((EditRowBinding) binding.getValue()).clearSearch.setOnClickListener(new HelpAndSupportClickListener(this));

        PopularSearchesFragment fragment = new PopularSearchesFragment();
        searchFragment = fragment;
        // The popular searches fragment is the first content of the container and is kept in
        // searchFragment for the observer.
        DialogUtils.showFragment((FragmentActivity) this, R.id.helpAndSupportFragmentContainer, fragment, false);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item is handled. Other items return false, so normal menu processing
        // continues.
        boolean result = false;
        if (item.getItemId() == android.R.id.home) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // An empty back stack means up closes the screen.
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack();

                ((EditRowBinding) binding.getValue()).searchContainer.requestFocus();
                Context contextSharedPref = HelpAndSupportActivity.this;
                View view = this.getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) contextSharedPref.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            } else {
                // No fragment is on the back stack, so up leaves the screen.
                finish();
            }

            result = true;
        }

        return result;
    }

    /**
     * When animate is true, the container's content is replaced with a new HelpSearchFragment
     * using the four given animation resources. When it is false, nothing happens.
     */
    public static void handleFocusChange(HelpAndSupportActivity activity, boolean animate) {
        if (animate) {
            DialogUtils.showFragment((FragmentActivity) activity,
                    R.id.helpAndSupportFragmentContainer,
                    new HelpSearchFragment(),
                    false,
                    R.anim.anim_7f010038,
                    R.anim.anim_7f010039,
                    R.anim.anim_7f010024,
                    R.anim.anim_7f010028,
                    12
            );
        }
    }

    /**
     * Resets whichever search fragment fills the container. Both kinds clear the text field and
     * result list; the popular one also empties its query, and the search one posts an
     * EmptyMarker. A null or other fragment fails both instanceof checks and is left alone.
     */
    public static void handleClick(HelpAndSupportActivity activity) {
        Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.helpAndSupportFragmentContainer);
        if (f instanceof PopularSearchesFragment) {
            PopularSearchesFragment popsf = (PopularSearchesFragment) f;
            popsf.searchView.getText().clear();
            popsf.presenter.results.clear();
            popsf.presenter.query = "";
        } else if (f instanceof HelpSearchFragment) {
            HelpSearchFragment hsf = (HelpSearchFragment) f;
            hsf.searchView.getText().clear();
            hsf.presenter.results.clear();
            hsf.presenter.markers.setValue(new Marker.EmptyMarker());
        }
    }

}
