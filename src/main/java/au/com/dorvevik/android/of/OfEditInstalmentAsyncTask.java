/*
 * Edits an existing instalment plan off the main thread, following the same dialog, validation,
 * request and callback sequence as the cancel task. The constructor captures every field the edit
 * request needs. doInBackground turns the stored InstalmentTermDetail into a month count and sends
 * the request with the high-risk token. It returns a non-null GenericRes that carries either the
 * parsed reply or Result false with an error code. onPostExecute delays the listener call until
 * the success animation ends, or calls it at once on failure.
 */
package au.com.dorvevik.android.of;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.model.OfEditInstalmentPlanRequest;

import java.lang.reflect.Type;
import java.util.HashMap;

import app.ui.ApiClient;
import app.ui.EditInstalmentResponseTypeToken;
import app.ui.Formatting;
import app.ui.NetworkChecker;
import app.ui.PortfolioRepository;
import app.ui.StatusDialog;

public class OfEditInstalmentAsyncTask extends AsyncTask<Void, Integer, GenericRes> {

    /**
     * These fields are written only in the constructor and read in doInBackground, so the values
     * sent are those held when the task was created.
     */
    private String mAccountNumber;
    private InstalmentTermDetail mInstalmentDetail;
    private String mFirstRepaymentDueDate;
    private double mPlanAmount;
    private String mCreateDate;
    private String mStartDate;
    private String mInstalmentName;
    private float mInterestRate;
    private int mInstalmentId;
    private Context mContext;
    private IOfEditInstalmentListener mListener;
    private StatusDialog mLoadingDialog;

    public OfEditInstalmentAsyncTask(
            Context context,
            String accountNumber,
            String instalmentName,
            int instalmentId,
            double planAmount,
            InstalmentTermDetail instalmentDetail,
            String firstRepaymentDueDate,
            float interestRate,
            String createDate,
            String startDate,
            IOfEditInstalmentListener listener) {

        // No validation happens here; mInstalmentDetail must be non-null, because doInBackground
        // calls its getters unconditionally.
        mContext = context;
        mAccountNumber = accountNumber;
        mInstalmentName = instalmentName;
        mPlanAmount = planAmount;
        mInstalmentDetail = instalmentDetail;
        mFirstRepaymentDueDate = firstRepaymentDueDate;
        mInterestRate = interestRate;
        mCreateDate = createDate;
        mStartDate = startDate;
        mInstalmentId = instalmentId;
        mListener = listener;

    }

    @Override
    protected void onPreExecute() {

        // The dialog is created on the main thread before the background work, and both branches
        // of onPostExecute depend on it.
        mLoadingDialog = new StatusDialog(mContext);
        mLoadingDialog.setMessage("Loading…");
        mLoadingDialog.show();

    }

    @Override
    protected void onPostExecute(final GenericRes response) {
        // A null response or one with Result false takes the failure branch: the dialog closes
        // immediately and the listener still gets the response.
        if (response != null && response.Result) {
            mLoadingDialog.animationEndListener = new StatusDialog.AnimationEndListener() {
                @Override
                public void onSucceedAnimationEnd() {
                    // The 200 ms post runs on the main thread after the success animation; the
                    // listener is notified before the dialog is dismissed.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mListener != null) {
                                mListener.handleInstalmentPlanEdited(response);
                            }
                            mLoadingDialog.dismiss();
                        }
                    }, 200);
                }
            };
            mLoadingDialog.showSuccess("Instalment edited", null);
        } else {
            mLoadingDialog.dismiss();
            if (mListener != null) {
                mListener.handleInstalmentPlanEdited(response);
            }
        }
    }

    @Override
    protected GenericRes doInBackground(Void... params) {

        // The local variable shadows the class name, so the fully qualified name is needed to
        // reach getInstance; the repository is fetched here, on the background thread.
        PortfolioRepository PortfolioRepository = app.ui.PortfolioRepository.getInstance(mContext);
        GenericRes res = new GenericRes<>();
        // Offline returns E90 and a missing normal token returns E17; both stop before the request
        // is built.
        if (!NetworkChecker.isConnected(PortfolioRepository.context)) {
            res.errorCode = "E90";
            res.Result = false;
            return res;
        }
        if (PortfolioRepository.dbClient.getNormalToken() == null) {
            res.Result = false;
            res.errorCode = "E17";
            return res;
        }
        // For the term, 2 years and 3 months gives 3 + 2 * 12 = 27. The dates and name are passed
        // through unchanged as strings.
        OfEditInstalmentPlanRequest request = new OfEditInstalmentPlanRequest();
        request.setAccountNumber(Formatting.padAccountNumber(mAccountNumber));
        request.setInstalmentId(String.valueOf(mInstalmentId));
        request.setName(mInstalmentName);
        request.setInterestRate(mInterestRate);
        request.setCreateDate(mCreateDate);
        request.setStartDate(mStartDate);
        request.setRepaymentDate(mFirstRepaymentDueDate);
        // term is sent as a total number of months
        request.setTerm(mInstalmentDetail.getInstalmentTermMonthLength()
                + mInstalmentDetail.getInstalmentTermYearLength() * 12);
        ApiClient apiClient = PortfolioRepository.apiClient;
        String url = apiClient.getUrl(ApiURL.REQUEST_OF_EDIT_INSTALMENT_PLAN);
        HttpConfig.HTTPTimeOut timeOut = HttpConfig.HTTPTimeOut.TIME_OUT_VAR;
        // Empty headers, the variable timeout and the high-risk token type match the other plan
        // requests; a null struct becomes E80.
        HttpResponseStruct struct = apiClient.executeWithToken(url, new HashMap(), request, timeOut,
                HttpConfig.TokenTypeEnum.HighRisk);
        if (struct == null) {
            res.Result = false;
            res.errorCode = "E80";
            return res;
        }
        // An OK body is parsed via the edit response type token, and a null parse falls back to
        // E80; any other status is also E80.
        if (struct.resCode == HttpConfig.HTTPStatus.OK) {
            Type type = new EditInstalmentResponseTypeToken(PortfolioRepository).getType();
            res = (GenericRes) Formatting.fromJson(struct.resStr, type);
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
