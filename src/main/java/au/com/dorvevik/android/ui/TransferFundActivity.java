/*
 * Runs the screen for moving money from one account to another, either now, once on a later date,
 * or as a recurring series. Pressing pay builds a request from the form and asks the view model to
 * validate it. A VALIDATE_TRANSFER result opens a confirmation view, and its confirm button calls
 * submitTransfer. A TRANSFER success plays a success animation, broadcasts a data refresh and
 * closes the screen. The source and destination accounts and the validity flags are shared by the
 * event observer, the account pickers, the swap animation and updateSubmitButton, which enables
 * the submit button only when all of them agree.
 */
package au.com.dorvevik.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.data.base.service.model.ApiError;
import au.com.dorvevik.android.data.service.model.BaseStatusDataContract;
import au.com.dorvevik.android.db.DBClient;
import au.com.dorvevik.android.features.payment.transfer.TransferEventType;
import au.com.dorvevik.android.features.payment.transfer.TransferViewModel;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.AccountTransferModel;
import au.com.dorvevik.android.model.BankAccount;
import au.com.dorvevik.android.model.BankTransferPaymentFrequency;
import au.com.dorvevik.android.model.BankTransferPaymentSchedule;
import au.com.dorvevik.android.model.BankTransferServiceRequest;
import au.com.dorvevik.android.model.BankTransferServiceResponse;
import au.com.dorvevik.android.model.BankTransferStruct;
import au.com.dorvevik.android.model.EligibleAccount;
import au.com.dorvevik.android.model.EligibleAccountResponseStruct;
import au.com.dorvevik.android.model.EnumerationModel;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.model.TransferBankAccount;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import app.ui.AccountEligibilityTask;
import app.ui.AccountSelectorView;
import app.ui.AdobeAnalyticsTracker;
import app.ui.ApiResult;
import app.ui.CoroutineAsyncTask;
import app.ui.BPayActivity;
import app.ui.EligibleAccountManager;
import app.ui.ErrorDialog;
import app.ui.ErrorRegistry;
import app.ui.ErrorReporter;
import app.ui.Formatting;
import app.ui.PaymentDetailsView;
import app.ui.StatusDialog;
import app.ui.StringUtils;
import javax.inject.Inject;

/**
 * Listens for clicks itself and receives the result of the account eligibility check started at
 * the end of onCreate.
 */
public class TransferFundActivity extends PaymentActivity implements OnClickListener, AccountEligibilityTask.EligibilityCallback {

	/**
	 * Passes null repeat data, so onCreate skips the prefill of destination, amount and
	 * description.
	 */
	public static void start(Activity activity, AccountTransferModel accountFrom) {
		startWithRepeat(activity, accountFrom, null);
	}

