/*
 * Hosts the charity list. onCreate sets the layout and title, and on a first launch adds an
 * AllCharitiesFragment to the container, passing it a boolean read from the launch intent. The
 * back key, the action bar home item and an error dialog's negative button all go through
 * handleBack, which either pops a fragment or closes the activity. The charities list is a plain
 * field that the getter and setter read and write.
 */
package app.ui;

import android.os.Bundle;
import android.view.MenuItem;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.core.platform.BaseViewModelActivity;
import au.com.dorvevik.android.features.everydayimpact.model.Charity;
import au.com.dorvevik.android.features.everydayimpact.ui.AllCharitiesFragment;
import au.com.dorvevik.android.features.everydayimpact.ui.EverydayImpactActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;

public final class CharityInfoActivity extends EverydayImpactActivity implements ErrorDialogFragment.DialogListener {
  private static final String TOOLBAR_TITLE = "Get to know the charity";

  public List<Charity> charities;

  static {
    new Companion();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131558456);
    setupActionBar(TOOLBAR_TITLE);
    AllCharitiesFragment.Companion companion = AllCharitiesFragment.Companion;
    // Defaults to false when the intent lacks the extra.
    boolean hasRootAccount = getIntent().getBooleanExtra("extra_has_charity_to_account", false);
    AllCharitiesFragment fragment = new AllCharitiesFragment();
    Bundle args = new Bundle();
    args.putBoolean("extra_everyday_impact_charity_name", hasRootAccount);
    Unit unit = Unit.INSTANCE;
    fragment.setArguments(args);
    // The first fragment also goes on the back stack, so the stack holds one entry while only that
    // fragment is shown. On recreation the fragment manager restores it.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).addToBackStack(null).commit();
    }
  }

  /**
   * The first fragment is on the back stack, so a count of 1 means only the list is showing. In
   * that case the activity finishes instead of popping to an empty container. With a count of 2,
   * the pop returns to the list.
   */
  private final void handleBack() {
    if(getSupportFragmentManager().getBackStackEntryCount() > 1) {
      getSupportFragmentManager().popBackStack();
    } else {
      finish();
    }
  }

  @Override
  public final void onBackPressed() {
    handleBack();
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    if(item.getItemId() == android.R.id.home) {
      handleBack();
    }
    return false;
  }

  @Override
  public final void onDialogNegativeButtonClick(ErrorDialogFragment dialog, int position) {
    // The dialog is dismissed before handleBack, which may pop the fragment or finish the
    // activity.
    dialog.dismiss();
    handleBack();
  }

  @Override
  public final void onDialogPositiveButtonClick(ErrorDialogFragment dialog, int position) {
  }

  @Override
  public final void onDialogListItemClick(ErrorDialogFragment dialog, int position,
      RecyclerView list, ListItem item, int index) {
  }

  @Override
  public final List<Charity> getCharities() {
    return charities;
  }

  @Override
  public final void setCharities(List<Charity> charities) {
    this.charities = charities;
  }

  /**
   * Static friends for this class
   */
  public static final class Companion {
    private Companion() {
    }
  }
}
