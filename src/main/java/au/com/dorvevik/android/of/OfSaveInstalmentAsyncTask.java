/*
 * Saves a new instalment plan for an account on a background thread while a loading dialog is
 * shown. The constructor only stores the inputs, and onPreExecute shows the dialog. doInBackground
 * checks connectivity and the stored token, builds the request from the term detail and posts it.
 * onPostExecute hands the resulting GenericRes to the listener. Each failure path in
 * doInBackground returns a GenericRes with Result false and an error code rather than throwing, so
 * the listener can look up that code.
 */
package au.com.dorvevik.android.of;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.model.OfSaveInstalmentPlanRequest;

import java.lang.reflect.Type;
import java.util.HashMap;

import app.ui.Formatting;
import app.ui.NetworkChecker;
import app.ui.PortfolioRepository;
import app.ui.SaveInstalmentResponseTypeToken;
import app.ui.StatusDialog;

public class OfSaveInstalmentAsyncTask extends AsyncTask<Void, Integer, GenericRes> {

  private String mAccountNumber;
  private Context mContext;
  private String mInstalmentName;
  private InstalmentTermDetail mInstalmentDetail;
  private double mPlanAmount;
  private StatusDialog mLoadingDialog;
  private IOfSaveInstalmentPlanListener mListener;

  public OfSaveInstalmentAsyncTask(Context context, String accountNumber, String instalmentName, double planAmount, InstalmentTermDetail instalmentDetail, IOfSaveInstalmentPlanListener listener) {
    mContext = context;
    mInstalmentName = instalmentName;
    mPlanAmount = planAmount;
    mInstalmentDetail = instalmentDetail;
    mAccountNumber = accountNumber;
    mListener = listener;
  }

  @Override protected void onPreExecute() {
    mLoadingDialog = new StatusDialog(mContext);
    mLoadingDialog.setMessage("Loading...");
    mLoadingDialog.show();
  }

  /**
   * Runs off the main thread. It returns early with E90 when there is no network, or with E17 when
   * no stored token is found, before any request is built.
   */
  @Override protected GenericRes doInBackground(Void... params) {
    PortfolioRepository portfolioRepository = PortfolioRepository.getInstance(mContext);
    OfSaveInstalmentPlanRequest res = new OfSaveInstalmentPlanRequest();
    final String accountNumber = mAccountNumber;
    final String instalmentPlanName = mInstalmentName;
    double savePlanAmount = mPlanAmount;
    final InstalmentTermDetail instalmentDetail = mInstalmentDetail;
    GenericRes result = new GenericRes();
    if (!NetworkChecker.isConnected(portfolioRepository.context)) {
      result.errorCode = "E90";
      result.Result = false;
      return result;
    }
    if (portfolioRepository.dbClient.getNormalToken() == null) {
      result.Result = false;
      result.errorCode = "E17";
      return result;
    }
    // The account number is padded by Formatting before it is sent.
    res.setAccountNumber(Formatting.padAccountNumber(accountNumber));
    res.setCreateDate(instalmentDetail.getCreateDate());
    res.setInterestRate(instalmentDetail.getInterestRate());
    res.setPlanAmount(savePlanAmount);
    res.setName(instalmentPlanName);
    // The term is sent as a total number of months: a term of 2 years and 6 months gives 6 + 2 *
    // 12 = 30.
    res.setTerm((instalmentDetail.getInstalmentTermMonthLength())
        + (instalmentDetail.getInstalmentTermYearLength() * 12));
    res.setRepaymentDate(instalmentDetail.getFirstRepaymentDueDate());
    res.setStartDate(instalmentDetail.getStartDate());
    String url = portfolioRepository.apiClient.getUrl(ApiURL.REQUEST_OF_SAVE_INSTALMENT_PLAN);
    HttpConfig.HTTPTimeOut httpTimeOut = HttpConfig.HTTPTimeOut.TIME_OUT_VAR;
    HttpConfig.TokenTypeEnum val = HttpConfig.TokenTypeEnum.HighRisk;
    // The request goes out with an empty header map, the variable timeout and the high-risk token
    // type.
    HttpResponseStruct response = portfolioRepository.apiClient.executeWithToken(url, new HashMap(), res, httpTimeOut, val);
    // A missing response and any status other than OK are both reported as E80.
    if (response == null) {
      result.Result = false;
      result.errorCode = "E80";
    }
    else if (response.resCode == HttpConfig.HTTPStatus.OK) {
      Type obj = new SaveInstalmentResponseTypeToken(portfolioRepository).getType();
      // The body is parsed with the type from SaveInstalmentResponseTypeToken. A body that parses
      // to null is also turned into an E80 failure, so doInBackground never returns null.
      result = (GenericRes) Formatting.fromJson(response.resStr, obj);
      if (result == null) {
        result = new GenericRes();
        result.Result = false;
        result.errorCode = "E80";
      }
    }
    else {
      result.Result = false;
      result.errorCode = "E80";
    }
    return result;
  }

  @Override
  protected void onPostExecute(final GenericRes response) {
    // A failure closes the dialog at once and passes the response straight on. The null check
    // covers onPostExecute being handed null.
    if (response == null || !response.Result) {
      mLoadingDialog.dismiss();
      if (mListener != null) {
        mListener.handleSaveInstalmentPlan(response);
      }
      return;
    }
    // Notify the listener only after the success animation has finished
    mLoadingDialog.animationEndListener = new StatusDialog.AnimationEndListener() {
      @Override
      public void onSucceedAnimationEnd() {
        // After the success animation ends, a 200 ms delay passes. The listener is then called
        // before the dialog is dismissed.
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            if (mListener != null) {
              mListener.handleSaveInstalmentPlan(response);
            }
            mLoadingDialog.dismiss();
          }
        }, 200);
      }
    };
    // The animation-end listener is assigned before showSuccess is called.
    mLoadingDialog.showSuccess("Instalment successful", null);
  }
}
