/*
 * Runs a numeric-code challenge screen: a three-item list (text, edit field, button) above an
 * on-screen number keypad. Launch parameters arrive as a parcelable under "key_param" and are read
 * once, lazily. onCreate hands them to the injected presenter, and keypad presses then edit the
 * presenter's current code directly and publish each new state through its LiveData. A single
 * observer renders every state: it rebuilds the list, drives the loading dialog, shows messages,
 * or returns RESULT_OK and finishes. presenter.params must be set in onCreate before the keypad or
 * the info icon reads it, and pending subscriptions are disposed in onDestroy.
 */
package au.com.dorvevik.android.features.auth.challenge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Timer;

import au.com.dorvevik.android.R;

import org.jetbrains.anko.internals.AnkoInternals;
import app.ui.AnimationHelper;
import app.ui.AutoLogoutManager;
import app.ui.BasePresenter;
import app.ui.ChallengePresenter;
import app.ui.ChallengeState;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import app.ui.DialogFactory;
import app.ui.DialogUtils;
import app.ui.EditTextItem;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentActivity;
import javax.inject.Inject;
import app.ui.ItemListAdapter;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LifecycleOwner;
import app.ui.ListItem;
import androidx.lifecycle.MutableLiveData;
import app.ui.NumberKeypadView;
import app.ui.NumericCodeChallengeParam;
import app.ui.OnListItemClickListener;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.ui.RecyclerListActivity;
import app.ui.SingleButtonItem;
import app.ui.StatusDialog;
import kotlin.text.StringsKt;
import kotlin.LazyKt;

/**
 * Screen whose visible content is rebuilt wholesale from presenter states rather than by mutating
 * individual rows.
 */
public final class NumericCodeChallengeActivity extends RecyclerListActivity {

  @Inject
  public ChallengePresenter presenter;
  private NumberKeypadView keypadView;
  /**
   * Resolved on the first getValue call; every later read returns the same parameter object, so
   * onCreate, the listeners and getDataSource all see one instance.
   */
  private final Lazy<NumericCodeChallengeParam> paramsLazy;
  /**
   * Set only by the ErrorState branch and never cleared in this class, so once set, every later
   * onPostResume restarts the security timer.
   */
  private boolean sessionExpired;

  public NumericCodeChallengeActivity() {
    // Reads the launch parameters from the intent on first access.
    final class ParamsInitializer extends Lambda<NumericCodeChallengeParam>
        implements Function0<NumericCodeChallengeParam> {
      private NumericCodeChallengeActivity activity;

      ParamsInitializer(NumericCodeChallengeActivity activity) {
        super(0);
        this.activity = activity;
      }

      @Override
      public NumericCodeChallengeParam invoke() {
        Parcelable parcelableExtra = activity.getIntent().getParcelableExtra("key_param");
        // Throws if the intent has no "key_param" extra, so an activity launched without start()
        // fails on first access of the parameters.
        Intrinsics.checkNotNull(parcelableExtra);
        Intrinsics.checkNotNullExpressionValue(parcelableExtra, "");
        return (NumericCodeChallengeParam) parcelableExtra;
      }
    }
    Function0<NumericCodeChallengeParam> initializer = new ParamsInitializer(this);
    Intrinsics.checkNotNullParameter(initializer, "");
    paramsLazy = LazyKt.lazy(initializer);
  }

