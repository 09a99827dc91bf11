/*
 * Lets the user activate a card by entering its last four digits on an in-app number keypad, then
 * sends the activation request and reacts to the result. The account number arrives as an intent
 * extra from start, and onCreate uses it to load stored account details that choose the
 * credit-card wording. Both the keypad's '#' key and the activate button lead into activateCard,
 * which runs a background task; ActivateCardListener calls back into the view methods here. On
 * success, onCardsLoaded reloads the card list into the local store, and a success animation hands
 * over to SucceedAnimationListener, which ends in PIN setup or a closing dialog.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.features.card.model.ActivateCardRequest;
import au.com.dorvevik.android.infra.mvp.BaseMvpActivity;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.CardsDetailModel;
import au.com.dorvevik.android.model.CardsDetailResponse;
import au.com.dorvevik.android.service.BaseGenericTask;
import au.com.dorvevik.android.service.listener.GenericTaskListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivateCardActivity extends BaseMvpActivity<ActivateCardPresenter> implements
        ActivateCardContract.ActivateCardView {
    /**
     * Holds the digits typed so far; its length decides whether the keypad action and the activate
     * button are enabled.
     */
    protected InputEditText editText;
    protected NumberKeypadView keypad;
    /**
     * Stored details for the account, or null when none are stored; null keeps the layout's
     * default texts and, after a successful activation, leads to the dialog instead of PIN setup.
     */
    protected AccountDetailModel accountDetailModel;
    protected Button activateButton;

    /**
     * Field text captured when activateCard last ran and sent as the card's last four digits.
     */
    private String lastFourDigits;
    /**
     * Account number from the launching intent, used for the stored detail lookup, the cached card
     * lookup and the request itself.
     */
    private String accountNo;

    private KeypadListener keypadListener;

    /**
     * Every message, whatever its what value, hides the system soft keyboard and then reveals the
     * custom keypad with an animation.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Context ctx = ActivateCardActivity.this.getApplicationContext();
            InputMethodManager imm = (InputMethodManager)ctx.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            View view = ActivateCardActivity.this.getCurrentFocus();
            // Hiding needs the focused view's window token, so with nothing focused the keyboard
            // is left as it is.
            if (view != null) {  
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            final Animation animSlideUp = AnimationUtils.loadAnimation(ctx, R.anim.anim_7f010010);
            keypad.setVisibility(View.VISIBLE);

            // 400/2 gives a 200 ms linear animation, set here instead of taking the duration from
            // the animation resource.
            animSlideUp.setDuration(400/2);
            animSlideUp.setInterpolator(new LinearInterpolator());
            keypad.startAnimation(animSlideUp);
        }
    };

    /**
     * Launches the activate card screen.
     * @param from the {@link Activity} launching the activate card activity.
     * @param acctId The account number of the card to be activated.
     */
    public static void start(Activity from, String acctId) {
        Intent intent = new Intent(from, ActivateCardActivity.class);
        // onCreate reads the account number back under this same key.
        intent.putExtra("key_account_no", acctId);
        from.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); 
        super.setupActionBar("Activate my card");
        setContentView(2131558432);
        accountNo = getIntent().getStringExtra("key_account_no");
        accountDetailModel = mDB.getAccountDetail(accountNo);

        TextView descPrefix = (TextView) findViewById(R.id.activate_card_description_text);
        TextView prompt = (TextView) findViewById(R.id.activate_card_warning_text);
        // Only a stored credit account gets this wording; any other account, or none, keeps the
        // layout's own text.
        if(accountDetailModel != null) {
        	if(accountDetailModel.isCredit()) {
        		descPrefix.setText("Activate now by entering the last four digits of your card number");
        		prompt.setText("If yet to receive your card, it should arrive within 2\u20135 days of account\u2013opening (or your replacement request).");
        	}
        }
        
        keypad = (NumberKeypadView) this.findViewById(R.id.activate_card_keypad);

        editText = (InputEditText) findViewById(R.id.activate_card_edit_text);        
        editText.requestFocus();

        keypadListener = new KeypadListener();
        keypad.setKeyType(4);
        keypad.setKeypadClickListener(keypadListener);
        // Starts disabled because the field is empty; KeypadListener enables it only once the
        // field holds exactly four characters.
        keypad.setActionEnable(false);
        // The 50 ms delay makes the keypad reveal run after onCreate returns rather than inside
        // it.
        handler.sendEmptyMessageDelayed(0, 50);
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Regaining focus repeats the reveal, which hides the soft keyboard again.
                    handler.sendEmptyMessageDelayed(0, 50);
                } 
            } 
        });
        editText.requestFocus();

        activateButton = (Button) this.findViewById(R.id.activate_card_activate_button);
        activateButton.setOnClickListener(new ActivateClickListener(this));
    }

    /**
     * Turns custom keypad keys into edits of the field and keeps both activate controls in step
     * with the field's length.
     */
    final class KeypadListener implements NumberKeypadView.KeypadClickListener, NumberKeypadView.KeypadListener  {
        private ActivateCardActivity activity = ActivateCardActivity.this;

        // '#' submits, '*' deletes the last digit, any other key types a digit
        @Override
        public void onClick(char num) {
            if (num == '#') {
                activity.activateCard();
            } else if (num == '*') {
                String number = activity.editText.getText().toString();
                // On an empty field, '*' changes nothing.
                if (number.length() > 0) {
                    number = number.substring(0, number.length() - 1);
                    activity.editText.setText(number);
                }
            } else {
                // Digit key codes are consecutive, so for '7', KEYCODE_0 + ('7' - '0') gives
                // KEYCODE_7, which the field handles like a typed key.
                KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN,
                            KeyEvent.KEYCODE_0 + (num - '0'));
                activity.editText.dispatchKeyEvent(event);
            }
            
            // At exactly four characters both controls are enabled; at any other length both are
            // disabled.
            activity.keypad.setActionEnable(activity.editText.getText().length() == 4);
            activity.activateButton.setEnabled(activity.editText.getText().length() == 4);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case android.R.id.home:
            this.finish();
            overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
            return true;
        }
        // Any other item returns false so default menu handling still runs.
        return false;
    }

    @Override
    public void onDestroy() {
        // Dismissing before super.onDestroy keeps the status dialog from outliving the activity's
        // window.
        if (statusDialog != null) {
            statusDialog.dismiss();
        }
        super.onDestroy();
    }
    
    protected final void activateCard() {
        // The field's current text becomes the digits sent in the request.
        lastFourDigits = editText.getText().toString();

        ActivateCardPresenter presenter = mPresenter;
        CardRepository repository = presenter.repository;
        // Results come back through ActivateCardListener, which calls the view held by the
        // presenter, so they land in this activity's callbacks.
        GenericTaskListener listener = new ActivateCardListener(presenter);
        GenericRes res = new GenericRes<>();
        // Without a normal token no request is sent: the listener is handed a response with error
        // code E17 instead.
        if (repository.accountApi.getNormalToken() == null) {
            res.errorCode = "E17";
            listener.hasError(res);
            return;
        }
        // If no card is cached for the account, the request goes out with a null hashed card
        // number.
        CardsDetailModel card = repository.accountApi.getAccountCard(accountNo);
        ActivateCardRequest request = new ActivateCardRequest()
                .setAccountNumber(StringUtils.stripLeadingZeros(accountNo)).setHashedCardNumber(card != null ? card.HashedCardNumber : null)
                .setLastFourDigitsOfCard(lastFourDigits);
        // The thread pool executor lets this task run alongside other AsyncTasks instead of
        // queuing behind them on the default serial executor.
        new BaseGenericTask<>(repository.httpClient, listener).setUrl(ApiURL.REQUEST_OF_ACTIVATE_CARD)
                .setRequest(request).setTypeToken(new CardResponseTypeToken(repository).getType())
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
        // Applies the same custom exit transition as the home button path.
        overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
    }

    @Override
    public final void onCardsLoaded(CardsDetailResponse response) {
        ActivateCardPresenter presenter = mPresenter;
        // Without a request pair the card store is left untouched, but the refresh broadcast at
        // the end still goes out.
        if (presenter.requestPair != null) {
            ArrayList<CardsDetailModel> cards = response.getCards();
            CardRequestPair requestPair = presenter.requestPair;
            // One card per hashed number, preferring entries that carry a masked number
            Map<Object, CardsDetailModel> cardsByHash = new HashMap<>();
            for (CardsDetailModel card : cards) {
                // A card is kept if its hash is new or if it has a masked number. For A (hash h,
                // no masked number) followed by B (hash h, masked), B replaces A; for B followed
                // by A, A is skipped and B stays. Of two masked cards sharing a hash, the later
                // one wins.
                if (!cardsByHash.containsKey(card.HashedCardNumber) || !TextUtils.isEmpty(card.MaskedCardNumber)) {
                    cardsByHash.put(card.HashedCardNumber, card);
                }
            }
            List<String> maskedNumbers = new ArrayList<>();
            // HashMap iteration order is unspecified, so the saved masked-number list has no fixed
            // order.
            for (Map.Entry<Object, CardsDetailModel> entry : cardsByHash.entrySet()) {
                CardsDetailModel card = entry.getValue();
                // Each kept card is stored under its masked number and again under every linked
                // account.
                requestPair.cardStore.saveCard(card.MaskedCardNumber, card);
                for (String linkedAccount : card.getLinkedAccounts()) {
                    requestPair.cardStore.saveAccountCard(linkedAccount, card);
                }
                maskedNumbers.add(card.MaskedCardNumber);
            }
            requestPair.cardStore.saveCardNumbers(maskedNumbers);
            CardRepository repository = presenter.repository;
            // Marks this account's cached card with the change-PIN-right-after-activation banner
            // state and saves it back; nothing happens if no card is cached.
            CardsDetailModel activatedCard = repository.accountApi.getAccountCard(accountNo);
            if (activatedCard != null) {
                activatedCard.setLocalShowBannerState(
                        CardsDetailModel.BannerLocalStateFlags.STATE_CARD_CHANGE_PIN_IMMEDIATELY_AFTER_ACTIVATION);
                repository.accountApi.saveAccountCard(accountNo, activatedCard);
            }
        }
        
        // Only receivers holding the named permission receive this broadcast.
        getApplicationContext().sendBroadcast(new Intent("au.com.dorvevik.android.ACTIVATE_CARD.REFRESH_DATA"),
                "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS");
    }

    @Override
    public final void showValidating() {
        showProgress("Validating\u2026");
    }

    @Override
    public final void showErrorDialog() {
        // The dialog has no title and stays up on outside touches; its button closes both the
        // dialog and this activity.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(2131558586);

        Button okButton = (Button) dialog.findViewById(R.id.dialog_btn1);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
        
    }

    @Override
    public final void onPinSetup() {
        // Broadcasts the set-PIN action to receivers holding the permission, then closes this
        // screen with the exit transition.
        getApplicationContext().sendBroadcast(new Intent("au.com.dorvevik.android.ACTION_SET_PIN"),
                "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS");
        finish();
        overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
    }

    @Override
    public final void onActivationSuccess() {
        // Records the activation as an analytics action.
        AdobeAnalyticsTracker.trackAction(AdobeAnalyticsTracker.AnalyticsAction.SELF_SERVICE, AdobeAnalyticsTracker.AnalyticsKey.SELF_SERVICE,
                "Activate Card");

        ActivateCardPresenter presenter = mPresenter;
        CardRequestPair requestPair = presenter.requestPair;
        // With a request pair, the card list is reloaded in the background; CardsLoadListener
        // passes the result to onCardsLoaded.
        if (requestPair != null) {
            CardsLoadListener listener = new CardsLoadListener(presenter);
            new BaseGenericTask<>(requestPair.httpClient, listener).setUrl(ApiURL.REQUEST_OF_GET_CARDS)
                    .setTypeToken(new CardResponseType(requestPair).getType())
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        showProgress("Done!");
        // When the success animation ends, SucceedAnimationListener waits, dismisses the dialog,
        // and moves a credit account to PIN setup or shows the closing dialog for any other.
        statusDialog.animationEndListener = new SucceedAnimationListener(this);
        statusDialog.showSuccess("Done!", null);
    }

    @Override
    public final void onActivationError(String errorCode) {
        // Looks up the message for the given error code and shows it in an error dialog.
        ErrorDialog.show(this, ErrorRegistry.getErrorMessage(errorCode));
    }
}
