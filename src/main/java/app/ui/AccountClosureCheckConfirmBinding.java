/*
 * Gives typed access to the views of one screen layout whose root is a ScrollView. inflate creates
 * the layout by resource id without attaching it and hands its root to bind. bind finds every
 * required view by id and throws if any is absent, so a built instance never holds a null view.
 * The private constructor then stores each view twice: once under a field named after its id and
 * once under a shorter alias. Both point to the same object, so code written against either set of
 * names changes the same widget on screen.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.dorvevik.android.R;

/**
 * Instances come only from inflate or bind, because the constructor is private. Every field is
 * assigned once there and nothing here reassigns it afterwards.
 */
public final class AccountClosureCheckConfirmBinding implements ViewBinding {
  /**
   * This is the same object as root and as what getRoot returns. The cast in bind requires the
   * layout's top view to be a ScrollView.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Each field named after a view id holds exactly what bind found for that id. None can be null
   * once construction completes, because bind throws before calling the constructor if any lookup
   * fails.
   */
  @NonNull
  public final BindableText accountClosureCheckConfirmAccountDetailsText;

  @NonNull
  private BindableText accountClosureCheckConfirmAccountText;

  @NonNull
  public final BulletPointView accountClosureCheckConfirmBulletpoint0;

  @NonNull
  public final BulletPointView accountClosureCheckConfirmBulletpoint1;

  @NonNull
  public final BulletPointView accountClosureCheckConfirmBulletpoint2;

  @NonNull
  public final BulletPointView accountClosureCheckConfirmBulletpoint3;

  @NonNull
  public final BulletPointView accountClosureCheckConfirmBulletpoint4;

  @NonNull
  public final CheckBox accountClosureCheckConfirmCheckbox;

  @NonNull
  public final Button accountClosureCheckConfirmCloseAccountButton;

  @NonNull
  private TableLayout accountClosureCheckConfirmClosingAccountDetails;

  @NonNull
  public final BindableText accountClosureCheckConfirmClosingAccountDetailsFromText;

  @NonNull
  public final BindableText accountClosureCheckConfirmClosingAccountDetailsFromTextSub;

  @NonNull
  public final BindableText accountClosureCheckConfirmClosingAccountDetailsToText;

  @NonNull
  public final BindableText accountClosureCheckConfirmClosingAccountDetailsToTextSub;

  @NonNull
  public final BindableText accountClosureCheckConfirmClosingFromText;

  @NonNull
  private BindableText accountClosureCheckConfirmClosingFromTextSub;

  @NonNull
  public final BindableText accountClosureCheckConfirmClosingToText;

  @NonNull
  private BindableText accountClosureCheckConfirmClosingToTextSub;

  @NonNull
  private BindableText accountClosureCheckConfirmConfirmLinkedAccountHeaderText;

  @NonNull
  public final LinearLayout accountClosureCheckConfirmConfirmLinkedAccountLinearLayout;

  @NonNull
  private BindableText accountClosureCheckConfirmConfirmationFooterText;

  @NonNull
  private BindableText accountClosureCheckConfirmConfirmationText;

  @NonNull
  public final BindableText accountClosureCheckConfirmHeaderText;

  @NonNull
  private BindableText accountClosureCheckConfirmPleaseNoteHeader;

  @NonNull
  public final BindableText accountClosureCheckConfirmReasonDetailsText;

  @NonNull
  private BindableText accountClosureCheckConfirmReasonText;

  @NonNull
  public final LinearLayout checkAndConfirmParentLayout;

  /**
   * The TableRow fields reach whole table rows, so changing a row's visibility affects every text
   * inside it together.
   */
  @NonNull
  private TableRow rowAccount;

  @NonNull
  private TableRow rowFrom;

  @NonNull
  private TableRow rowFromSub;

  @NonNull
  private TableRow rowReason;

  /**
   * rowTo has no alias, unlike rowToSub, so callers reach it only by this id name.
   */
  @NonNull
  public final TableRow rowTo;

  @NonNull
  public final TableRow rowToSub;