  @Override
  public final int getLayoutId() {
    return 2131558479;
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    View view = findViewById(R.id.viewKeyPad);
    Intrinsics.checkNotNullExpressionValue(view, "");
    NumberKeypadView keypadField = (NumberKeypadView) view;
    Intrinsics.checkNotNullParameter(keypadField, "");
    this.keypadView = keypadField;
    // First access of paramsLazy, which performs the intent read.
    NumericCodeChallengeParam params = paramsLazy.getValue();
    setupActionBar(params.title);
    NumberKeypadView keypad = this.keypadView;
    ChallengePresenter presenterRef = null;
    // throwUninitializedPropertyAccessException always throws, so the null assignment after it
    // never runs; the same guard pattern recurs wherever presenter, keypadView or presenter.params
    // is read.
    if (keypad == null) {
      Intrinsics.throwUninitializedPropertyAccessException("");
      keypad = null;
    }
    keypad.setKeyType(params.keyType);
    ItemListAdapter itemAdapter = this.adapter;

    // Routes clicks by view id: the info icon emits an info state and the negative button submits;
    // clicks on any other id do nothing.
    OnListItemClickListener clickListener = new OnListItemClickListener() {
      @Override
      public void onListItemClicked(View view, ListItem item, int position) {
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(item, "");
        int id = view.getId();
        if (id != R.id.imgIcon) {
          if (id == R.id.negativeButton) {
            NumericCodeChallengeActivity.submit(NumericCodeChallengeActivity.this);
            return;
          }
        } else {
          NumericCodeChallengeActivity.showInfo(NumericCodeChallengeActivity.this);
        }
      }
    };
    Intrinsics.checkNotNullParameter(clickListener, "");
    itemAdapter.listener = clickListener;
    // Registers the two view ids whose clicks reach the listener above.
    this.adapter.clickableIds.add(Integer.valueOf(R.id.imgIcon));
    this.adapter.clickableIds.add(Integer.valueOf(R.id.negativeButton));
    NumberKeypadView keypad1 = this.keypadView;
    if (keypad1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("");
      keypad1 = null;
    }
    NumericCodeChallengeActivity activity = this;
    // '#' submits the code, '*' deletes the last digit, any other key appends a digit.
    keypad1.setKeypadClickListener((key) -> {
      Intrinsics.checkNotNullParameter(activity, "");
      NumericCodeChallengeParam params3 = null;
      ChallengePresenter presenter2 = null;
      // Same path as the negative button in submit(): submit first, then track with the product
      // name and true.
      if (key == '#') {
        ChallengePresenter presenter3 = activity.presenter;
        if (presenter3 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("");
          presenter3 = null;
        }
        presenter3.submit();
        ChallengePresenter presenter4 = activity.presenter;
        if (presenter4 != null) {
          presenter2 = presenter4;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("");
        }
        presenter2.trackAccountDetail(activity.paramsLazy.getValue().productName, true);
        return;
      }
      if (key == '*') {
        ChallengePresenter presenter3 = activity.presenter;
        if (presenter3 != null) {
          presenter2 = presenter3;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("");
        }
        // Deletes the last digit, e.g. code "1234" gives take("1234", 3) = "123"; on an empty code
        // nothing is emitted, and the i >= 0 guard keeps the count passed to take from going
        // negative.
        CharSequence charSequence = (CharSequence) presenter2.currentState.code;
        int i = 0;
        if ((((CharSequence) charSequence).length() > 0) != false) {
          String code = presenter2.currentState.code;
          Intrinsics.checkNotNullParameter(code, "");
          int i1 = code.length() - 1;
          if (i1 >= 0) {
            i = i1;
          }
          String s = StringsKt.take(code, i);
          Intrinsics.checkNotNullParameter(s, "");
          ChallengeState.UpdateEditTextState newState =
              new ChallengeState.UpdateEditTextState(s);
          presenter2.currentState = newState;
          presenter2.stateLiveData.setValue(newState);
        }
        return;
      }
      ChallengePresenter presenter3 = activity.presenter;
      if (presenter3 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("");
        presenter3 = null;
      }
      // Any other key appends a digit only while the code is shorter than maxLength, which is 16
      // when unset; with maxLength 6 and code "12345" the press gives "123456", and a further
      // press emits nothing.
      int length = presenter3.currentState.code.length();
      NumericCodeChallengeParam paramsRef = presenter3.params;
      if (paramsRef == null) {
        Intrinsics.throwUninitializedPropertyAccessException("");
      } else {
        params3 = paramsRef;
      }
      Number maxLength = params3.editTextItem.maxLength;
      if (length < (maxLength == null ? 16 : maxLength.intValue())) {
        String s = Intrinsics.stringPlus(presenter3.currentState.code, Character.valueOf(key));
        Intrinsics.checkNotNullParameter(s, "");
        ChallengeState.UpdateEditTextState newState =
            new ChallengeState.UpdateEditTextState(s);
        presenter3.currentState = newState;
        presenter3.stateLiveData.setValue(newState);
      }
    });
    ChallengePresenter presenter = this.presenter;
    if (presenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("");
      presenter = null;
    }
    // Observed with the activity as lifecycle owner, so LiveData delivers states only while the
    // activity is started and drops the observer when it is destroyed; null states are ignored.
    presenter.stateLiveData.observe((LifecycleOwner) this, (state) -> {
      Intrinsics.checkNotNullParameter(activity, "");
      if (state != null) {
        // Produced by showInfo; shows the edit item's infoCode as a message and leaves the list
        // untouched.
        if (state instanceof ChallengeState.NavigateState) {
          DialogFactory.showMessage(
              (FragmentActivity) activity,
              ((ChallengeState.NavigateState) state).message,
              null,
              null,
              null,
              false,
              30);
          return;
        }
        boolean enabled = false;
        // Rebuilds the list in getDataSource order with a copy of the edit item holding the
        // current code; the button and the keypad action are enabled only when the code is
        // non-empty, since enabled is always false here.
        if (state instanceof ChallengeState.UpdateEditTextState) {
          ChallengeState.UpdateEditTextState update =
              (ChallengeState.UpdateEditTextState) state;
          EditTextItem editTextItem =
              EditTextItem.copyWithText(activity.paramsLazy.getValue().editTextItem, update.code);
          SingleButtonItem buttonItem = new SingleButtonItem(
              activity.paramsLazy.getValue().buttonItem.text,
              ((CharSequence) update.code).length() > 0);
          ItemListAdapter itemAdapter1 = activity.adapter;
          Object[] items = new Object[] {
              activity.paramsLazy.getValue().textViewItem, editTextItem, buttonItem
          };
          Intrinsics.checkNotNullParameter(items, "");
          Intrinsics.checkNotNullParameter(items, "");
          List itemList = Arrays.asList(items);
          Intrinsics.checkNotNullExpressionValue(itemList, "");
          Intrinsics.checkNotNullParameter(itemList, "");
          Collection collection = (Collection) itemList;
          Intrinsics.checkNotNullParameter(collection, "");
          itemAdapter1.items =
              (List<ListItem>) new ArrayList<ListItem>(collection);
          itemAdapter1.notifyDataSetChanged();
          NumberKeypadView keypad2 = activity.keypadView;
          if (keypad2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            keypad2 = null;
          }
          CharSequence charSequence = (CharSequence) update.code;
          keypad2.setActionEnable(charSequence.length() > 0 ? true : enabled);
          return;
        }
        // Loading true shows a "Processing" dialog and keeps it in mBaseLoadingDialog; false plays
        // "Done" for a quarter second and clears the reference when the animation ends, or does
        // nothing if no dialog is held.
        if (state instanceof ChallengeState.LoadingState) {
          if (((ChallengeState.LoadingState) state).isLoading) {
            activity.mBaseLoadingDialog =
                DialogUtils.showMessage((FragmentActivity) activity, "Processing");
            return;
          }
          StatusDialog loadingDialog = activity.mBaseLoadingDialog;
          if (loadingDialog != null) {
            StatusDialog.AnimationEndListener listener = () -> {
              Intrinsics.checkNotNullParameter(activity, "");
              activity.mBaseLoadingDialog = null;
            };
            loadingDialog.showThenRun(
                "Done",
                AnimationHelper.Duration.QuarterSecond.getValue(),
                listener);
          }
          return;
        }
        // Dismisses any loading dialog, then resets the list with an emptied edit item and the
        // original button item from the launch parameters, rather than one whose enabled flag is
        // recomputed, and shows the error code in a dialog.
        if (state instanceof ChallengeState.ErrorState) {
          ChallengeState.ErrorState error = (ChallengeState.ErrorState) state;
          activity.dismissBaseLoadingDialog();
          EditTextItem editTextItem = EditTextItem.copyWithText(
              activity.paramsLazy.getValue().editTextItem, "");
          ItemListAdapter itemAdapter1 = activity.adapter;
          Object[] items = new Object[] {
              activity.paramsLazy.getValue().textViewItem,
              editTextItem,
              activity.paramsLazy.getValue().buttonItem
          };
          Intrinsics.checkNotNullParameter(items, "");
          Intrinsics.checkNotNullParameter(items, "");
          List itemList = Arrays.asList(items);
          Intrinsics.checkNotNullExpressionValue(itemList, "");
          Intrinsics.checkNotNullParameter(itemList, "");
          Collection collection = (Collection) itemList;
          Intrinsics.checkNotNullParameter(collection, "");
          itemAdapter1.items =
              (List<ListItem>) new ArrayList<ListItem>(collection);
          itemAdapter1.notifyDataSetChanged();
          activity.mDialog = DialogFactory.showMessage(
              (FragmentActivity) activity,
              error.errorCode,
              null,
              null,
              null,
              false,
              30);
          // This error code makes the security timer restart on the next resume.
          if (Intrinsics.areEqual("700403", (Object) error.errorCode)) {
            activity.sessionExpired = true;
          }
          return;
        }
        // RESULT_OK is always returned; the updated limits are added only when returnKey equals
        // "key_pay_anyone_temporary_limit", under that same key.
        if (state instanceof ChallengeState.SuccessState) {
          ChallengeState.SuccessState success =
              (ChallengeState.SuccessState) state;
          activity.dismissBaseLoadingDialog();
          Intent intent = new Intent();
          String returnKey = activity.paramsLazy.getValue().returnKey;
          if (returnKey != null
              && Intrinsics.areEqual(
                  "key_pay_anyone_temporary_limit", (Object) returnKey)) {
            intent.putExtra(
                "key_pay_anyone_temporary_limit",
                ((Parcelable) success.result.getUpdateLimits()));
          }
          activity.setResult(Activity.RESULT_OK, intent);
          activity.finish();
        }
      }
    });
    ChallengePresenter presenter1 = this.presenter;
    if (presenter1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("");
      presenter1 = null;
    }
    // params must be assigned before the current state is replayed, because the keypad, showInfo
    // and the renderer read them; the replayed value reaches the observer once the activity is
    // started.
    NumericCodeChallengeParam params2 = paramsLazy.getValue();
    Intrinsics.checkNotNullParameter(params2, "");
    presenter1.params = params2;
    presenter1.stateLiveData.setValue(presenter1.currentState);
    ChallengePresenter presenter2 = this.presenter;
    if (presenter2 != null) {
      presenterRef = presenter2;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("");
    }
    // Runs last, after the presenter has its parameters and the observer is registered.
    ChallengePresenter.openAccountDetail(presenterRef, paramsLazy.getValue().productName);
  }

