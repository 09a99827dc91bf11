/*
 * Shows the user's saved payees as a searchable list and hands the chosen payee back to the
 * calling screen as result extras. onCreate sets up the adapter, the search watcher and an
 * observer on PayeeViewModel's API state, and onResume asks the view model for the saved payees.
 * The observer filters, normalises and sorts the entries before giving them to the adapter.
 * Tapping an entry in edit mode opens its detail screen. Otherwise the entry is resolved in the
 * background, bank-account payees through PayeeResolutionTask and PayID payees through
 * PayIdResolutionAsyncTask, with statusDialog as the shared progress indicator.
 */
package au.com.dorvevik.android.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.data.service.model.BaseStatusDataContract;
import au.com.dorvevik.android.features.npp.payanyone.addresssbook.model.NppAccountResolutionRequest;
import au.com.dorvevik.android.features.npp.payanyone.addresssbook.model.NppAccountResolutionResponse;
import au.com.dorvevik.android.features.npp.payanyone.addresssbook.model.PayeeWithPayIdAddressBookEntity;
import au.com.dorvevik.android.features.npp.payanyone.addresssbook.model.PayeeWithPayIdAddressBookResponse;
import au.com.dorvevik.android.features.npp.payanyone.payid.PayIdResolutionAsyncTask;
import au.com.dorvevik.android.features.npp.payanyone.payid.model.PayIdResolutionRequest;
import au.com.dorvevik.android.features.npp.payanyone.payid.model.PayIdResolutionResponse;
import au.com.dorvevik.android.features.payment.payee.PayeeEventType;
import au.com.dorvevik.android.features.payment.payee.PayeeViewModel;
import au.com.dorvevik.android.model.BaseAddressBookEntity;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.model.ValidationResponseStruct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import app.ui.AddressBookAdapter;
import app.ui.EligibleAccountManager;
import app.ui.AnimationHelper;
import app.ui.ApiResult;
import app.ui.ErrorDialog;
import app.ui.ErrorRegistry;
import javax.inject.Inject;
import app.ui.NewRecipientDialog;
import app.ui.PayIdResolutionDialog;
import app.ui.HttpClient;
import app.ui.PayIdType;
import app.ui.StatusDialog;
import app.ui.StringUtils;
import app.ui.TransactionService;

/**
 * Serves as the adapter's FilterListener: the adapter calls matches for each item while filtering
 * and passes the surviving items to onFilterResults.
 */
public class PayAnyoneAddressBookActivity extends BaseAddressBookActivity implements AddressBookAdapter.FilterListener {
	AddressBookAdapter<PayeeWithPayIdAddressBookEntity> addressBookAdapter;
	PayIdResolutionDialog resolutionDialog;
	/**
	 * Read from the launch intent; together with the NPP feature toggle it decides whether PayID
	 * entries stay in the list, whether NPP account resolution runs, and which add flow opens.
	 */
	boolean nppSendable = false;
	/**
	 * Time in milliseconds of the most recent tap, used by onItemClicked to drop repeated taps.
	 */
	private long lastClickTime = 0L;

	@Inject public EligibleAccountManager addressBookHelper;

	@Inject public HttpClient communicator;

	@Inject public TransactionService mMoveMoneyHelper;
	/**
	 * Progress dialog shown while a tapped entry is resolved; it is replaced on every tap and
	 * dismissed by whichever resolution path finishes.
	 */
	StatusDialog statusDialog = null;

	/**
	 * Loaded in onCreate and read by updateEmptyState for the empty-list header and body.
	 */
	private ErrorObject errorObject = null;

	private PayeeViewModel payeeViewModel;