  // The names the check-and-confirm screen reads these views by.
  public final ScrollView root;
  public final BindableText headerText;
  /**
   * title is the account-details text and subtitle is the reason-details text. The header text has
   * its own alias, headerText.
   */
  public final BindableText title;
  public final BindableText subtitle;
  /**
   * fromLabel and toLabel are the ClosingFrom and ClosingTo texts. from, fromSub, to and toSub are
   * the ClosingAccountDetails texts instead.
   */
  public final BindableText fromLabel;
  public final BindableText from;
  public final BindableText fromSub;
  public final BindableText toLabel;
  public final BindableText to;
  public final BindableText toSub;
  /**
   * These two point at rowFromSub and rowToSub, the Sub rows, not at rowFrom or rowTo.
   */
  public final TableRow zeroBalanceFromRow;
  public final TableRow zeroBalanceToRow;
  public final BulletPointView bulletPoint0;
  public final BulletPointView bulletPoint1;
  public final BulletPointView bulletPoint2;
  public final BulletPointView bulletPoint3;
  public final BulletPointView bulletPoint4;
  /**
   * These alias accountClosureCheckConfirmCheckbox and the ConfirmLinkedAccount linear layout.
   */
  public final CheckBox nonIngLbaCheckbox;
  public final LinearLayout externalLbaCheckBoxContainer;
  public final Button closeButton;
  /**
   * completeView is checkAndConfirmParentLayout, an inner LinearLayout, not the ScrollView root.
   */
  public final LinearLayout completeView;

