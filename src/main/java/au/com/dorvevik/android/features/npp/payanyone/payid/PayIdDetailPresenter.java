/*
 * Drives the PayID detail screen: it fills the type spinner, validates and normalises the entered
 * value, asks the interactor to resolve it, then shows a confirm popup or an error dialog. State
 * carries between calls in mEntity and mSelectedPayIdTypeIndex. Verification stores the PayID and
 * the type index, a successful resolution adds the service ID, resolution ID and name, and saving,
 * opening the pay screen and editing read them back. A successful save leads to the pay screen,
 * while edit and delete report to the view through their own listeners.
 */
package au.com.dorvevik.android.features.npp.payanyone.payid;

import android.view.View;

import au.com.dorvevik.android.data.service.model.BaseDGStatusDataContract;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.data.service.model.StatusCode;
import au.com.dorvevik.android.features.npp.payanyone.addresssbook.model.PayIdSaveToAddressBookRequest;
import au.com.dorvevik.android.features.npp.payanyone.payid.model.PayIdResolutionRequest;
import au.com.dorvevik.android.features.npp.payanyone.payid.model.PayIdResolutionResponse;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.model.PayeeAddressBookEntity;
import au.com.dorvevik.android.service.listener.SimpleTaskListener;

import java.util.List;

import app.ui.PayIdType;
import app.ui.ErrorRegistry;
import app.ui.ErrorReporter;
import app.ui.Formatting;
import app.ui.AdobeAnalyticsTracker;
import app.ui.HttpClient;

public class PayIdDetailPresenter implements IPayIdDetailPresenter {

	/**
	 * Positions match the spinner items and the indices used by validateInput and modifyPayId.
	 */
	private List<PayIdType> mPayIdTypes;
	/**
	 * Holds the PayID being verified and, after resolution, its IDs and name. It is reused across
	 * verifications and overwritten field by field.
	 */
	private PayeeAddressBookEntity mEntity = new PayeeAddressBookEntity();
    /**
     * mIsForPrePopulation stops the next type selection from clearing a value that was filled in
     * by code rather than typed.
     */
    private boolean mIsToBeSaved, mIsForPrePopulation;
	/**
	 * Saved when verification starts and read when the response arrives, to label the confirm
	 * popup.
	 */
	private int mSelectedPayIdTypeIndex;
	private IPayIdDetailInteractor mInteractor;
	private IPayIdDetailView mView;

	public PayIdDetailPresenter(IPayIdDetailView view, HttpClient communicator) {
		this.mView = view;
		mInteractor = new PayIdDetailInteractor(this, communicator);
		initialisePayIdTypeArray();
		// Acts as a general limit until a type is selected; onPayIdTypeSelected then applies that
		// type's own length.
		mView.setLimit(256);
	}

	private void initialisePayIdTypeArray() {
		mPayIdTypes = getPayIdTypeList();
		// Labels are built in list order, so a spinner position can index mPayIdTypes directly.
		String[] items = new String[mPayIdTypes.size()];
		int index = 0;
		for (PayIdType type : mPayIdTypes) {
			items[index] = type.getReadableType();
			index++;
		}
		mView.initialisePayIdTypeSpinner(items);
	}

	public List<PayIdType> getPayIdTypeList() {
		return PayIdType.listOfPayIdTypeForDetails();
	}

	/**
	 * Indices 0 to 3 call isValidPhone, isValidEmail, isValidAccountNumber and isValidText in turn
	 * and show a message on failure. Any other index, or a null or empty value, fails without any
	 * message.
	 */
	private boolean validateInput(int type, String value) {
		if (value == null || value.isEmpty()) {
			return false;
		}
		switch (type) {
			case 0:
				if (!Formatting.isValidPhone(value)) {
					showErrorMessage(2131887590);
					return false;
				}
				break;
			case 1:
				if (!Formatting.isValidEmail(value)) {
					showErrorMessage(2131887588);
					return false;
				}
				break;
			case 2:
				if (!Formatting.isValidAccountNumber(value)) {
					showErrorMessage(2131887585);
					return false;
				}
				break;
			case 3:
				if (!Formatting.isValidText(value)) {
					showErrorMessage(2131887589);
					return false;
				}
				break;
			default:
				return false;
		}
		return true;
	}

	/**
	 * Returns null after reporting when the index is outside the list, so callers can receive a
	 * null parent type.
	 */
	public String getPayIdParentType(int index) {
		try {
			return mPayIdTypes.get(index).getParentType();
		} catch (IndexOutOfBoundsException ex) {
			ErrorReporter.reportError();
			return null;
		}
	}