	/**
	 * Starts the screen for a result with request code 3; the caller receives RESULT_OK with the
	 * extras built by one of the resolution paths.
	 */
	public static void launch(final Activity activity, final boolean isNppSendable) {
		Intent intent = new Intent(activity, PayAnyoneAddressBookActivity.class);
		intent.putExtra("key_npp_sendable", isNppSendable);
		activity.startActivityForResult(intent, 3);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Defaults to false when the extra is absent, which removes PayID entries from the list.
		nppSendable = getIntent().getBooleanExtra("key_npp_sendable", false);

		addressBookAdapter = new AddressBookAdapter<>(this);
		addressBookAdapter.setFilterListener(this);
		addressBookList.setAdapter(addressBookAdapter);
		PayAnyoneAddressBookActivity activity = this;
		// Re-filters the adapter on every keystroke; the filtered items come back through
		// onFilterResults.
		addTextWatcher(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				activity.addressBookAdapter.filter(charSequence.toString());
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}});

		payeeViewModel = getViewModel(PayeeViewModel.class);

		// Each state is unwrapped through getContentIfNotHandled, a null content is skipped, and
		// only GET_PAYEE success or error events change the list.
		payeeViewModel.getApiState().observe(this, state -> {
			if (state == null) return;
			ApiResult eventState = state.getContentIfNotHandled();
			if (eventState == null) return;

			if (eventState instanceof ApiResult.SuccessWithEventType) {
				if (((ApiResult.SuccessWithEventType) eventState).eventType == PayeeEventType.GET_PAYEE) {
					PayeeWithPayIdAddressBookResponse addressBookResponse =
							(PayeeWithPayIdAddressBookResponse) ((ApiResult.SuccessWithEventType) eventState).data;
					boolean payIdOn = featureToggle.isNppPayOn() && nppSendable;
					// With PayID off, every entry carrying a PayID value is dropped; walking from
					// the end means removals never shift entries still to be visited.
					if (!payIdOn && addressBookResponse != null && addressBookResponse.getResponse() != null
							&& addressBookResponse.getResponse().entries != null) {
						ArrayList<PayeeWithPayIdAddressBookEntity> entities = addressBookResponse.getResponse().entries;
						for (int i = entities.size() - 1; i >= 0; i--) {
							PayeeWithPayIdAddressBookEntity entity = entities.get(i);
							if (entity.getPayIdValue() != null) {
								entities.remove(entity);
							}
						}
					}

					// For entries whose BSB passes StringUtils.isValidBsb, the account number is
					// replaced by StringUtils.stripLeadingZeros of itself before display and
					// before it is returned as an extra.
					if (addressBookResponse != null && addressBookResponse.getResponse() != null
							&& addressBookResponse.getResponse().entries != null) {
						for (PayeeWithPayIdAddressBookEntity entity : addressBookResponse.getResponse().entries) {
							if (StringUtils.isValidBsb(entity.getBsb())) {
								entity.setAccountNumber(
										StringUtils.stripLeadingZeros(entity.getAccountNumber()));
							}
						}
					}

					// Sorting and reordering only happen when Result is true, the same condition
					// under which the entries are shown below.
					if (addressBookResponse != null && addressBookResponse.Result && addressBookResponse.getResponse() != null
							&& addressBookResponse.getResponse().entries != null) {
						// Case-insensitive order by display name; an entry with a null name
						// sorts with the empty names, before every named entry.
						Collections.sort(addressBookResponse.getResponse().entries, (Comparator<BaseAddressBookEntity>) (lhs, rhs)->{
							if (!TextUtils.isEmpty(lhs.getAddressBookNameDisplay())
									&& !TextUtils.isEmpty(rhs.getAddressBookNameDisplay())) {
								return lhs.getAddressBookNameDisplay().compareToIgnoreCase(rhs.getAddressBookNameDisplay());
							} else if (lhs.getAddressBookNameDisplay() != null && rhs.getAddressBookNameDisplay() != null) {
								return lhs.getAddressBookNameDisplay().compareToIgnoreCase(rhs.getAddressBookNameDisplay());
							}
							return Boolean.compare(!TextUtils.isEmpty(lhs.getAddressBookNameDisplay()),
									!TextUtils.isEmpty(rhs.getAddressBookNameDisplay()));
						});
						// Move the leading entries whose name does not start with a letter to the end of the list
						int refrenceNumber = -1;
						// refrenceNumber starts at -1 and gains one for each leading entry whose
						// name is null, empty or starts with a char code below 'A' (digits and
						// most punctuation). With two such leading entries it ends at 1, and the
						// loop below moves entries 0 and 1 to the back in their sorted order.
						for(BaseAddressBookEntity entity: addressBookResponse.getResponse().entries) {
							if (entity.getAddressBookNameDisplay() != null && entity.getAddressBookNameDisplay().length() > 0 &&
									entity.getAddressBookNameDisplay().charAt(0) >= 'A') {
								break;
							}
							refrenceNumber++;
						}
						// A value of -1 means the first entry already starts at or above 'A', or
						// the list is empty, so nothing moves.
						if(refrenceNumber >= 0) {
							for (int j = 0; j <= refrenceNumber; j++) {
								PayeeWithPayIdAddressBookEntity entity =
										addressBookResponse.getResponse().entries.remove(0);
								addressBookResponse.getResponse().entries.add(entity);
							}
						}
					}

					// A false Result or a missing response gives null, which clears the adapter
					// and shows the empty-state text.
					ArrayList<PayeeWithPayIdAddressBookEntity> items = (addressBookResponse != null && addressBookResponse.Result
							&& addressBookResponse.getResponse() != null) ?
							addressBookResponse.getResponse().entries : null;

					addressBookAdapter.replaceData(items);
					updateEmptyState(items);
				}
			} else if (eventState instanceof ApiResult.ErrorWithEventType) {
				// A failed GET_PAYEE load clears the list the same way as an empty result.
				if (((ApiResult.ErrorWithEventType) eventState).eventType == PayeeEventType.GET_PAYEE) {
					addressBookAdapter.replaceData(null);
					updateEmptyState(null);
				}
			}

		});
		// Registered with a permission, so only senders holding that permission can deliver the
		// close broadcast.
		registerReceiver(closeReceiver, new IntentFilter("au.com.dorvevik.android.ACTION_PAYEE_CLOSE_ADDRESS_BOOK"),
				"au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS", null);

		// Error E74 supplies the empty-list wording.
		errorObject = ErrorRegistry.getError("E74");
	}

	private BroadcastReceiver closeReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(final Context context, final Intent intent) {
			// The action is compared without regard to case.
			if ("au.com.dorvevik.android.ACTION_PAYEE_CLOSE_ADDRESS_BOOK".equalsIgnoreCase(intent.getAction())) {
				finish();
			}
		}
	};

	@Override
	public void onResume() {
		super.onResume();
		// With an empty search box the payees are reloaded. Otherwise the current search is
		// reapplied to the data already in the adapter, so returning to the screen keeps the
		// user's filter.
		String search = searchField.getText() == null ? "" : searchField.getText().toString();
		if(search.isEmpty()) {
			payeeViewModel.getSavedPayee();
		} else {
			addressBookAdapter.filter(search);
		}
	}

	@Override
	public boolean matches(Object item, String search) {
		PayeeWithPayIdAddressBookEntity entry = (PayeeWithPayIdAddressBookEntity) item;
		boolean matches = false;
		if(entry == null) {
			return false;
		}
		search = search.toLowerCase();
		matches = matches || (entry.getNickname() != null && entry.getNickname().toLowerCase().contains(search));
		matches = matches || (entry.getAccountName() != null && entry.getAccountName().toLowerCase().contains(search));
		matches = matches || (entry.getAddressBookNameDisplay() != null && entry.getAddressBookNameDisplay().toLowerCase().contains(search));
		matches = matches || entry.containsPayIdType(search);
		matches = matches || entry.containsPayIdValue(search);
		return matches;
	}

	@Override
	public void onFilterResults(final ArrayList entries) {
		// Refreshes the empty-state text for the filtered items rather than the full list.
		updateEmptyState(entries);
	}

	@Override
	public void onDestroy() {
		// Undoes the registration made in onCreate, so the receiver is not left attached to a
		// destroyed activity.
		unregisterReceiver(closeReceiver);
		super.onDestroy();
	}

	@Override
	public void onItemClicked(Object item) {
		final PayeeWithPayIdAddressBookEntity entry = (PayeeWithPayIdAddressBookEntity) item;

		// Ignore clicks that follow the previous one within half a second
		boolean actionTaken =
				System.currentTimeMillis() - lastClickTime < AnimationHelper.Duration.HalfSecond.getValue();
		lastClickTime = System.currentTimeMillis();

		if (actionTaken) return;

		// In edit mode a tap opens the detail screen and turns edit mode off one second later
		// through a Handler.
		if (editing) {
			if (!entry.hasPayIdTypeAndValue()) {
				openPayeeDetail(entry);
				new Handler().postDelayed(() -> setEditMode(false), 1000);
			} else {
				openPayeeDetail(entry);
				new Handler().postDelayed(() -> setEditMode(false), 1000);
			}
		} else {
			// Any earlier progress dialog is dismissed before a new one is shown, guarded by
			// isDestroyed so a finished activity does not touch its window.
			if(statusDialog != null && statusDialog.isShowing() && !isDestroyed()) {
				statusDialog.dismiss();
			}
			statusDialog = new StatusDialog(this);
			statusDialog.setMessage("");
			statusDialog.show();

			// A blank PayID value sends the entry down the bank-account path; any other value is
			// resolved as a PayID.
			if(StringUtils.isBlank(entry.getPayIdValue())) {
				new PayeeResolutionTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, entry);
			} else {
				PayIdResolutionAsyncTask.IPayIdResolutionAsyncTaskListener listener = payIdResolutionResponse -> {
					if (statusDialog != null && statusDialog.isShowing() && !isDestroyed()) {
						statusDialog.dismiss();
					}

					// A null response shows the generic error from getError(null) and leaves the
					// screen open.
					if(payIdResolutionResponse == null) {
						ErrorDialog.createAndShow(PayAnyoneAddressBookActivity.this,
								ErrorRegistry.getError(null));
						return;
					}

					if (payIdResolutionResponse.Result) {
						PayIdResolutionResponse payIdResponse = payIdResolutionResponse.Response;
						// If the resolved name equals the stored account name exactly
						// (case-sensitive), the PayID is returned at once. Otherwise the user must
						// confirm the resolved name in a dialog.
						if (entry.getAccountName().equals(payIdResponse.getResolvedPayIdName())) {
							Intent intent = new Intent();
							intent.putExtra("is_payid", true);
							intent.putExtra("payid", entry.getPayIdValue());
							intent.putExtra("payid_name", payIdResponse.getResolvedPayIdName());
							intent.putExtra("npp_eligibility", true);
							intent.putExtra("bo_service_id", payIdResponse.getBoServiceId());
							intent.putExtra("resolution_id", payIdResponse.getResolutionID());

							setResult(RESULT_OK, intent);
							finish();
							overridePendingTransition(R.anim.slide_in_down,
									R.anim.slide_out_down);
						} else {
							// Dismisses any earlier resolution dialog so only one is showing.
							if(resolutionDialog != null && resolutionDialog.isShowing()) {
								resolutionDialog.dismiss();
							}
							PayIdResolutionDialog dialog = new PayIdResolutionDialog(PayAnyoneAddressBookActivity.this);
							dialog.setPayIdTypeLabel(PayIdType.readableTypeOf(entry.getPayIdType()));
							dialog.setPayIdValue(entry.getPayIdValue());
							dialog.setResolvedName(payIdResponse.getResolvedPayIdName());
							dialog.setShowResolvedName(true);

							// The value returned by setConfirmListener is kept as
							// resolutionDialog. Confirming returns the same extras as an exact
							// name match.
							resolutionDialog = dialog.setConfirmListener(view -> {
								if(resolutionDialog != null) {
									resolutionDialog.dismiss();
								}

								Intent intent = new Intent();
								intent.putExtra("is_payid", true);
								intent.putExtra("payid", entry.getPayIdValue());
								intent.putExtra("payid_name", payIdResponse.getResolvedPayIdName());
								intent.putExtra("npp_eligibility", true);
								intent.putExtra("bo_service_id", payIdResponse.getBoServiceId());
								intent.putExtra("resolution_id", payIdResponse.getResolutionID());

								setResult(RESULT_OK, intent);
								finish();
								overridePendingTransition(R.anim.slide_in_down,
										R.anim.slide_out_down);
							});
							// Cancelling finishes without calling setResult, so the caller gets no
							// payee extras from this path.
							resolutionDialog.setCancelListener(view -> {
								if(resolutionDialog != null) {
									resolutionDialog.dismiss();
								}
								finish();
							});
							resolutionDialog.build();
							resolutionDialog.show();
						}
					} else {
						// Parse error
						ErrorObject error = ErrorRegistry.getError(payIdResolutionResponse.reasonCode());
						// An unrecognised reason code falls back to error E80.
						ErrorDialog errorDialog = new ErrorDialog(PayAnyoneAddressBookActivity.this);
						if(error == null) {
							error = ErrorRegistry.getError("E80");
						}

						errorDialog.setError(error);
						errorDialog.setPositiveClickListener(view -> {
							errorDialog.dismiss();
							// If the first status code is 600310, dismissing the error keeps the
							// screen open. Any other code, or none at all, returns is_empty set to
							// true.
							boolean removePayId = true;
							if(payIdResolutionResponse.StatusCodes != null && !payIdResolutionResponse.StatusCodes.isEmpty()) {
								if (payIdResolutionResponse.StatusCodes.get(0).getErrorCode().equalsIgnoreCase("600310")) {
									removePayId = false;
								}
							}
							if(removePayId) {
								Intent intent = new Intent();
								intent.putExtra("is_empty", true);
								setResult(RESULT_OK, intent);

								finish();
								overridePendingTransition(R.anim.slide_in_down,
										R.anim.slide_out_down);
							}
						});
						errorDialog.build();
						errorDialog.show();
					}
				};
				// The request is built from the entry's stored PayID type and value.
				PayIdResolutionRequest input = new PayIdResolutionRequest(entry.getPayIdType(),
						entry.getPayIdValue(), true);
				PayIdResolutionAsyncTask task = new PayIdResolutionAsyncTask(communicator, input, listener);
				task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			}
		}
	}

	/**
	 * Builds the result intent from the tapped entry off the main thread, where resolveAccount can
	 * run. It always returns a ValidationResponseStruct whose Result is "0", and onPostExecute
	 * checks that value with isSuccess.
	 */
	final class PayeeResolutionTask extends AsyncTask<PayeeWithPayIdAddressBookEntity, Void, BaseStatusDataContract> {

		/**
		 * Filled in doInBackground and read in onPostExecute. Each tap creates a new task, so
		 * every task has its own intent.
		 */
		private Intent resultIntent = new Intent();

		@Override
		protected BaseStatusDataContract doInBackground(PayeeWithPayIdAddressBookEntity... entities) {
			PayeeWithPayIdAddressBookEntity entry = entities[0];
			resultIntent.putExtra("account_name", entry.getAccountName());
			resultIntent.putExtra("account_name_display", entry.getAddressBookNameDisplay());
			resultIntent.putExtra("account_num", entry.getAccountNumber());
			resultIntent.putExtra("bsb", entry.getBsb());
			resultIntent.putExtra("nickname", entry.getNickname());
			// The last_payment extra is true when the entry has no last payment date, whether null
			// or empty.
			resultIntent.putExtra("last_payment",
					entry.getLastPaymentDate() == null || entry.getLastPaymentDate().isEmpty());

			//NPP eligibility
			if (featureToggle.isNppPayOn() && nppSendable) {
				NppAccountResolutionRequest request =
						new NppAccountResolutionRequest(entry.getBsb(), entry.getAccountNumber());
				NppAccountResolutionResponse response =
						PayAnyoneAddressBookActivity.this.mMoveMoneyHelper.resolveAccount(request);
				// npp_eligibility is true only when a non-empty resolutionID comes back. When
				// response.response is null, no NPP extras are added at all.
				if (response.response != null) {
					resultIntent.putExtra("npp_eligibility",
							!response.response.resolutionID.isEmpty());
					resultIntent.putExtra("bo_service_id", response.response.boServiceId);
					resultIntent.putExtra("resolution_id", response.response.resolutionID);
				}
			}


			ValidationResponseStruct result = new ValidationResponseStruct();
			result.Result = "0";
			return result;
		}

		@Override
		protected void onPostExecute(BaseStatusDataContract dataResult) {
			if(statusDialog != null && statusDialog.isShowing() && !isDestroyed()) {
				statusDialog.dismiss();
			}
			if (dataResult.isSuccess()) {
				// Hides the keyboard from the search field before returning the result and
				// closing.
				inputMethodManager.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
				PayAnyoneAddressBookActivity.this.setResult(RESULT_OK, resultIntent);
				finish();
				overridePendingTransition(R.anim.slide_in_down,
						R.anim.slide_out_down);
			}
		}
	}

	final void updateEmptyState(ArrayList<PayeeWithPayIdAddressBookEntity> entities) {
		// Text is set only for a null or empty list; a non-empty list leaves the views unchanged.
		if(entities == null || entities.isEmpty()) {
			emptyTitleView.setText(errorObject.header);
			emptyBodyView.setText(errorObject.body);
		}
	}

	@Override
	protected void onAddSelected() {
		boolean payIdOn = featureToggle.isNppPayOn() && nppSendable;
		// With PayID on, a new-recipient dialog opens. Otherwise the add-payee screen is launched
		// by its intent action.
		if (payIdOn) {
			NewRecipientDialog dlg = new NewRecipientDialog(this);
			dlg.build();
			dlg.show();
		} else {
			Intent intent = new Intent();
			intent.setAction("au.com.dorvevik.android.PAYEE_DETAIL_ADD");
			startActivity(intent);
			overridePendingTransition(R.anim.slide_in_up, R.anim.hold);
		}
	}

	private void openPayeeDetail(PayeeWithPayIdAddressBookEntity entry) {
		// The contact id is always sent. A blank PayID value opens the bank-payee editor with the
		// account fields; otherwise the PayID editor opens with the type and value. Both are
		// started with request code 2.
		Intent intent = new Intent();
		intent.putExtra("contact_id", entry.getId());
		if(StringUtils.isBlank(entry.getPayIdValue())) {
			intent.setAction("au.com.dorvevik.android.PAYEE_DETAIL_EDIT");
			intent.putExtra("account_name", entry.getAccountName());
			intent.putExtra("account_num", entry.getAccountNumber());
			intent.putExtra("bsb", entry.getBsb());
			intent.putExtra("nickname", entry.getNickname());
			intent.putExtra("bank_name", entry.getBankName());
		} else {
			intent.setAction("au.com.dorvevik.android.PAYID_DETAIL_EDIT");
			intent.putExtra("payid_name", entry.getAccountName());
			intent.putExtra("payid_type", entry.getPayIdType());
			intent.putExtra("payid_value", entry.getPayIdValue());
		}
		startActivityForResult(intent, 2);
		overridePendingTransition(R.anim.slide_in_up, R.anim.hold);
	}
}
