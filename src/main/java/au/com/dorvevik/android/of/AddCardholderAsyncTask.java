/*
 * Sends a request to add extra cardholders to an account on a background thread. The parsed reply
 * goes to a listener on the main thread. The constructor builds a status dialog, which is shown
 * before the work starts and dismissed when it ends. doInBackground checks connectivity and a
 * stored token, then splits the cardholders into existing customers and new ones. It then posts
 * the request with a high-risk token and parses the reply. Each failure the code checks for
 * returns a reply with Result false and an error code, never null.
 */
package au.com.dorvevik.android.of;

import android.content.Context;
import android.os.AsyncTask;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.model.AddAdditionalCardholdersRequest;
import au.com.dorvevik.android.model.AddCardholdersResponse;
import au.com.dorvevik.android.model.AdditionalCardholder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import app.ui.ApiClient;
import app.ui.Formatting;
import app.ui.NetworkChecker;
import app.ui.PortfolioRepository;
import app.ui.PortfolioRepositoryTypeToken;
import app.ui.StatusDialog;

public class AddCardholderAsyncTask extends AsyncTask<String, Integer, GenericRes<AddCardholdersResponse>>  {

    final String loadingDialogText = "Validating...";
    private final Context mContext;
    private final PortfolioRepository accountHelper;
    private final IAddAdditionalCardholdersListener listener;
    StatusDialog loadingDialog;
    String accountNumber;
    ArrayList<AdditionalCardholder> cardholders;

    public AddCardholderAsyncTask(Context context, PortfolioRepository accountHelper, String accountNumber, ArrayList<AdditionalCardholder> cardholders, IAddAdditionalCardholdersListener listener) {

        this.mContext = context;
        this.accountHelper = accountHelper;
        this.accountNumber = accountNumber;
        this.cardholders = cardholders;
        this.listener = listener;

        // Built once with the given context; onPreExecute only shows it, and onPostExecute
        // dismisses it.
        loadingDialog = new StatusDialog(context);
        loadingDialog.setMessage(loadingDialogText);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        loadingDialog.show();
    }

    @Override
    protected void onPostExecute(GenericRes<AddCardholdersResponse> resultStruct) {
        super.onPostExecute(resultStruct);

        loadingDialog.dismiss();
        if (listener != null){
            listener.handleAddCardholdersResponse(resultStruct);
        }
    }

    @Override
    protected  GenericRes<AddCardholdersResponse> doInBackground(String... params) {
        GenericRes<AddCardholdersResponse> res = new GenericRes<>();
        // Without a connection the task returns at once with code E90, and no request is built.
        if (!NetworkChecker.isConnected(accountHelper.context)) {
            res.errorCode = "E90";
            res.Result = false;
            return res;
        }
        // A missing normal token gives E17 before any network call is made.
        if (accountHelper.dbClient.getNormalToken() == null) {
            res.Result = false;
            res.errorCode = "E17";
            return res;
        }

        AddAdditionalCardholdersRequest request = new AddAdditionalCardholdersRequest();
        request.setAccountNumber(accountNumber);
        request.setModuleType("cardmanagement");
        // Both lists start empty, so each is sent even when no cardholder of that kind exists; for
        // example, one existing and two new cardholders give lists of size one and two.
        request.setExistingCardHolderDetails(new ArrayList<>());
        request.setNewToBankCardHolderDetails(new ArrayList<>());
        // existing customers are sent by CIF, new-to-bank ones by name and e-mail
        for (AdditionalCardholder cardholder : cardholders) {
            if (cardholder.isExistingCustomer()) {
                if (request.getExistingCardHolderDetails() == null) {
                    request.setExistingCardHolderDetails(new ArrayList<>());
                }
                // Detail objects are inner classes, so they are created through the request
                // instance; only the CIF is sent for an existing customer.
                AddAdditionalCardholdersRequest.ExistingCustomerDetails details = request.new ExistingCustomerDetails();
                details.setCif(cardholder.getCif());
                request.getExistingCardHolderDetails().add(details);
                // Skips the new-to-bank branch for this cardholder.
                continue;
            }
            if (request.getNewToBankCardHolderDetails() == null) {
                request.setNewToBankCardHolderDetails(new ArrayList<>());
            }
            // New-to-bank cardholders are sent by e-mail and full name instead of a CIF.
            AddAdditionalCardholdersRequest.NewtoBankCustomerDetails details = request.new NewtoBankCustomerDetails();
            details.setEmailId(cardholder.getEmailId());
            details.setFullName(cardholder.getName());
            request.getNewToBankCardHolderDetails().add(details);
        }

        ApiClient apiClient = accountHelper.apiClient;
        String url = apiClient.getUrl(ApiURL.REQUEST_OF_ADD_ACH);
        // Posts to the add-cardholder URL with no extra headers, the variable timeout and a
        // high-risk token.
        HttpResponseStruct response = apiClient.executeWithToken(url, new HashMap(), request,
                HttpConfig.HTTPTimeOut.TIME_OUT_VAR, HttpConfig.TokenTypeEnum.HighRisk);
        // A missing response maps to E80, the same code used for a non-OK status or a body that
        // parses to null.
        if (response == null) {
            res.Result = false;
            res.errorCode = "E80";
            return res;
        }
        if (response.resCode == HttpConfig.HTTPStatus.OK) {
            // The reply type comes from the repository's type token; the unchecked cast relies on
            // it describing a GenericRes of AddCardholdersResponse.
            Type type = new PortfolioRepositoryTypeToken(accountHelper).getType();
            res = (GenericRes<AddCardholdersResponse>) Formatting.fromJson(response.resStr, type);
            // A null parse result is replaced with a failed reply, so the listener never receives
            // null from this path.
            if (res == null) {
                res = new GenericRes<>();
                res.Result = false;
                res.errorCode = "E80";
            }
        } else {
            res.Result = false;
            res.errorCode = "E80";
        }
        return res;
    }
}