  /**
   * Only bind calls this, after every lookup has passed. Many parameters share a type, so the
   * argument order in that call must match this list exactly; swapping two BindableText arguments
   * still compiles and silently binds each name to the other view.
   */
  private AccountClosureCheckConfirmBinding(@NonNull ScrollView rootView,
      @NonNull BindableText accountClosureCheckConfirmAccountDetailsText,
      @NonNull BindableText accountClosureCheckConfirmAccountText,
      @NonNull BulletPointView accountClosureCheckConfirmBulletpoint0,
      @NonNull BulletPointView accountClosureCheckConfirmBulletpoint1,
      @NonNull BulletPointView accountClosureCheckConfirmBulletpoint2,
      @NonNull BulletPointView accountClosureCheckConfirmBulletpoint3,
      @NonNull BulletPointView accountClosureCheckConfirmBulletpoint4,
      @NonNull CheckBox accountClosureCheckConfirmCheckbox,
      @NonNull Button accountClosureCheckConfirmCloseAccountButton,
      @NonNull TableLayout accountClosureCheckConfirmClosingAccountDetails,
      @NonNull BindableText accountClosureCheckConfirmClosingAccountDetailsFromText,
      @NonNull BindableText accountClosureCheckConfirmClosingAccountDetailsFromTextSub,
      @NonNull BindableText accountClosureCheckConfirmClosingAccountDetailsToText,
      @NonNull BindableText accountClosureCheckConfirmClosingAccountDetailsToTextSub,
      @NonNull BindableText accountClosureCheckConfirmClosingFromText,
      @NonNull BindableText accountClosureCheckConfirmClosingFromTextSub,
      @NonNull BindableText accountClosureCheckConfirmClosingToText,
      @NonNull BindableText accountClosureCheckConfirmClosingToTextSub,
      @NonNull BindableText accountClosureCheckConfirmConfirmLinkedAccountHeaderText,
      @NonNull LinearLayout accountClosureCheckConfirmConfirmLinkedAccountLinearLayout,
      @NonNull BindableText accountClosureCheckConfirmConfirmationFooterText,
      @NonNull BindableText accountClosureCheckConfirmConfirmationText,
      @NonNull BindableText accountClosureCheckConfirmHeaderText,
      @NonNull BindableText accountClosureCheckConfirmPleaseNoteHeader,
      @NonNull BindableText accountClosureCheckConfirmReasonDetailsText,
      @NonNull BindableText accountClosureCheckConfirmReasonText,
      @NonNull LinearLayout checkAndConfirmParentLayout, @NonNull TableRow rowAccount,
      @NonNull TableRow rowFrom, @NonNull TableRow rowFromSub, @NonNull TableRow rowReason,
      @NonNull TableRow rowTo, @NonNull TableRow rowToSub) {
    // The id-named fields are stored first and the aliases after. The order has no effect, since
    // every assignment reads only a parameter, never another field.
    this.rootView = rootView;
    this.accountClosureCheckConfirmAccountDetailsText = accountClosureCheckConfirmAccountDetailsText;
    this.accountClosureCheckConfirmAccountText = accountClosureCheckConfirmAccountText;
    this.accountClosureCheckConfirmBulletpoint0 = accountClosureCheckConfirmBulletpoint0;
    this.accountClosureCheckConfirmBulletpoint1 = accountClosureCheckConfirmBulletpoint1;
    this.accountClosureCheckConfirmBulletpoint2 = accountClosureCheckConfirmBulletpoint2;
    this.accountClosureCheckConfirmBulletpoint3 = accountClosureCheckConfirmBulletpoint3;
    this.accountClosureCheckConfirmBulletpoint4 = accountClosureCheckConfirmBulletpoint4;
    this.accountClosureCheckConfirmCheckbox = accountClosureCheckConfirmCheckbox;
    this.accountClosureCheckConfirmCloseAccountButton = accountClosureCheckConfirmCloseAccountButton;
    this.accountClosureCheckConfirmClosingAccountDetails = accountClosureCheckConfirmClosingAccountDetails;
    this.accountClosureCheckConfirmClosingAccountDetailsFromText = accountClosureCheckConfirmClosingAccountDetailsFromText;
    this.accountClosureCheckConfirmClosingAccountDetailsFromTextSub = accountClosureCheckConfirmClosingAccountDetailsFromTextSub;
    this.accountClosureCheckConfirmClosingAccountDetailsToText = accountClosureCheckConfirmClosingAccountDetailsToText;
    this.accountClosureCheckConfirmClosingAccountDetailsToTextSub = accountClosureCheckConfirmClosingAccountDetailsToTextSub;
    this.accountClosureCheckConfirmClosingFromText = accountClosureCheckConfirmClosingFromText;
    this.accountClosureCheckConfirmClosingFromTextSub = accountClosureCheckConfirmClosingFromTextSub;
    this.accountClosureCheckConfirmClosingToText = accountClosureCheckConfirmClosingToText;
    this.accountClosureCheckConfirmClosingToTextSub = accountClosureCheckConfirmClosingToTextSub;
    this.accountClosureCheckConfirmConfirmLinkedAccountHeaderText = accountClosureCheckConfirmConfirmLinkedAccountHeaderText;
    this.accountClosureCheckConfirmConfirmLinkedAccountLinearLayout = accountClosureCheckConfirmConfirmLinkedAccountLinearLayout;
    this.accountClosureCheckConfirmConfirmationFooterText = accountClosureCheckConfirmConfirmationFooterText;
    this.accountClosureCheckConfirmConfirmationText = accountClosureCheckConfirmConfirmationText;
    this.accountClosureCheckConfirmHeaderText = accountClosureCheckConfirmHeaderText;
    this.accountClosureCheckConfirmPleaseNoteHeader = accountClosureCheckConfirmPleaseNoteHeader;
    this.accountClosureCheckConfirmReasonDetailsText = accountClosureCheckConfirmReasonDetailsText;
    this.accountClosureCheckConfirmReasonText = accountClosureCheckConfirmReasonText;
    this.checkAndConfirmParentLayout = checkAndConfirmParentLayout;
    this.rowAccount = rowAccount;
    this.rowFrom = rowFrom;
    this.rowFromSub = rowFromSub;
    this.rowReason = rowReason;
    this.rowTo = rowTo;
    this.rowToSub = rowToSub;
    // Alias assignments copy references, not views. Acting on title or on
    // accountClosureCheckConfirmAccountDetailsText therefore reaches the same widget.
    this.root = rootView;
    this.headerText = accountClosureCheckConfirmHeaderText;
    this.title = accountClosureCheckConfirmAccountDetailsText;
    this.subtitle = accountClosureCheckConfirmReasonDetailsText;
    this.fromLabel = accountClosureCheckConfirmClosingFromText;
    this.from = accountClosureCheckConfirmClosingAccountDetailsFromText;
    this.fromSub = accountClosureCheckConfirmClosingAccountDetailsFromTextSub;
    this.toLabel = accountClosureCheckConfirmClosingToText;
    this.to = accountClosureCheckConfirmClosingAccountDetailsToText;
    this.toSub = accountClosureCheckConfirmClosingAccountDetailsToTextSub;
    this.zeroBalanceFromRow = rowFromSub;
    this.zeroBalanceToRow = rowToSub;
    this.bulletPoint0 = accountClosureCheckConfirmBulletpoint0;
    this.bulletPoint1 = accountClosureCheckConfirmBulletpoint1;
    this.bulletPoint2 = accountClosureCheckConfirmBulletpoint2;
    this.bulletPoint3 = accountClosureCheckConfirmBulletpoint3;
    this.bulletPoint4 = accountClosureCheckConfirmBulletpoint4;
    this.nonIngLbaCheckbox = accountClosureCheckConfirmCheckbox;
    this.externalLbaCheckBoxContainer = accountClosureCheckConfirmConfirmLinkedAccountLinearLayout;
    this.closeButton = accountClosureCheckConfirmCloseAccountButton;
    this.completeView = checkAndConfirmParentLayout;
  }