	@Override
	public String getPayIdReadableType(int index) {
		try {
			return mPayIdTypes.get(index).getReadableType();
		} catch (IndexOutOfBoundsException ex) {
			ErrorReporter.reportError();
			return null;
		}
	}

	public PayIdResolutionRequest getPayIdResolutionRequest(String payIdParentType, String payIdValue){
        return new PayIdResolutionRequest(payIdParentType, payIdValue,false);
	}

	public PayIdSaveToAddressBookRequest getPayIdSaveToAddressBookRequest(String payId, String resolutionId) {
		PayIdSaveToAddressBookRequest request = new PayIdSaveToAddressBookRequest();
		request.setPayId(payId);
		request.setAddressResolutionId(resolutionId);
		return  request;
	}

	private void showErrorMessage(int message) {
		mView.showErrorMessage(mView.getViewContext().getResources().getString(message));
	}

	private void hideErrorMessage() {
		mView.hideErrorMessage();
	}

	/**
	 * Only index 0 is rewritten: the first character is dropped and "+61-" is prepended, so
	 * "0412345678" becomes "+61-412345678". Other types pass through unchanged. An empty value
	 * would throw here; the verify path rejects empty input before reaching this point.
	 */
	private String modifyPayId(int index, String value){
		if(index == 0){
			return "+61-" + value.substring(1);
		}
		return value;
	}

	/**
	 * Records the index and PayID before sending, so the response handler and later save or edit
	 * calls can read them. The view stays loading until onPayIdResolutionResponseReceived hides
	 * it.
	 */
	private void requestPayIdVerification(int selectedPayIdTypeIndex, String modifiedPayId, boolean toBeSaved) {
		mView.showLoading();
		mSelectedPayIdTypeIndex = selectedPayIdTypeIndex;
		mEntity.setPayId(modifiedPayId);
		mIsToBeSaved = toBeSaved;
		PayIdResolutionRequest payIdResolutionRequest = getPayIdResolutionRequest(getPayIdParentType(selectedPayIdTypeIndex), modifiedPayId);
		mInteractor.requestPayIdResolution(payIdResolutionRequest);
	}

	/**
	 * Fills in the IDs and name after a successful resolution; the PayID itself was already set
	 * when verification began.
	 */
	private void updateEntity(String id, String resolutionId, String accountNumber, String accountName){
		mEntity.setBoServiceId(id);
		mEntity.setResolutionID(resolutionId);
	  	mEntity.setAccountName(accountName);
	}

	@Override
	public void requestToSavePayIdToAddressBook() {
		// Uses the PayID and resolution ID from the last successful resolution, so it must follow
		// onPayIdResolutionResponseReceived.
		PayIdSaveToAddressBookRequest payIdSaveToAddressBookRequest = getPayIdSaveToAddressBookRequest(mEntity.getPayId(), mEntity.getResolutionID());
		mInteractor.requestSavePayIdToAddressBook(payIdSaveToAddressBookRequest);
	}

	@Override
	public void goToPayAnyoneScreen() {
		mView.goToPayAnyoneScreen(mEntity.getPayId(),mEntity.getAccountName(),mEntity.getBoServiceId(),mEntity.getResolutionID());
	}

	@Override
	public void prePopulateData(String payIdParentType, String payIdValue) {
		// The flag is set even when the type is unknown, so the next onPayIdTypeSelected keeps the
		// field's value instead of clearing it.
		mIsForPrePopulation = true;
		PayIdType type = PayIdType.typeOfUsedForEdit(payIdParentType);
		if(type != null){
            mView.setLimit(type.getLength());
			mView.setPayIdType(type.getReadableType());
			mView.setPayIdValue(payIdValue);
		}
	}

	@Override
	public void onPayIdTypeSelected(int index) {
		mView.showPayIdValueContainer();
		// The flag covers only one selection. It is cleared right after, so later type changes
		// clear the field again.
		if (!mIsForPrePopulation) {
			mView.clearInputField();
		}
		mIsForPrePopulation = false;
		mView.setLimit(mPayIdTypes.get(index).getLength());
		mView.setInputType(mPayIdTypes.get(index).getInputType());
	}

	@Override
	public void checkVerifyButtonState(String value) {
		if (value != null && !value.isEmpty()) {
			mView.enableVerifyButton();
		} else{
			mView.disableVerifyButton();
		}
	}

    @Override
    public void setPayIdFromContacts() {
        // Uses the same one-shot flag as prePopulateData, here for a value taken from contacts.
        mIsForPrePopulation = true;
    }

    //Validate PayID value
	private boolean isValidPayID(int selectedPayIdTypeIndex, String modifiedPayId){
        hideErrorMessage();
		// The trimmed value is written back to the field before the checks run, so the user sees
		// exactly what was validated.
		mView.setPayIdValue(modifiedPayId);
		if (!validateInput(selectedPayIdTypeIndex, modifiedPayId)) {
			return false;
		}
		return true;
	}

