/*
 * Hosts a multi-step flow made of fragments. On first creation it copies the account number,
 * credit limit and product details from the launch intent into the arguments of an
 * OoSwitchReasonFragment, adds that fragment to the container and puts the transaction on the back
 * stack. Back and the home button pop one fragment while more than one is stacked, and otherwise
 * finish the activity. The public fields, reached through their getters and setters, hold the
 * values the fragments share, while the credit limit and fee date are worked out on each read.
 * start() launches the activity with three extras.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.core.platform.BaseViewModelActivity;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import kotlin.Pair;

public final class ChangeCreditCardActivity extends BaseViewModelActivity {
  static {
    new ChangeCreditCardActivity.ChangeCardMarker((byte) 0);
  }

  /**
   * Every onCreate, recreation included, sets this to "New Card", so a value stored through
   * setProductName is lost when the activity is recreated.
   */
  public String title = "";

  /**
   * text1 to text7 back, in order, the annual fee, purchase rate, cash advance rate, installment
   * rate, interest rate, current fee and current interest rate. Each starts as an empty string.
   */
  public String text1 = "";

  public String text2 = "";

  public String text3 = "";

  public String text4 = "";

  public String text5 = "";

  public String text6 = "";

  public String text7 = "";

  public String text8 = "";

  public String text9 = "";

  /**
   * Backs getRuleId and stays 0 until setRuleId is called.
   */
  public int postMessageCode;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupActionBar("Change credit card");
    setContentView(2131558727);
    Intrinsics.checkExpressionValueIsNotNull("New Card", "");
    title = "New Card";
    // This runs only on first creation because after recreation the fragment manager restores the
    // fragment and its back stack entry itself, and adding it here again would stack a second
    // copy.
    if (savedInstanceState == null) {
      OoSwitchReasonFragment.Companion companion = OoSwitchReasonFragment.Companion;
      OoSwitchReasonFragment keyInfoFragment = new OoSwitchReasonFragment();
      Bundle bundle = new Bundle();
      Intent intent = getIntent();
      String value;
      // A missing intent or missing extra becomes an empty string, so the fragment always gets a
      // non-null value for each key.
      if (intent == null || (value = intent.getStringExtra("key_account_no")) == null) {
        value = "";
      }
      bundle.putString("key_account_no", value);
      intent = getIntent();
      if (intent == null || (value = intent.getStringExtra("key_oo_current_credit_limit")) == null) {
        value = "";
      }
      bundle.putString("key_oo_current_credit_limit", value);
      intent = getIntent();
      if (intent == null || (value = intent.getStringExtra("key_oo_current_product_name")) == null) {
        value = "";
      }
      bundle.putString("key_oo_current_product_name", value);
      intent = getIntent();
      // start() sets only the account number, credit limit and product name, so a launch through
      // it leaves the fee and purchase rate arguments empty.
      if (intent == null || (value = intent.getStringExtra("key_oo_current_product_fees")) == null) {
        value = "";
      }
      bundle.putString("key_oo_current_product_fees", value);
      intent = getIntent();
      if (intent == null || (value = intent.getStringExtra("key_oo_current_product_purchase_rate")) == null) {
        value = "";
      }
      bundle.putString("key_oo_current_product_purchase_rate", value);
      intent = getIntent();
      if (intent == null || (value = intent.getStringExtra("key_oo_current_product_purchase_rate")) == null) {
        value = "";
      }
      bundle.putString("key_oo_current_product_purchase_rate", value);
      intent = getIntent();
      if (intent == null || (value = intent.getStringExtra("key_oo_current_product_purchase_rate")) == null) {
        value = "";
      }
      bundle.putString("key_oo_current_product_purchase_rate", value);
      Unit unit = Unit.INSTANCE;

      keyInfoFragment.setArguments(bundle);
      FragmentManager fm = getSupportFragmentManager();
      FragmentTransaction transaction = fm.beginTransaction();
      // 1 = add operation
      transaction.add(R.id.container, (Fragment) keyInfoFragment, null);
      // addToBackStack would throw the same error if this check failed. Stacking the first
      // fragment leaves a count of 1, which navigateBack treats as the last step.
      if (!transaction.isAddToBackStackAllowed()) {
        throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
      }
      transaction.addToBackStack(null);
      transaction.commit();
    }
  }

  @Override
  public final void onBackPressed() {
    navigateBack();
  }

  private final void navigateBack() {
    // With one entry only the first fragment is left, so the activity finishes instead of popping
    // to an empty container. With 3 entries, a press pops back to 2.
    int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
    if (backStackEntryCount > 1) {
      FragmentManager fm = getSupportFragmentManager();
      fm.popBackStack();
      return;
    }
    finish();
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    // Returns false for every item, home included, so handling home never marks the item as
    // consumed.
    Intrinsics.checkParameterIsNotNull((Object) item, "");
    if (item.getItemId() == android.R.id.home) {
      navigateBack();
    }
    return false;
  }

  /**
   * Intrinsics checks each argument and throws on null. The three values travel as intent extras,
   * which onCreate copies into the fragment's arguments and getLimit reads back.
   */
  public static final void start(Activity activity, String creditLimit, String productName, String accountNo) {
    Intrinsics.checkParameterIsNotNull((Object) activity, "");
    Intrinsics.checkParameterIsNotNull((Object) creditLimit, "");
    Intrinsics.checkParameterIsNotNull((Object) productName, "");
    Intrinsics.checkParameterIsNotNull((Object) accountNo, "");
    Context context = (Context) activity;
    Pair[] extras = {new Pair<>("key_account_no", accountNo), new Pair<>("key_oo_current_credit_limit", creditLimit),
        new Pair<>("key_oo_current_product_name", productName)};
    Intrinsics.checkNotNullParameter(context, "");
    Intrinsics.checkNotNullParameter(ChangeCreditCardActivity.class, "");
    Intrinsics.checkNotNullParameter(extras, "");
    context.startActivity(AnkoInternals.INSTANCE.createIntent(context, ChangeCreditCardActivity.class, extras));
  }

  public static final class ChangeCardMarker {
    private ChangeCardMarker() {
    }

    public ChangeCardMarker(byte b) {
      this();
    }
  }

  /*
   * The flow's choices under the names its fragments use. CardSelectionFragment writes the card
   * picked (its product name becomes the label the select-card step shows; the label starts as
   * "New Card", the select_a_card_label text, until a card is picked), ReasonSpinnerListener the
   * reason, and OoSwitchFragment reads them for the confirm step and the switch request. The
   * terms name the new purchase rate (purchaseRate), the credit limit the account keeps (limit) and the
   * switch day, from which any fee change applies (feeDate).
   */
  public final String getProductName() { return title; }

  public final void setProductName(String value) { title = value; }

  public final String getAnnualFee() { return text1; }

  public final void setAnnualFee(String value) { text1 = value; }

  public final String getPurchaseRate() { return text2; }

  public final void setPurchaseRate(String value) { text2 = value; }

  public final String getCashAdvanceRate() { return text3; }

  public final void setCashAdvanceRate(String value) { text3 = value; }

  public final String getInstallmentRate() { return text4; }

  public final void setInstallmentRate(String value) { text4 = value; }

  /**
   * Read from the launch intent on each call rather than stored. Returns null when the extra is
   * absent, unlike the empty default that onCreate puts into the arguments.
   */
  public final String getLimit() { return getIntent().getStringExtra("key_oo_current_credit_limit"); }

  public final String getInterestRate() { return text5; }

  public final void setInterestRate(String value) { text5 = value; }

  /**
   * Makes a new Date on each call, so the formatted day is the day of the call, not the day the
   * flow started.
   */
  public final String getFeeDate() { return Formatting.format(new java.util.Date()); }

  public final String getCurrentFee() { return text6; }

  public final void setCurrentFee(String value) { text6 = value; }

  public final String getCurrentInterestRate() { return text7; }

  public final void setCurrentInterestRate(String value) { text7 = value; }

  /** The reason picked on the first step; the switch request sends it. */
  public final String getSelectedReason() { return text8; }

  public final void setSelectedReason(String value) { text8 = value; }

  /** The rule id of the card picked: the eligibility check and the switch request send it. */
  public final int getRuleId() { return postMessageCode; }

  public final void setRuleId(int value) { postMessageCode = value; }
}