  /**
   * Returns the ScrollView that bind received. inflate has not attached it, so the caller must add
   * it to a parent itself.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passing false for attachToParent makes inflate return the new layout root itself. parent,
   * which may be null, only supplies layout parameters for that root.
   */
  @NonNull
  public static AccountClosureCheckConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // bind requires this inflated root to be a ScrollView that contains every id bind looks up.
    View root = inflater.inflate(2131558614, parent, false);
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in a fixed order. On the first null it breaks out,
   * leaving id set to that view's id for the error message. For example, if rowReason is absent,
   * every lookup before it succeeds, id holds R.id.rowReason, and the thrown message ends with
   * that id's full resource name.
   */
  @NonNull
  private static AccountClosureCheckConfirmBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that a missing view can be named in the error.
    int id;
    // The labeled block gives every failed check one shared exit: a break jumps past the return to
    // the error path. The only way to leave the block without a break is that return.
    missingId: {
      id = R.id.accountClosureCheckConfirmAccountDetailsText;
      // findViewById searches rootView and its descendants and returns a view with the id, or
      // null. If an id appears twice, only one of those views is bound.
      BindableText accountClosureCheckConfirmAccountDetailsText = rootView.findViewById(id);
      if (accountClosureCheckConfirmAccountDetailsText == null) {
        break missingId;
      }

      id = R.id.accountClosureCheckConfirmAccountText;
      BindableText accountClosureCheckConfirmAccountText = rootView.findViewById(id);
      if (accountClosureCheckConfirmAccountText == null) {
        break missingId;
      }

      // The five bullet views are separate ids checked one by one, with no loop. Adding a bullet
      // therefore needs a new field, lookup, constructor parameter and argument, all kept in step.
      id = R.id.accountClosureCheckConfirmBulletpoint0;
      BulletPointView accountClosureCheckConfirmBulletpoint0 = rootView.findViewById(id);
      if (accountClosureCheckConfirmBulletpoint0 == null) {
        break missingId;
      }

      id = R.id.accountClosureCheckConfirmBulletpoint1;
      BulletPointView accountClosureCheckConfirmBulletpoint1 = rootView.findViewById(id);
      if (accountClosureCheckConfirmBulletpoint1 == null) {
        break missingId;
      }

      id = R.id.accountClosureCheckConfirmBulletpoint2;
      BulletPointView accountClosureCheckConfirmBulletpoint2 = rootView.findViewById(id);
      if (accountClosureCheckConfirmBulletpoint2 == null) {
        break missingId;
      }

      id = R.id.accountClosureCheckConfirmBulletpoint3;
      BulletPointView accountClosureCheckConfirmBulletpoint3 = rootView.findViewById(id);
      if (accountClosureCheckConfirmBulletpoint3 == null) {
        break missingId;
      }

      id = R.id.accountClosureCheckConfirmBulletpoint4;
      BulletPointView accountClosureCheckConfirmBulletpoint4 = rootView.findViewById(id);
      if (accountClosureCheckConfirmBulletpoint4 == null) {
        break missingId;
      }

      id = R.id.accountClosureCheckConfirmCheckbox;
      CheckBox accountClosureCheckConfirmCheckbox = rootView.findViewById(id);
      if (accountClosureCheckConfirmCheckbox == null) {
        break missingId;
      }

      id = R.id.accountClosureCheckConfirmCloseAccountButton;
      Button accountClosureCheckConfirmCloseAccountButton = rootView.findViewById(id);
      if (accountClosureCheckConfirmCloseAccountButton == null) {
        break missingId;
      }

      id = R.id.accountClosureCheckConfirmClosingAccountDetails;
      TableLayout accountClosureCheckConfirmClosingAccountDetails = rootView.findViewById(id);
      if (accountClosureCheckConfirmClosingAccountDetails == null) {
        break missingId;
      }

      id = R.id.accountClosureCheckConfirmClosingAccountDetailsFromText;
      BindableText accountClosureCheckConfirmClosingAccountDetailsFromText = rootView.findViewById(id);
      if (accountClosureCheckConfirmClosingAccountDetailsFromText == null) {
        break missingId;
      }

      id = R.id.accountClosureCheckConfirmClosingAccountDetailsFromTextSub;
      BindableText accountClosureCheckConfirmClosingAccountDetailsFromTextSub = rootView.findViewById(id);
      if (accountClosureCheckConfirmClosingAccountDetailsFromTextSub == null) {
        break missingId;
      }

      id = R.id.accountClosureCheckConfirmClosingAccountDetailsToText;
      BindableText accountClosureCheckConfirmClosingAccountDetailsToText = rootView.findViewById(id);
      if (accountClosureCheckConfirmClosingAccountDetailsToText == null) {
        break missingId;
      }

      id = R.id.accountClosureCheckConfirmClosingAccountDetailsToTextSub;
      BindableText accountClosureCheckConfirmClosingAccountDetailsToTextSub = rootView.findViewById(id);
      if (accountClosureCheckConfirmClosingAccountDetailsToTextSub == null) {
        break missingId;
      }

      id = R.id.accountClosureCheckConfirmClosingFromText;
      BindableText accountClosureCheckConfirmClosingFromText = rootView.findViewById(id);
      if (accountClosureCheckConfirmClosingFromText == null) {
        break missingId;
      }

      id = R.id.accountClosureCheckConfirmClosingFromTextSub;
      BindableText accountClosureCheckConfirmClosingFromTextSub = rootView.findViewById(id);
      if (accountClosureCheckConfirmClosingFromTextSub == null) {
        break missingId;
      }

      id = R.id.accountClosureCheckConfirmClosingToText;
      BindableText accountClosureCheckConfirmClosingToText = rootView.findViewById(id);
      if (accountClosureCheckConfirmClosingToText == null) {
        break missingId;
      }

      id = R.id.accountClosureCheckConfirmClosingToTextSub;
      BindableText accountClosureCheckConfirmClosingToTextSub = rootView.findViewById(id);
      if (accountClosureCheckConfirmClosingToTextSub == null) {
        break missingId;
      }

      id = R.id.accountClosureCheckConfirmConfirmLinkedAccountHeaderText;
      BindableText accountClosureCheckConfirmConfirmLinkedAccountHeaderText = rootView.findViewById(id);
      if (accountClosureCheckConfirmConfirmLinkedAccountHeaderText == null) {
        break missingId;
      }

      id = R.id.accountClosureCheckConfirmConfirmLinkedAccountLinearLayout;
      LinearLayout accountClosureCheckConfirmConfirmLinkedAccountLinearLayout = rootView.findViewById(id);
      if (accountClosureCheckConfirmConfirmLinkedAccountLinearLayout == null) {
        break missingId;
      }

      id = R.id.accountClosureCheckConfirmConfirmationFooterText;
      BindableText accountClosureCheckConfirmConfirmationFooterText = rootView.findViewById(id);
      if (accountClosureCheckConfirmConfirmationFooterText == null) {
        break missingId;
      }

      id = R.id.accountClosureCheckConfirmConfirmationText;
      BindableText accountClosureCheckConfirmConfirmationText = rootView.findViewById(id);
      if (accountClosureCheckConfirmConfirmationText == null) {
        break missingId;
      }

      id = R.id.accountClosureCheckConfirmHeaderText;
      BindableText accountClosureCheckConfirmHeaderText = rootView.findViewById(id);
      if (accountClosureCheckConfirmHeaderText == null) {
        break missingId;
      }

      id = R.id.accountClosureCheckConfirmPleaseNoteHeader;
      BindableText accountClosureCheckConfirmPleaseNoteHeader = rootView.findViewById(id);
      if (accountClosureCheckConfirmPleaseNoteHeader == null) {
        break missingId;
      }

      id = R.id.accountClosureCheckConfirmReasonDetailsText;
      BindableText accountClosureCheckConfirmReasonDetailsText = rootView.findViewById(id);
      if (accountClosureCheckConfirmReasonDetailsText == null) {
        break missingId;
      }

      id = R.id.accountClosureCheckConfirmReasonText;
      BindableText accountClosureCheckConfirmReasonText = rootView.findViewById(id);
      if (accountClosureCheckConfirmReasonText == null) {
        break missingId;
      }

      id = R.id.checkAndConfirmParentLayout;
      LinearLayout checkAndConfirmParentLayout = rootView.findViewById(id);
      if (checkAndConfirmParentLayout == null) {
        break missingId;
      }

      id = R.id.rowAccount;
      TableRow rowAccount = rootView.findViewById(id);
      if (rowAccount == null) {
        break missingId;
      }

      id = R.id.rowFrom;
      TableRow rowFrom = rootView.findViewById(id);
      if (rowFrom == null) {
        break missingId;
      }

      id = R.id.rowFromSub;
      TableRow rowFromSub = rootView.findViewById(id);
      if (rowFromSub == null) {
        break missingId;
      }

      id = R.id.rowReason;
      TableRow rowReason = rootView.findViewById(id);
      if (rowReason == null) {
        break missingId;
      }

      id = R.id.rowTo;
      TableRow rowTo = rootView.findViewById(id);
      if (rowTo == null) {
        break missingId;
      }

      id = R.id.rowToSub;
      TableRow rowToSub = rootView.findViewById(id);
      if (rowToSub == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. The ScrollView cast is first checked
      // here, so a layout with another root type throws ClassCastException rather than the
      // missing-view error.
      return new AccountClosureCheckConfirmBinding((ScrollView) rootView,
          accountClosureCheckConfirmAccountDetailsText, accountClosureCheckConfirmAccountText,
          accountClosureCheckConfirmBulletpoint0, accountClosureCheckConfirmBulletpoint1,
          accountClosureCheckConfirmBulletpoint2, accountClosureCheckConfirmBulletpoint3,
          accountClosureCheckConfirmBulletpoint4, accountClosureCheckConfirmCheckbox,
          accountClosureCheckConfirmCloseAccountButton,
          accountClosureCheckConfirmClosingAccountDetails,
          accountClosureCheckConfirmClosingAccountDetailsFromText,
          accountClosureCheckConfirmClosingAccountDetailsFromTextSub,
          accountClosureCheckConfirmClosingAccountDetailsToText,
          accountClosureCheckConfirmClosingAccountDetailsToTextSub,
          accountClosureCheckConfirmClosingFromText, accountClosureCheckConfirmClosingFromTextSub,
          accountClosureCheckConfirmClosingToText, accountClosureCheckConfirmClosingToTextSub,
          accountClosureCheckConfirmConfirmLinkedAccountHeaderText,
          accountClosureCheckConfirmConfirmLinkedAccountLinearLayout,
          accountClosureCheckConfirmConfirmationFooterText, accountClosureCheckConfirmConfirmationText,
          accountClosureCheckConfirmHeaderText, accountClosureCheckConfirmPleaseNoteHeader,
          accountClosureCheckConfirmReasonDetailsText, accountClosureCheckConfirmReasonText,
          checkAndConfirmParentLayout, rowAccount, rowFrom, rowFromSub, rowReason, rowTo, rowToSub);
    }
    // getResourceName turns the id into its package-qualified name, such as package:id/entry, for
    // the message. It throws Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing with the missing id named makes a layout that lacks a required view fail at
    // inflation, instead of leaving a null field for later code to hit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
