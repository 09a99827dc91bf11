/*
 * Lets the customer pick a new daily Pay Anyone limit for the account passed in through launch,
 * and sends it through the presenter. onCreate builds one radio button per presenter limit. onSave
 * turns the checked button back into a limit and sends a change request, and onLimitChanged
 * handles the presenter's reply. A reply carrying a parked operation starts the numeric code
 * challenge instead, and the new limits then arrive through onActivityResult. Both successful
 * paths end in onLimitsUpdated, which copies the new figures onto the held account, redraws the
 * current limit and broadcasts a refresh.
 */
package au.com.dorvevik.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.account.menu.limit.PaymentLimit;
import au.com.dorvevik.android.features.account.menu.limit.PaymentLimitPresenter;
import au.com.dorvevik.android.features.auth.challenge.NumericCodeChallengeActivity;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.ChangeAccountLimitRequest;
import au.com.dorvevik.android.model.ChangeLimitResponseStruct;

import java.util.List;

import app.ui.CertificateKeyStore;
import app.ui.EditTextItem;
import app.ui.ErrorDialog;
import app.ui.ErrorRegistry;
import app.ui.Formatting;
import app.ui.NumericCodeChallengeParam;
import app.ui.PayAnyoneLimits;
import app.ui.SingleButtonItem;
import app.ui.TextViewItem;
import javax.inject.Inject;

/**
 * Changes an account's daily Pay Anyone limit. The customer picks one of the presenter's limits;
 * a limit above $20,000 (offered on a trusted device for an Orange Everyday account) is a
 * temporary limit the server parks until the access code confirms it.
 */
public class PaymentLimitActivity extends BaseActionBarActivity {
    /**
     * onActivityResult reads a result only when it comes back under this request code.
     */
    private static final int REQUEST_CODE_CHALLENGE = 11;

    @Inject
    public PaymentLimitPresenter presenter;
    @Inject
    public FeaturesToggle featuresToggle;
    @Inject
    public CertificateKeyStore keyStoreHelper;

    /**
     * Read from the launching intent in onCreate and changed in place by onLimitsUpdated, so the
     * shown limit follows the latest reply.
     */
    private AccountDetailModel account;
    /**
     * Kept so that a checked button id maps back to its entry: id i + 1 stands for limits.get(i).
     */
    private List<PaymentLimit> limits;
    private RadioGroup optionsGroup;
    private TextView currentLimitText;

    /**
     * onCreate reads the account back from this extra key and uses it at once.
     */
    public static void launch(Activity activity, AccountDetailModel account) {
        Intent intent = new Intent(activity, PaymentLimitActivity.class);
        intent.putExtra("key_account_details", account);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar("Payment limits");
        setContentView(R.layout.activity_payment_limit);

        account = (AccountDetailModel) getIntent().getSerializableExtra("key_account_details");
        // The product is handed over before the limits list and the maximum limit are read below.
        presenter.setProduct(account.Product);
        // Every reply to changePaymentLimit arrives in onLimitChanged.
        presenter.getResult().observe(this, this::onLimitChanged);

        currentLimitText = (TextView) findViewById(R.id.payment_limit_current);
        showCurrentLimit(account.PayAnyoneDailyLimit);

        optionsGroup = (RadioGroup) findViewById(R.id.payment_limit_options);
        limits = presenter.getPaymentLimitLists();
        for (int i = 0; i < limits.size(); i++) {
            PaymentLimit limit = limits.get(i);
            RadioButton option = new RadioButton(this);
            // Ids start at 1 rather than 0, so onSave's check treats both 0 and the group's -1 as
            // nothing chosen. For example, the third limit gets id 3, and onSave reads it back as
            // limits.get(2).
            option.setId(i + 1);
            // The open-ended choice is labelled from the presenter's maximum rather than its own
            // amount, as "More than " followed by that maximum formatted as currency.
            option.setText(limit == PaymentLimit.OVER_TWENTY_THOUSAND
                    ? "More than " + Formatting.formatCurrency(presenter.getMaxPaymentLimit().doubleValue())
                    : Formatting.formatCurrency(limit.getAmount().doubleValue()));
            optionsGroup.addView(option);
        }

        // The info screen is told whether the option above the maximum is supported, as the
        // presenter reports it.
        findViewById(R.id.payment_limit_more_info).setOnClickListener(
                v -> PaymentLimitInfoActivity.launch(this, presenter.isOver20KSupported()));
        Button save = (Button) findViewById(R.id.payment_limit_save);
        save.setOnClickListener(v -> onSave());
        presenter.sendPageEnterOmnitureTag();
    }