	@Override
	public void onVerifyButtonPressed(int currentPayIdTypeIndex, String payIdValue, boolean isToBeSaved) {
		// payIdValue must be non-null. Validation runs on the trimmed text, and the index-0 prefix
		// rewrite is applied only to the value that is sent.
		String modifiedPayId = payIdValue.trim();
		if (isValidPayID(currentPayIdTypeIndex, modifiedPayId)) {
			modifiedPayId = modifyPayId(currentPayIdTypeIndex, modifiedPayId);
			requestPayIdVerification(currentPayIdTypeIndex, modifiedPayId, isToBeSaved);
		}
	}

	@Override
	public void onPayIdResolutionResponseReceived(BaseDGStatusDataContract res) {
		mView.hideLoading();
		ErrorObject eo;
		if (res == null) {
			eo = ErrorRegistry.getError(null);
		} else {
			// A false Result, or a response of another type, counts as an error. The first status
			// code takes precedence over ErrorCode.
			if (!res.Result || !(res instanceof PayIdResolutionResponse)) {
				if (res.StatusCodes != null && !res.StatusCodes.isEmpty()) {
					eo = ErrorRegistry.getError(String.valueOf(((StatusCode) res.StatusCodes.get(0)).getCode()));
				} else {
					eo = ErrorRegistry.getError(res.ErrorCode);
				}
			} else {
				// The resolved details are read from the Response field, not from res itself.
				PayIdResolutionResponse payIdResolution = (PayIdResolutionResponse) res.Response;
				updateEntity(payIdResolution.getBoServiceId(),payIdResolution.getResolutionID(),payIdResolution.getPayIdName(),payIdResolution.getResolvedPayIdName());
				// The label comes from the index stored at verification, so it matches the type
				// that was actually sent.
				mView.showConfirmPopup(mPayIdTypes.get(mSelectedPayIdTypeIndex).getReadableType(), mEntity.getPayId(), mEntity.getAccountName(), new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								mView.onDialogOkButtonPressedOnVerificationDialog();
							}
				});
				return;
			}
		}
		mView.showErrorDialog(eo);
	}

	@Override
	public void onPayIdSaveToAddressBookResponseReceived(BaseDGStatusDataContract response) {
		ErrorObject eo;
		if (response == null) {
			eo = ErrorRegistry.getError(null);
		} else {
			// On success the entity filled during resolution goes to the pay screen. Failures pick
			// their error the same way as resolution: the first status code, or else ErrorCode.
			if (response.Result) {
				goToPayAnyoneScreen();
				return;
			}
			if (response.StatusCodes != null && !response.StatusCodes.isEmpty()) {
				eo = ErrorRegistry.getError(String.valueOf(((StatusCode) response.StatusCodes.get(0)).getCode()));
			} else {
				eo = ErrorRegistry.getError(response.ErrorCode);
			}
		}
		mView.showErrorDialog(eo);
	}

	@Override
	public void notifyDeletePayId(String payId, int payIdType) {
		// Applies the same normalisation as verification, so an index-0 id loses its first
		// character and gains the prefix. payIdType also serves as the list index for the parent
		// type.
		String modifiedPayId = modifyPayId(payIdType, payId.trim());
		mInteractor.requestDeletePayId(modifiedPayId, getPayIdParentType(payIdType), new SimpleTaskListener() {
			@Override
			public void onBeforeExecute() {
				mView.onStartDeletePayIdRequest();
			}
			@Override
			public void onSuccess(Object data) {
				mView.onSuccessDeletePayIdRequest();
                AdobeAnalyticsTracker.trackSelfService("native_app:banking:address_book:delete_payID", "Delete PayID");
			}
			@Override
			public void onError(GenericRes res) {
				mView.onErrorDeletePayIdRequest(res.errorCode);
			}
		});
	}

	@Override
	public void notifyEditPayId(String newPayId) {
		// Needs a prior successful resolution, so that mEntity holds the resolution ID and the
		// current PayID.
		mInteractor.requestEditPayId(mEntity.getResolutionID(), newPayId, mEntity.getPayId(), new SimpleTaskListener() {
			@Override
			public void onBeforeExecute() {
				mView.onStartEditPayIdRequest();
			}
			@Override
			public void onSuccess(Object data) {
                AdobeAnalyticsTracker.trackSelfService("native_app:banking:address_book:edit_payID", "Edit PayID");
				mView.onSuccessEditPayIdRequest();
			}
			@Override
			public void onError(GenericRes res) {
				mView.onErrorEditPayIdRequest(res.errorCode);
			}
		});
	}

}
