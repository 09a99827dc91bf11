/*
 * Shows a static information screen: a lazily built view binding inflates the layout, checks that
 * five required child views exist, and its root becomes the content view in onCreate. Back
 * navigation runs one path for both the system back key and the action bar home item: default back
 * handling, a custom exit animation, then finish.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.ui.BaseActionBarActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Class displays the information about Break Costs
 *
 */
public final class AboutBreakCostsActivity extends BaseActionBarActivity {
  private static final String ACTIVITY_TITLE = "About break costs";

  public static final Companion companion = new Companion();

  /**
   * Built on the first getValue call with no locking (LazyThreadSafetyMode.NONE); in this class it
   * is read only from onCreate.
   */
  private final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ConfirmationBinding>() {
    @Override
    public final ConfirmationBinding invoke() {
      LayoutInflater inflater = getLayoutInflater();
      // id always holds the ID of the last view looked up, so a failed check names that view in
      // the thrown message; for example, a missing info1 leaves id at R.id.info1.
      int id = 0;
      // Inflated with no parent and not attached; the root is attached later by setContentView.
      View it = inflater.inflate(2131558450, null, false);
      id = R.id.info0;
      BulletPointView info0 = it.findViewById(id);
      if ((info0 != null)) {
        id = R.id.info1;
        BulletPointView info1 = it.findViewById(id);
        if ((info1 != null)) {
          id = R.id.info2;
          BulletPointView info2 = it.findViewById(id);
          if ((info2 != null)) {
            id = R.id.textView7;
            TextView textView7 = it.findViewById(id);
            if ((textView7 != null)) {
              id = com.google.firebase.R.id.title;
              TextView title = it.findViewById(id);
              if ((title != null)) {
                return new ConfirmationBinding(
                	(BindableContainer) it,
                	info0,
                	info1,
                	info2,
                	textView7,
                	title);
              }
            }
          }
        }
      }
      // Reached only when one of the five lookups returned null.
      String missingId = it.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  });

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupActionBar(ACTIVITY_TITLE);
    // The first access here triggers the inflation above, so a missing view makes onCreate throw
    // NullPointerException.
    ConfirmationBinding b = (ConfirmationBinding)binding.getValue();
    BindableContainer bindableContainer = (BindableContainer)b.root;
    setContentView(bindableContainer);
  }

  @Override
  public final void onBackPressed() {
    super.onBackPressed();
    // Sets the animation used as this activity closes.
    overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
    finish();
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    // Only the home item is handled; any other item returns false so other handlers can process
    // it.
    if ((item.getItemId() == android.R.id.home)) {
      onBackPressed();
      return true;
    }
    return false;
  }

  /**
   * Companion object for this class
   */
  public static final class Companion {
    /**
     * Private, so the static companion field is the only instance.
     */
    private Companion() {}
  }
}