  /**
   * Only after the expiring error code has been seen is the running timer cancelled and purged
   * before the reference is dropped, so the old timer's tasks stop before restart() begins a fresh
   * cycle.
   */
  @Override
  public final void onPostResume() {
    super.onPostResume();
    if (this.sessionExpired) {
      AutoLogoutManager securityTimer = this.mSecurityTimer;
      Timer timer = securityTimer.timer;
      if (timer != null) {
        timer.cancel();
        timer.purge();
      }
      securityTimer.timer = null;
      securityTimer.restart();
    }
  }

  /**
   * Disposes the presenter's subscriptions when the screen goes away; the isDisposed check skips a
   * second dispose if it already happened.
   */
  @Override
  public final void onDestroy() {
    super.onDestroy();
    BasePresenter presenter = this.presenter;
    if (presenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("");
      presenter = null;
    }
    CompositeDisposable compositeDisposable =
        (CompositeDisposable) presenter.disposablesHolder.get();
    if (!compositeDisposable.isDisposed()) {
      // Disposing detaches the subscriptions and disposes each, so no result reaches the screen.
      compositeDisposable.dispose();
    }
  }

  /**
   * The home button finishes without calling setResult, so the caller receives RESULT_CANCELED;
   * other menu items are left unhandled.
   */
  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkNotNullParameter(item, "");
    boolean handled;
    if (item.getItemId() == android.R.id.home) {
      finish();
      handled = true;
    } else {
      handled = false;
    }
    return handled;
  }

  /**
   * Initial rows in fixed order text, edit field, button; the state renderer rebuilds lists in
   * this same order so item positions stay stable.
   */
  @Override
  public final List<ListItem> getDataSource() {
    ListItem[] listItems = new ListItem[] {
        (ListItem) paramsLazy.getValue().textViewItem,
        (ListItem) paramsLazy.getValue().editTextItem,
        (ListItem) paramsLazy.getValue().buttonItem
    };
    Intrinsics.checkNotNullParameter(listItems, "");
    Intrinsics.checkNotNullParameter(listItems, "");
    // Arrays.asList gives a fixed-size list; the renderer instead replaces adapter items with a
    // new ArrayList each time.
    List list = Arrays.asList(listItems);
    Intrinsics.checkNotNullExpressionValue(list, "");
    return list;
  }

  /**
   * Called by the negative button; performs the same submit-then-track sequence as the '#' keypad
   * key.
   */
  public static final void submit(NumericCodeChallengeActivity activity) {
    ChallengePresenter presenter = activity.presenter;
    ChallengePresenter presenterRef = null;
    if (presenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("");
      presenter = null;
    }
    presenter.submit();
    ChallengePresenter presenter1 = activity.presenter;
    if (presenter1 != null) {
      presenterRef = presenter1;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("");
    }
    presenterRef.trackAccountDetail(activity.paramsLazy.getValue().productName, true);
  }

  /**
   * Emits a NavigateState carrying the edit item's infoCode, which the observer turns into a
   * message dialog; throws if presenter.params has not yet been set in onCreate.
   */
  public static final void showInfo(NumericCodeChallengeActivity activity) {
    ChallengePresenter presenter = activity.presenter;
    NumericCodeChallengeParam params = null;
    if (presenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("");
      presenter = null;
    }
    MutableLiveData<ChallengeState> liveData = presenter.stateLiveData;
    NumericCodeChallengeParam presenterParams = presenter.params;
    if (presenterParams == null) {
      Intrinsics.throwUninitializedPropertyAccessException("");
    } else {
      params = presenterParams;
    }
    liveData.setValue(
        new ChallengeState.NavigateState(params.editTextItem.infoCode));
  }

  /**
   * Launches this screen for a result with request code 11, passing the parameters under
   * "key_param", the key the lazy initializer reads back.
   */
  public static final void start(Activity activity, NumericCodeChallengeParam params) {
    Intrinsics.checkNotNullParameter(activity, "");
    Intrinsics.checkNotNullParameter(params, "");
    AnkoInternals.internalStartActivityForResult(
        activity,
        NumericCodeChallengeActivity.class,
        11,
        new Pair[] {
            new Pair("key_param", params)
        });
  }

  public static final class ConstructorMarker {
    private ConstructorMarker() {

    }

    public ConstructorMarker(byte marker) {
      this();
    }
  }

  static {
    new ConstructorMarker((byte) 0);
  }
}