    private void showCurrentLimit(double dailyLimit) {
        currentLimitText.setText("Current daily limit: " + Formatting.formatCurrency(dailyLimit));
    }

    private void onSave() {
        int checked = optionsGroup.getCheckedRadioButtonId();
        // Nothing is sent when no option is checked, because the group then reports -1.
        if (checked <= 0) {
            return;
        }
        PaymentLimit limit = limits.get(checked - 1);
        // The loading dialog opened here is closed first thing in onLimitChanged.
        showBaseLoadingDialog("Updating…");
        presenter.sendChangeAccountLimitOmnitureTag();
        // The request carries only the account number and the chosen limit's amount.
        presenter.changePaymentLimit(new ChangeAccountLimitRequest(account.getAccountNumber(), limit.getAmount()));
    }

    /**
     * A limit the server sets at once comes back with the updated limits; a temporary limit comes
     * back parked, and the access code challenge completes it.
     */
    final void onLimitChanged(ChangeLimitResponseStruct response) {
        dismissBaseLoadingDialog();
        // A missing reply is shown as error E80, and a refused one uses the reason code the reply
        // gives.
        if (response == null || !response.Result) {
            String code = response == null ? "E80" : response.reasonCode();
            ErrorDialog.showDialog(this, ErrorRegistry.getError(code));
            return;
        }
        // A parked operation means the change waits on the access code. The challenge gets the
        // parked operation together with the certificate digest, and names the
        // key_pay_anyone_temporary_limit extra that onActivityResult reads the limits from.
        if (response.getParkedOperation() != null) {
            NumericCodeChallengeActivity.start(this, new NumericCodeChallengeParam("Enter access code", 2,
                    new TextViewItem("For security purposes please enter your 'Access Code' to change your Pay Anyone limit.", null, 2131165355, false),
                    new EditTextItem("", null, 2131165355, "Enter Access Code", 6, true, 2131231035, "E29"),
                    new SingleButtonItem("Confirm", false), "key_pay_anyone_temporary_limit",
                    response.getParkedOperation().toUiModel(keyStoreHelper.getCertificateDigest()), account.Product.getProductName()));
            return;
        }
        onLimitsUpdated(response.getUpdatedLimits());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on this request code with RESULT_OK and a result intent, so a cancelled
        // challenge leaves the account as it was.
        if (requestCode == REQUEST_CODE_CHALLENGE && resultCode == RESULT_OK && data != null) {
            presenter.sendSuccessOmnitureForChangeLimitAbove20K();
            onLimitsUpdated((PayAnyoneLimits) data.getParcelableExtra("key_pay_anyone_temporary_limit"));
        }
    }

    /** Keeps the new limits on the stored account and tells the account screens to refresh. */
    private void onLimitsUpdated(PayAnyoneLimits updated) {
        // The account is changed only when the daily limit is present. The refresh broadcast and
        // the success message below still go out when it is not.
        if (updated != null && updated.payAnyoneDailyLimit != null) {
            account.PayAnyoneDailyLimit = updated.payAnyoneDailyLimit.floatValue();
            // A missing available amount keeps the old one. For example, a reply with daily limit
            // 5000 and no available figure changes only the daily and temporary limits.
            account.PayAnyoneAvailable = updated.payAnyoneAvailable == null ? account.PayAnyoneAvailable
                    : updated.payAnyoneAvailable.floatValue();
            account.setPayAnyoneTemporaryLimit(updated.payAnyoneTemporaryLimit);
            showCurrentLimit(account.PayAnyoneDailyLimit);
        }
        Intent intent = new Intent("au.com.dorvevik.android.REFRESH_DATA");
        intent.putExtra("key_account_name_transfer", account.getAccountNumber());
        // Sent with a permission, so only receivers holding it get the refresh; the account number
        // tells them which account changed.
        sendBroadcast(intent, "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS");
        mBaseLoadingDialog.showSuccess("Done!", null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action bar's up arrow is handled, by finishing; every other item returns false.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }
}
