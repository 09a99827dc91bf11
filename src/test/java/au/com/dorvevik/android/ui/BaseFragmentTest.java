/*
 * Checks that BaseFragment's viewModelOf asks the injected ModelFactory for the requested class
 * and returns a model of that class for the given activity.
 */
package au.com.dorvevik.android.ui;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import app.ui.ModelFactory;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    public static class First extends ViewModel {
    }

    public static class Second extends ViewModel {
    }

    public static class Page extends BaseFragment {
    }

    /** A page asking for a model scoped to its screen gets one of the type it asked for. */
    @Test
    public void aPageGetsTheModelItAskedFor() {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Two types are registered, Second after First, so a factory that ignored the requested
        // class and took the first entry would fail the check.
        Map<Class<? extends ViewModel>, Provider<ViewModel>> providers = new LinkedHashMap<>();
        providers.put(First.class, First::new);
        providers.put(Second.class, Second::new);
        Page page = new Page();
        // The factory is set before viewModelOf is called; the page is never attached to the
        // activity, which is passed in directly.
        page.setViewModelFactory(new ModelFactory(providers));
        Object model = page.viewModelOf(screen, Second.class);
        assertTrue(model instanceof Second);
    }
}