	/**
	 * The transfer passed here is read back in onCreate under "key_repeat_transfer" to prefill a
	 * repeat of an earlier transfer; null is allowed.
	 */
	public static void startWithRepeat(Activity activity, AccountTransferModel accountFrom, BankTransferStruct transferData) {
		Intent intent = new Intent(activity, TransferFundActivity.class);
		intent.putExtra("key_account_from_data", accountFrom);
		intent.putExtra("key_repeat_transfer", transferData);
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.anim_7f010024, R.anim.anim_7f010028);
	}

	/**
	 * Reuses the caller's intent, so any extras it already holds arrive unchanged. Request code
	 * 10015 pairs with the setResult(10015) made after a successful transfer when the source
	 * account is editable.
	 */
	public static void startForResult(Activity activity, Intent forRepeat) {
		forRepeat.setClass(activity, TransferFundActivity.class);
		activity.startActivityForResult(forRepeat, 10015);
		activity.overridePendingTransition(R.anim.anim_7f010024, R.anim.anim_7f010028);
	}

	/**
	 * Source of the apiState events that carry validation and transfer results back to the
	 * observer set up in onCreate.
	 */
	TransferViewModel viewModel;

	/**
	 * Overlay copies of the two selectors, made visible only while the swap animation runs.
	 */
	AccountSelectorView fromAnimSelector = null;
	AccountSelectorView toAnimSelector = null;
	@Inject
	public EligibleAccountManager addressBookHelper;
	/**
	 * Destination account. It stays null until one is picked, comes from the intent or repeat
	 * data, or is set by a swap. resetFromAccount clears it when the pair is not eligible.
	 */
	AccountTransferModel toAccount;
	Button accountSwitchButton;
	/**
	 * Becomes false when a source-account error (20630 or 20600) is shown. resetFromAccount sets
	 * it back to true. While false the submit button stays disabled.
	 */
	boolean errorFree = true;
	View fromErrorContainer;
	TextView fromErrorText;
	private Animation slideInAnimation;
	private Animation slideOutAnimation;
	private AccountEligibilityTask eligibilityTask;
	private TextView creditWarningText;
	AccountSelectorView fromSelector;
	AccountSelectorView toSelector;
	/**
	 * Set to false by destination errors E85, 10016 and 10010, and back to true when a destination
	 * is chosen.
	 */
	boolean accountSelected = true;
	/**
	 * These four fields are filled by buildRequest and buildScheduledRequest and read when the
	 * confirmation view is built. buildRequest clears them first, so values from an earlier
	 * payment mode do not carry over.
	 */
	Date scheduleDate;
	String frequencyType;
	String frequencyCode;
	Integer instances;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setLayoutId(2131558521);
		// currentActivity is set before super.onCreate. onEligibilityChecked later tests its type
		// to decide which product capability an account needs.
		currentActivity = this;
		super.onCreate(savedInstanceState);

		viewModel = getViewModel(TransferViewModel.class);

		// The observer ignores a null event and any event whose flag is already set. A first
		// delivery sets the flag and takes the value, so a redelivered event never repeats a
		// dialog or a submission.
		viewModel.getApiState()
				.observe(this,
						event -> {
							if (event == null) {
								return;
							}
							// each event is only handled once
							ApiResult someData;
							if (event.flag) {
								someData = null;
							} else {
								event.flag = true;
								someData = (ApiResult) event.value;
							}
							if (someData != null) {
								if (someData instanceof ApiResult.SuccessWithEventType) {
									ApiResult.SuccessWithEventType result = (ApiResult.SuccessWithEventType) someData;
									BankTransferServiceResponse response = (BankTransferServiceResponse) result.data;
									switch ((TransferEventType) result.eventType) {
										// Validation passed. Builds the confirmation view from the
										// form values and from account details cached in memory.
										case VALIDATE_TRANSFER:
											dismissBaseLoadingDialog();
											PaymentDetailsView paymentView = null;

											AccountDetailModel personalLoanAccount1 = null, accountDetailModel = null;
											// Only used to decide whether the confirmation shows
											// its extra personal-loan message.
											if (toAccount != null) {
												String loanKey = addressBookHelper.cacheKeyProvider.getUserKey(toAccount.getAccountNumber());
												personalLoanAccount1 = (AccountDetailModel) DBClient.memoryCache.get(loanKey);
											}
											AccountTransferModel from = fromAccount;
											AccountTransferModel to = toAccount;
											String fromKey = addressBookHelper.cacheKeyProvider.getUserKey(fromAccount.getAccountNumber());
											accountDetailModel = (AccountDetailModel) DBClient.memoryCache.get(fromKey);
											// On a cache miss a blank model is used, so the BSB
											// can still be set on it. Its Product is read on the
											// next line.
											if (accountDetailModel == null) {
												accountDetailModel = new AccountDetailModel();
											}
											accountDetailModel.BSB = from.getBsb();
											int fromProductType = accountDetailModel.Product.getProductType();
											String toKey = addressBookHelper.cacheKeyProvider.getUserKey(toAccount.getAccountNumber());
											AccountDetailModel accountDetailModel2 = (AccountDetailModel) DBClient.memoryCache.get(toKey);
											if (accountDetailModel2 == null) {
												accountDetailModel2 = new AccountDetailModel();
											}
											accountDetailModel2.BSB = to.getBsb();
											int toProductType = accountDetailModel2.Product.getProductType();
											// The conditions are checked in order and the first
											// match wins; an invalid BSB is treated as the
											// external side. Example: fromProductType 2 with an
											// invalid destination BSB skips the first two branches
											// and gets the third message. When nothing matches,
											// the disclaimer stays empty.
											String disclaimer = "";
											if (((fromProductType == 4) || (fromProductType == 1)) && !StringUtils.isValidBsb(accountDetailModel2.BSB)) {
												disclaimer = "Requests to withdraw funds from your account to your external bank account made before 7pm (Sydney Time) on a business day should be available the next business day.";
											} else if (!StringUtils.isValidBsb(accountDetailModel.BSB) && ((toProductType == 4) || (toProductType == 1))) {
												disclaimer = "Requests to deposit funds into your account from an external bank account made before 7pm (Sydney Time) should be available for use on the fourth business day.";
											} else if (fromProductType == 2 && !StringUtils.isValidBsb(accountDetailModel2.BSB)) {
												disclaimer = "Requests to withdraw funds from your Home Loan account to your external bank account made before 7pm (Sydney Time) on a business day should be available the next business day.";
											} else if (!StringUtils.isValidBsb(accountDetailModel.BSB) && toProductType == 2) {
												disclaimer = "Transfers into your Home Loan account from an external bank account made before 7pm (Sydney Time) should appear as cleared funds in your Home Loan account on the fourth business day.";
											}

											paymentView = new PaymentDetailsView(this);
											paymentView.paymentType = 102;
											paymentView.fromAccount = new BankAccount(fromAccount);
											paymentView.payee = new BankAccount(toAccount);
											paymentView.amount = amountInput.getDecimalNum();
											paymentView.payDate = scheduleDate;
											paymentView.startDate = startDate;
											paymentView.frequency = frequencyType;
											paymentView.endDate = endDate;
											paymentView.frequency = frequencyCode;
											paymentView.totalPayments = instances;

											// The note is shown only for the scheduled modes.
											paymentView.noteVisible = !isPayNow();
											paymentView.descText = descriptionInput.getText()
													.toString();
											// Confirming calls submitTransfer, which builds the
											// request again from the current inputs.
											paymentView.onButton2Click = new OnClickListener() {
												@Override
												public void onClick(View v) {
													submitTransfer();
												}
											};
											paymentView.bottomNoticeText = disclaimer;
											paymentView.showAdditionalMessage = (personalLoanAccount1 != null && personalLoanAccount1.isPersonalLoanAccount());

											paymentDetailsView = paymentView;
											paymentDetailsView.build();
											// Avoids showing a dialog on an activity that is
											// already closing.
											if (!isFinishing()) {
												paymentDetailsView.show();
											}
											break;

										// Acts only on a non-null response whose Result is true.
										case TRANSFER:
											if (response != null && response.Result) {
												// The listener is attached before showSuccess so it
												// is in place when the success animation ends.
												mBaseLoadingDialog.animationEndListener =
														new StatusDialog.AnimationEndListener() {
															@Override
															public void onSucceedAnimationEnd() {
																// 200 ms after the animation, broadcasts a refresh
																// with the source account number and the receipt
																// number. The broadcast is limited to receivers
																// holding the named permission. The screen then
																// finishes.
																new Handler().postDelayed(new Runnable() {
																	public void run() {
																		Intent intent = new Intent("au.com.dorvevik.android.REFRESH_DATA");
																		intent.putExtra("key_account_name_transfer", ((BankTransferServiceResponse.TransferMoneyBankResponse) response.getResponse())
																				.getTransferFrom().getAccountNumber());
																		intent.putExtra("key_receipt_no_transfer", String.valueOf(((BankTransferServiceResponse.TransferMoneyBankResponse) response.getResponse())
																				.getReceiptNumber()));
																		currentActivity.sendBroadcast(intent, "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS");

																		if (fromEditable) {
																			setResult(10015);
																		}

																		finish();
																		overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
																	}
																}, 200);
															}
														};
												if (isPayNow())
													mBaseLoadingDialog.showSuccess("Payment successful", null);
												else
													mBaseLoadingDialog.showSuccess("Done!", null);

												// A non-zero paymentId means an existing scheduled
												// payment was edited. Otherwise the analytics label
												// follows the text of the selected payment type.
												if (paymentId != null && paymentId != 0) {
													AdobeAnalyticsTracker.trackAction(AdobeAnalyticsTracker.AnalyticsAction.SELF_SERVICE, AdobeAnalyticsTracker.AnalyticsKey.SELF_SERVICE, "Edit scheduled payment");
												} else {
													if (paymentTypeSpinner.getSelectedItem().toString().equals("Pay now"))
														AdobeAnalyticsTracker.trackAction(AdobeAnalyticsTracker.AnalyticsAction.SELF_SERVICE, AdobeAnalyticsTracker.AnalyticsKey.SELF_SERVICE, "Transfer Money");
													else if (paymentTypeSpinner.getSelectedItem().toString().equals("Pay later"))
														AdobeAnalyticsTracker.trackAction(AdobeAnalyticsTracker.AnalyticsAction.SELF_SERVICE, AdobeAnalyticsTracker.AnalyticsKey.SELF_SERVICE, "Transfer money create scheduled one off");
													else if (paymentTypeSpinner.getSelectedItem().toString().equals("Recurring payment"))
														AdobeAnalyticsTracker.trackAction(AdobeAnalyticsTracker.AnalyticsAction.SELF_SERVICE, AdobeAnalyticsTracker.AnalyticsKey.SELF_SERVICE, "Transfer money create scheduled recurring");
												}
											}
											break;
										default:
											break;
									}
								} else if (someData instanceof ApiResult.ErrorWithEventType) {
									// Business errors are mapped to the field they concern. Any
									// other error is shown in a dialog under its own code.
									dismissBaseLoadingDialog();
									ApiResult.ErrorWithEventType result = (ApiResult.ErrorWithEventType) someData;
									ApiError error = result.error;
									String errNum = error.getErrorCode();
									if (error.isBusinessError()) {
										// Submit is disabled right away. updateSubmitButton at the
										// end recomputes it from the flags set here.
										submitButton.setEnabled(false);
										if (errNum != null) {
											// Example: E65 puts an amount error on the form and
											// sets validAmount to false, so the amount field gets
											// focus below.
											if (errNum.equalsIgnoreCase("E58") || errNum.equalsIgnoreCase("E65") || errNum.equalsIgnoreCase("E83")) {
												setAmountErrorCode(errNum);
												validAmount = false;
											} else if (errNum.equalsIgnoreCase("10008") || errNum.equalsIgnoreCase("10009")|| errNum.equalsIgnoreCase("20230")|| errNum.equalsIgnoreCase("500100")) {
												setAmountErrorCode(String.valueOf(errNum));
												validAmount = false;
											} else if (errNum.equalsIgnoreCase("307049")) {
												setAmountError("This amount exceeds the balance owing displayed above.");
												validAmount = false;
											} else if ((errNum.equalsIgnoreCase("E70")) || (errNum.equalsIgnoreCase("20670")) || (errNum.equalsIgnoreCase("20680"))) {
												setDescriptionErrorCode(errNum);
												serverValid = false;
											} else if (errNum.equalsIgnoreCase("E85")) {
												showToAccountError(errNum);
												accountSelected = false;
											} else if ((errNum.equalsIgnoreCase("10016"))|| errNum.equalsIgnoreCase("10010")) {
												showToAccountError(errNum);
												accountSelected = false;
											} else if (errNum.equalsIgnoreCase("20630") || errNum.equalsIgnoreCase("20600")) {
												// Source-account problems are shown in the inline
												// error container under the source selector, not in
												// a dialog.
												ErrorObject objError = ErrorRegistry.getError(errNum);
												fromErrorText.setText(objError.body);
												fromErrorContainer.setVisibility(View.VISIBLE);
												errorFree = false;
											}else if(errNum.equalsIgnoreCase("20232")){
												showError(errNum);
											}else
												showError("E80");
										}
									} else {
										showError(errNum);
									}
									// When both are invalid, the amount field gets focus before
									// the description.
									if (!validAmount) {
										amountInput.requestFocus();
									} else if (!serverValid) {
										descriptionInput.requestFocus();
									}
									updateSubmitButton();
								}
							}
						});

		setupActionBar("Transfer");

		// Null when the extra is absent. The repeat prefill below may replace it.
		toAccount = getIntent().getParcelableExtra("key_account_to_data");

		fromSelector = (AccountSelectorView) findViewById(R.id.transfer_fund_from);
		toSelector = (AccountSelectorView) findViewById(R.id.transfer_fund_to);
		fromAnimSelector = (AccountSelectorView) findViewById(R.id.transfer_fund_from_anim);
		toAnimSelector = (AccountSelectorView) findViewById(R.id.transfer_fund_to_anim);

		// A source account with a valid BSB is marked internal.
		if (fromAccount != null) {
			if (StringUtils.isValidBsb(fromAccount.getBsb()))
				fromAccount.setInternalAccount(true);
		}

		// The overlay selectors start hidden and show the source with no destination. They are
		// re-synced after every swap.
		fromSelector.accountType = AccountSelectorView.AccountType.ACCOUNT_TYPE_FROM;
		fromSelector.setData(fromAccount);
		toSelector.accountType = AccountSelectorView.AccountType.ACCOUNT_TYPE_TO;
		toSelector.setData(toAccount);
		fromAnimSelector.setData(fromAccount);
		toAnimSelector.setData(null);
		fromAnimSelector.setVisibility(View.GONE);
		toAnimSelector.setVisibility(View.GONE);
		// Opens the destination picker for the current source, but only when the source has both a
		// number and a BSB. The transition still runs when nothing is launched.
		toSelector.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (fromAccount != null && fromAccount.getAccountNumber() != null && fromAccount.getBsb() != null)
					TransferAddressBookActivity.launch(TransferFundActivity.this, fromAccount.getAccountNumber(), fromAccount.getBsb());
				overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
			}
		});
		fromSelector.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				TransferAddressBookActivity.launch(TransferFundActivity.this, fromEditable);
				overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
			}
		});

		// The source error area stays hidden until a 20630 or 20600 error appears.
		fromErrorContainer = (View) findViewById(R.id.from_account_error_view);
		fromErrorText = (TextView) fromErrorContainer.findViewById(R.id.account_error_text);
		fromErrorContainer.setVisibility(View.GONE);

		creditWarningText = (TextView) findViewById(R.id.orange_one_payment_user_warning);

		accountSwitchButton = (Button) findViewById(R.id.account_switch_button);
		accountSwitchButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onSwitchAccounts();
			}
		});

		// Swap sequence. onAnimationStart swaps the two account fields and updates the real
		// selectors while they are invisible. onAnimationEnd shows them again, hides the overlays,
		// and 100 ms later loads the swapped accounts into the overlays and validates the amount
		// again.
		slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_7f01000e);
		slideOutAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_7f01000c);
		slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationEnd(Animation animation) {
				fromSelector.setVisibility(View.VISIBLE);
				toSelector.setVisibility(View.VISIBLE);
				fromAnimSelector.setVisibility(View.GONE);
				toAnimSelector.setVisibility(View.GONE);
				accountSwitchButton.setVisibility(View.VISIBLE);
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						fromAnimSelector.setData(fromAccount);
						toAnimSelector.setData(toAccount);
						validateAmount();
					}
				}, 100);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationStart(Animation animation) {
				AccountTransferModel temp = fromAccount;
				fromAccount = toAccount;
				toAccount = temp;
				fromSelector.setData(fromAccount);
				toSelector.setData(toAccount);
			}
		});

		// Repeat prefill. The destination is always replaced, but the selectors, amount and
		// description are filled only when the destination's details are in the memory cache.
		BankTransferStruct transferData = getIntent().getParcelableExtra("key_repeat_transfer");
		if (transferData != null) {
			toAccount = new AccountTransferModel(transferData.getTransferTo());
			String accountKey = addressBookHelper.cacheKeyProvider.getUserKey(toAccount.getAccountNumber());
			AccountDetailModel accountDetailModel = (AccountDetailModel) DBClient.memoryCache.get(accountKey);

			if (accountDetailModel != null) {
				// Uses the display name when it is non-empty, otherwise the plain account name.
				if (accountDetailModel.AccountNameDisplay != null &&
						accountDetailModel.AccountNameDisplay.length() > 0) {
					toAccount.setAccountNameDisplay(accountDetailModel
							.AccountNameDisplay);
				} else {
					toAccount.setAccountNameDisplay(accountDetailModel
							.AccountName);
				}

				toSelector.setData(toAccount);
				toAnimSelector.setData(toAccount);
				accountSelected = true;
				accountHintView.setVisibility(View.GONE);
				amountInput.setText(String.valueOf(transferData.getAmount()));
				descriptionInput.setText(transferData.getDescriptionIWillSee());

				updateSubmitButton();
			}
		}

		// messageHandler receives the description check (message 5) for the listeners set up here.
		setupListeners(messageHandler);
		updateSubmitButton();
		AdobeAnalyticsTracker.track("native_app:banking:transfer", null);

		// Runs in the background and answers in onEligibilityChecked. onDestroy cancels it if it
		// is still pending or running.
		eligibilityTask = new AccountEligibilityTask(addressBookHelper, this);
		eligibilityTask.execute();
	}

	/**
	 * Pay-now checks the amount locally first and stops with focus on the amount field if it
	 * fails. Scheduled modes go straight to server validation. Either way the result arrives as a
	 * VALIDATE_TRANSFER or error event.
	 */
	@Override
	protected final void onPayClicked() {
		mBaseLoadingDialog.setMessage("Validating…");
		mBaseLoadingDialog.show();
		if (isPayNow()) {
			validateAmount();
			if (!validAmount) {
				dismissBaseLoadingDialog();
				amountInput.requestFocus();
				return;
			}
			viewModel.validateTransfer(buildRequest());
		} else {
			viewModel.validateTransfer(buildScheduledRequest());
		}
	}

	/**
	 * Eligibility is checked in the reversed direction, destination to source, since that is what
	 * the swap would create. When it fails, or either account is missing, error E72 is shown, with
	 * E80 as the fallback if E72 is not registered.
	 */
	public void onSwitchAccounts() {
		if (fromAccount != null &&
				toAccount != null &&
				addressBookHelper.isEligibleTransfer(toAccount, fromAccount)) {

			fromAnimSelector.setVisibility(View.VISIBLE);
			toAnimSelector.setVisibility(View.VISIBLE);
			fromSelector.setVisibility(View.INVISIBLE);
			toSelector.setVisibility(View.INVISIBLE);
			accountSwitchButton.setVisibility(View.GONE);
			// Starting slideOutAnimation fires the listener that swaps the account fields.
			fromAnimSelector.startAnimation(slideOutAnimation);
			toAnimSelector.startAnimation(slideInAnimation);
		} else {
			ErrorObject errorObject = ErrorRegistry.getError("E72");
			mDialog = new ErrorDialog(this);
			mDialog.errorObject = errorObject == null ? ErrorRegistry.getError("E80")
					: errorObject;
			mDialog.build();
			mDialog.show();
		}
	}

	/**
	 * Does the same as the listeners set on the selectors and the switch button. The transition
	 * runs even when no picker opened.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.transfer_fund_from:
				TransferAddressBookActivity.launch(this, fromEditable);
				break;
			case R.id.transfer_fund_to:
				if (fromAccount != null && fromAccount.getAccountNumber() != null && fromAccount.getBsb() != null)
					TransferAddressBookActivity.launch(this, fromAccount.getAccountNumber(), fromAccount.getBsb());
				break;
			case R.id.account_switch_button:
				onSwitchAccounts();
				break;
		}
		overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK is handled. Request code 7 returns a destination, 6 returns a source.
		// updateSubmitButton runs for every result.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {

				case 7:
					toAccount = data.getParcelableExtra("key_account_model");

					toSelector.accountType = AccountSelectorView.AccountType.ACCOUNT_TYPE_TO;
					toSelector.setData(toAccount);
					toAnimSelector.setData(toAccount);

					// Swapping needs a destination, so the switch button is hidden without one.
					if (toAccount != null) {
						accountSwitchButton.setVisibility(View.VISIBLE);
					} else {
						accountSwitchButton.setVisibility(View.GONE);
					}

					accountSelected = true;
					accountHintView.setVisibility(View.GONE);
					AccountDetailModel accountDetail = mDB.getAccountDetail(toAccount.getAccountNumber());
					// The credit warning is shown only when the destination's stored details mark
					// it as credit, and hidden otherwise.
					if (accountDetail != null && accountDetail.isCredit()) {
						if (creditWarningText.getVisibility() != View.VISIBLE) {
							creditWarningText.setVisibility(View.VISIBLE);
						}
					} else {
						if (creditWarningText.getVisibility() != View.GONE) {
							creditWarningText.setVisibility(View.GONE);
						}
					}
					// Posted, so focus moves after the current message has finished.
					amountInput.post(new Runnable() {
						@Override
						public void run() {
							amountInput.requestFocus();
						}
					});
					break;

				case 6:
					// Goes through setFromAccount, which can show an account error instead of
					// applying the account.
					fromAccount = data.getParcelableExtra("key_account_model");
					setFromAccount(fromAccount);
					break;

			}
		}
		updateSubmitButton();
	}

	/**
	 * Always starts disabled and returns early on any missing account, empty amount or cleared
	 * flag. Mode checks follow. Pay later needs a date. Recurring needs a frequency, plus an end
	 * rule: position 0 is enough, 1 needs a valid end date, 2 needs instances above zero. Example:
	 * recurring with end type 2 and instances "0" stays disabled.
	 */
	@Override
	protected final void updateSubmitButton() {
		submitButton.setEnabled(false);
		if (fromAccount == null ||
				(toAccount == null || toAccount.getBsb() == null ||
						toAccount.getAccountNumber() == null) ||
				amountInput.getText() == null ||
				amountInput.length() <= 0 ||
				!validAmount ||
				!serverValid ||
				!errorFree ||
				!accountSelected) {
			return;
		}

		if (isPayNow()) {
			submitButton.setEnabled(true);
		} else if (isPayLater()) {
			if (StringUtils.isEmpty(scheduleDateInput.getText().toString())) {
				submitButton.setEnabled(false);
				return;
			}
			submitButton.setEnabled(true);
		} else if (isRecurring()) {
			if (frequencySpinner.getSelectedItemPosition() >= 0) {
				if (endTypeSpinner.getSelectedItemPosition() == 0) {
					submitButton.setEnabled(true);
				} else if (endTypeSpinner.getSelectedItemPosition() == 1) {
					if (validEndDate) {
						submitButton.setEnabled(true);
					} else {
						submitButton.setEnabled(false);
					}
				} else if (endTypeSpinner.getSelectedItemPosition() == 2) {
					// validate instances
					if (StringUtils.isEmpty(instancesInput.getText().toString())) {
						submitButton.setEnabled(false);
						return;
					} else if (Integer.valueOf(instancesInput.getText()
							.toString()) <= 0) {
						submitButton.setEnabled(false);
						return;
					}
					submitButton.setEnabled(true);
				}
			}
		}
	}

	@Override
	public final void onEligibilityChecked(
			EligibleAccountResponseStruct response) {
		// Nothing happens unless the response succeeded and has entries.
		if (response != null &&
				response.Result &&
				response.getEntries() != null) {
			// An editable source keeps accounts with stored details whose product type is not 101
			// and whose product allows the current screen's payment kind. Personal-loan accounts
			// are excluded from transfers. Exactly one match is selected automatically, several
			// open the picker, and none leaves the source unchanged.
			if (fromEditable) {
				ArrayList<EligibleAccount> accountList = response.getEntries();
				ArrayList<EligibleAccount> eligibleAccountList = new ArrayList<>();
				for (EligibleAccount account : accountList) {
					AccountDetailModel accountDetailModel = mDB.getAccountDetail(account.getCustomerAccount().getAccountNumber());
					if (accountDetailModel != null) {
						if (accountDetailModel.Product.getProductType() != 101) {
							if (((currentActivity instanceof NppPayAnyoneActivity) && accountDetailModel.Product.canPayAnyone()) ||
									(currentActivity instanceof TransferFundActivity && accountDetailModel.Product.canTransfer() && !accountDetailModel.isPersonalLoanAccount()) ||
									(currentActivity instanceof BPayActivity && accountDetailModel.Product.canBpay())) {
								eligibleAccountList.add(account);
							}
						}
					}
				}
				if (eligibleAccountList.size() == 1) {
					fromAccount = new AccountTransferModel(eligibleAccountList.get(0));
					setFromAccount(fromAccount);
				} else if (eligibleAccountList.size() > 1) {
					TransferAddressBookActivity.launch(this, true);
				}
			} else {
				// With a fixed source, replaces fromAccount with the eligible entry that matches
				// its number and BSB, ignoring case, and keeps the old available balance.
				ArrayList<EligibleAccount> accounts = response.getEntries();
				if (accounts != null) {
					for (EligibleAccount eAccount : accounts) {
						if (eAccount != null) {
							if (eAccount.getCustomerAccount() != null) {
								String accountNumber = eAccount
										.getCustomerAccount()
										.getAccountNumber();
								String bsb = eAccount.getCustomerAccount()
										.getBsb();

								if (accountNumber != null && bsb != null) {
									// a matching account was found
									if (fromAccount.getAccountNumber()
											.equalsIgnoreCase(accountNumber)
											&& fromAccount.getBsb()
											.equalsIgnoreCase(bsb)) {
										fromAccount = new AccountTransferModel(
												eAccount, fromAccount
												.getAvailableBalance());
									}
								}
							}
						}
					}
				}

			}
		}
	}

	/**
	 * The parameter shadows the field. Callers pass the field after assigning it, so
	 * resetFromAccount reads the same account. When the source is editable and no stored details
	 * exist, nothing is applied.
	 */
	private void setFromAccount(AccountTransferModel fromAccount) {
		if (fromEditable) {
			AccountDetailModel accountDetailModel = mDB.getAccountDetail(fromAccount.getAccountNumber());
			if (accountDetailModel != null) {
				// accounts in these statuses are handled separately
				if (accountDetailModel.AccountStatus == 6 ||
						accountDetailModel.AccountStatus == 3 ||
						accountDetailModel.AccountStatus == 5 ||
						accountDetailModel.AccountStatus == 8) {
					showAccountError(accountDetailModel);
				} else {
					resetFromAccount();
				}
			}
		} else {
			resetFromAccount();
		}
	}

	/**
	 * Applies the current source. It clears the destination when the pair is no longer eligible,
	 * shows the switch button only when a destination remains, clears any source error and checks
	 * the amount again.
	 */
	private void resetFromAccount() {
		fromSelector.accountType = AccountSelectorView.AccountType.ACCOUNT_TYPE_FROM;
		fromSelector.setData(fromAccount);
		fromAnimSelector.setData(fromAccount);
		if (!addressBookHelper.isEligibleTransfer(fromAccount, toAccount)) {
			toAccount = null;
			toSelector.setData(toAccount);
		}
		if (toAccount != null) {
			accountSwitchButton.setVisibility(View.VISIBLE);
		} else {
			accountSwitchButton.setVisibility(View.GONE);
		}
		errorFree = true;
		fromErrorContainer.setVisibility(View.GONE);
		validateAmount();
	}

	/**
	 * Message 5 carries the server check of the description: Result "0" marks it valid, and any
	 * other value is shown as a description error. Every message ends by recomputing the submit
	 * button.
	 */
	private Handler messageHandler = new Handler() {
		public final void handleMessage(Message msg) {
			switch (msg.what) {
				case 5:
					BaseStatusDataContract data = (BaseStatusDataContract) msg.obj;
					if (data.Result.equalsIgnoreCase("0")) {
						serverValid = true;
					} else {
						setDescriptionErrorCode(data.Result);
						serverValid = false;
					}
					break;
			}
			updateSubmitButton();
		}
	};

	/**
	 * Builds the pay-now request. It clears all schedule fields and then sets scheduleDate to now,
	 * so the confirmation shows today's date. buildScheduledRequest starts from this and overrides
	 * the dates.
	 */
	final BankTransferServiceRequest buildRequest() {
		scheduleDate = null;
		startDate = null;
		frequencyType = null;
		endDate = null;
		frequencyCode = null;
		instances = null;

		BankTransferServiceRequest request = new BankTransferServiceRequest();

		request.setAmount(amountInput.getDecimalNum());

		request.setEmailReceipt(emailReceiptCheckBox.getVisibility() == View.VISIBLE &&
				emailReceiptCheckBox.isChecked());

		request.setTransferFrom(new TransferBankAccount(fromAccount));
		request.setTransferTo(new TransferBankAccount(toAccount));

		request.setDescriptionIWillSee(descriptionInput.getText().toString());
		scheduleDate = new Date(System.currentTimeMillis());

		// Account numbers are padded only for accounts with a valid BSB.
		formatAccountNumbers(request);

		return request;
	}

	/**
	 * Form dates are read as dd/MM/yyyy in Sydney time and sent as yyyy-MM-dd'T'HH:mm:ssZ, so an
	 * entered day becomes midnight Sydney time with its offset. On a parse failure the error is
	 * reported and the request is returned with whatever schedule fields were set before the
	 * failure.
	 */
	final BankTransferServiceRequest buildScheduledRequest() {
		BankTransferServiceRequest scheduledRequest = buildRequest();
		scheduledRequest.setPaymentId(paymentId);

		SimpleDateFormat dateFormat = null;
		SimpleDateFormat dateTimeFormat = null;

		try {
			dateFormat = new SimpleDateFormat("dd/MM/yyyy");
			dateFormat.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));
			dateTimeFormat = new SimpleDateFormat(
					"yyyy-MM-dd'T'HH:mm:ssZ");
			dateTimeFormat.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));

			scheduledRequest
					.setSchedule(new BankTransferPaymentSchedule());
			// add the start date
			if (isPayLater()) {
				scheduleDate = dateFormat.parse(scheduleDateInput
						.getText().toString());
				scheduledRequest.getSchedule().setStartDate(
						dateTimeFormat.format(scheduleDate));
			} else if (isRecurring()) {
				scheduledRequest
						.getSchedule()
						.setFrequency(new BankTransferPaymentFrequency());

				startDate = dateFormat
						.parse(recurringStartDateInput.getText()
								.toString());
				scheduledRequest.getSchedule().setStartDate(
						dateTimeFormat.format(startDate));

				// The selected frequency name is upper-cased and looked up in the frequency
				// enumeration to get the code that is sent.
				frequencyCode = frequencyOptions[frequencySpinner
						.getSelectedItemPosition()].toUpperCase();
				scheduledRequest
						.getSchedule()
						.getFrequency()
						.setCode(
								EnumerationModel.PaymentFrequencyEnum
										.getValueByName(frequencyCode));

				// add the instances or end date
				if (endTypeSpinner.getSelectedItemPosition() == 1) {
					endDate = dateFormat.parse(recurringEndDateInput
							.getText().toString());
					scheduledRequest.getSchedule().setEndDate(
							dateTimeFormat.format(endDate));
				} else if (endTypeSpinner.getSelectedItemPosition() == 2) {
					instances = Integer.valueOf(instancesInput.getText()
							.toString());
					scheduledRequest.getSchedule().setInstances(
							instances);
				}
			}
		} catch (ParseException e) {
			ErrorReporter.reportError();
		}

		return scheduledRequest;
	}

	/**
	 * Accounts without a valid BSB keep the number as entered.
	 */
	private static void formatAccountNumbers (BankTransferServiceRequest request){
		if (StringUtils.isValidBsb(request.getTransferFrom().getBsb())) {
			request.getTransferFrom().setAccountNumber(
					Formatting.padAccountNumber(request.getTransferFrom().getAccountNumber()));
		}

		if (StringUtils.isValidBsb(request.getTransferTo().getBsb())) {
			request.getTransferTo().setAccountNumber(
					Formatting.padAccountNumber(request.getTransferTo().getAccountNumber()));
		}
	}

	/**
	 * Dismisses the confirmation view and cancels a pending or running eligibility check, so its
	 * callback does not reach a destroyed screen.
	 */
	@Override
	public void onDestroy() {
		if (paymentDetailsView != null)
			paymentDetailsView.dismiss();

		if (eligibilityTask != null && eligibilityTask != null && (eligibilityTask.getStatus() == CoroutineAsyncTask.Status.RUNNING || eligibilityTask.getStatus() == CoroutineAsyncTask.Status.PENDING)) {
			eligibilityTask.cancel(true);
		}

		super.onDestroy();
	}

	/**
	 * The request is built again here, so it reflects the form at confirmation time. The outcome
	 * arrives in the observer as a TRANSFER event or an error event.
	 */
	private void submitTransfer() {
		paymentDetailsView.dismiss();

		mBaseLoadingDialog.setMessage(null);
		mBaseLoadingDialog.show();

		if (isPayNow()) {
			viewModel.transfer(buildRequest());
		} else {
			viewModel.transfer(buildScheduledRequest());
		}

		AdobeAnalyticsTracker.track("native_app:banking:transfer_confirm", null);
	}
}
