/*
 * Supplies the views for an account's instalment-plan list and handles the actions raised by each
 * row. getView first reads the model from the local cache through AccountApi; on a cache miss it
 * shows a progress view and starts the single OfAccountInstalmentsTask. That task fetches the
 * plans, and its result becomes an OfAccountInstalmentsModel that is saved to the cache and
 * announced through IOfAccountInstalmentsChangeListener, so the host can ask for views again. A
 * failed fetch sets isServiceFailed, and later getView calls then show the error view instead of
 * starting the task. Edit, pay and delete taps are checked against the account status before the
 * matching task or dialog is launched, and a confirmed cancellation clears the cache and
 * broadcasts a refresh.
 */
package au.com.dorvevik.android.of;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.OfAccountInstalmentsModel;
import au.com.dorvevik.android.model.OfAccountInstalmentsResponse;
import au.com.dorvevik.android.model.OfGetInstalmentPlansRequest;
import au.com.dorvevik.android.model.OfInstalmentPlan;
import au.com.dorvevik.android.ui.AccountActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import app.ui.AccountApi;
import app.ui.AdobeAnalyticsTracker;
import app.ui.ApiClient;
import app.ui.ErrorDialog;
import app.ui.ErrorRegistry;
import app.ui.Formatting;
import app.ui.NetworkChecker;
import app.ui.PortfolioRepository;
import app.ui.OfAccountInstalmentsResponseTypeToken;

public class OfAccountInstalmentsManager implements IOfAccountInstalmentItemListener,
	IOfCancelInstalmentListener
{
	private final Activity mActivity;

	private final PortfolioRepository accountHelper;

	private final AccountApi mDbClient;

	private AccountDetailModel mAccountData = null;

	private OfAccountInstalmentsModel mInstalmentsModel = null;

	private IOfAccountInstalmentsChangeListener mListener = null;

	private boolean isServiceFailed = false;

	/**
	 * Maps each plan creation date to the first position rendered with that date, so only that row
	 * shows the date header. Entries are added lazily as getView is called.
	 */
	private LinkedHashMap<String, Integer> mDateHeaderMap = null;

	private OfAccountInstalmentDialog mOfAccountInstalmentDialog = null;

	/**
	 * Created once per manager; start() skips execution while the task is already running.
	 */
	private OfAccountInstalmentsTask instalmentsTask = null;

	public OfAccountInstalmentsManager(Activity activity, PortfolioRepository accountHelper,
	                                   AccountApi dbClient, AccountDetailModel accountData,
	                                   IOfAccountInstalmentsChangeListener listener)
	{
		mActivity = activity;
		this.accountHelper = accountHelper;
		mAccountData = accountData;
		mDbClient = dbClient;
		mListener = listener;
		mDateHeaderMap = new LinkedHashMap<>();
		mOfAccountInstalmentDialog = new OfAccountInstalmentDialog(mActivity);
		instalmentsTask = new OfAccountInstalmentsTask();
	}

	/**
	 * When nothing is loaded, this tries the cache and returns the server's numberOfPlans, capped at
	 * the list size. It returns 0 while the model is missing or its list is null.
	 */
	public int getInstalmentsCount()
	{
		int count = 0;
		if (mInstalmentsModel != null && mInstalmentsModel.instalmentList != null)
		{
			count = mInstalmentsModel.instalmentList.size();
		}
		else
		{
			if (mInstalmentsModel == null)
			{
				// Cache-only path: with numberOfPlans 5 and three cached plans the result is 3.
				mInstalmentsModel = mDbClient.getAccountInstalments(mAccountData.getAccountNumber());
				if (mInstalmentsModel != null && mInstalmentsModel.instalmentList != null)
				{
					return Math.min(mInstalmentsModel.numberOfPlans,
						mInstalmentsModel.instalmentList.size());
				}
			}
		}
		return count;
	}

	/**
	 * The order matters. A missing account gives a fixed layout, then the cache is tried. With no
	 * model, the view is the error view after a failed fetch, or else a progress view while the
	 * task starts. numberOfPlans is checked before indexing, because instalmentList stays null
	 * when the server sent no plans. A position past the plans in instalmentList gets the empty view.
	 */
	public View getView(int position)
	{
		View view = null;

		if (mAccountData == null)
		{
			// No account data gives the same fixed layout as the error view, before the cache is
			// consulted.
			return LayoutInflater.from(mActivity).inflate(2131558797, null);
		}

		if (mInstalmentsModel == null)
		{
			mInstalmentsModel = mDbClient.getAccountInstalments(mAccountData.getAccountNumber());
		}

		if (mInstalmentsModel == null)
		{
			if (isServiceFailed)
			{
				view = getErrorView();
			}
			else
			{
				view = getProgressView();
				// The progress view stays until onPostExecute notifies the listener and the host
				// calls getView again.
				instalmentsTask.start();

			}
		}
		else
		{
			// numberOfPlans is tested first because instalmentList is null when no plans came
			// back. For example, with two plans a call for position 2 gets the empty view.
			if (mInstalmentsModel.numberOfPlans == 0 || position >= getInstalmentsCount())
			{
				view = getEmptyView();
			}
			else
			{
				OfInstalmentPlan plan = mInstalmentsModel.instalmentList.get(position);
				// A fresh row view is built on every call, and the manager itself is passed as its
				// action listener.
				view = new OfAccountInstalmentView(mActivity, this);
				((OfAccountInstalmentView) view).setData(plan);

				//set Date-Header visibility
				setDateHeaderVisibility(view, position, plan);
				((OfAccountInstalmentView) view).setAccountOwnerType(mAccountData.AccountOwnerType);
			}
		}

		return view;
	}

	private View getErrorView()
	{
		return LayoutInflater.from(mActivity).inflate(2131558797, null);
	}

	private View getEmptyView()
	{
		View view = LayoutInflater.from(mActivity).inflate(R.layout.of_instalments_empty_layout,
			null);
		TextView tv = (TextView) view.findViewById(R.id.view_of_instalments_empty_text);
		if (mAccountData.AccountOwnerType != 1)
		{
			tv.setText("You have no instalments");
		}
		else
		{
			tv.setText("You have no instalments. Select your account name to create a new one(above).");
		}
		return view;
	}

	private View getProgressView()
	{
		return LayoutInflater.from(mActivity).inflate(R.layout.progress_bar_layout, null);
	}

	/**
	 * If the date is already recorded, the header shows only when this position is stored as a
	 * first position in the map. For example, with plans at 0 and 1 sharing date D, position 0
	 * records D→0 and is visible, position 1 is hidden, and redrawing 0 keeps it visible.
	 */
	private void setDateHeaderVisibility(View view, int position, OfInstalmentPlan plan)
	{
		if (mDateHeaderMap.containsKey(plan.createDate))
		{
			if (mDateHeaderMap.containsValue(position))
			{
				((OfAccountInstalmentView) view).setDateHeaderVisibility(View.VISIBLE);
			}
			else
			{
				((OfAccountInstalmentView) view).setDateHeaderVisibility(View.GONE);
			}
		}
		else
		{
			mDateHeaderMap.put(plan.createDate, position);
			((OfAccountInstalmentView) view).setDateHeaderVisibility(View.VISIBLE);
		}
	}

	/**
	 * Status 5 or 6 shows error E2016. handlePayPlan below checks only status 5.
	 */
	@Override
	public void handleEditTerm(int id)
	{
		//check if account is closed
		if ((mAccountData.AccountStatus == 6)
			|| ((mAccountData.AccountStatus == 5)))
		{
			mOfAccountInstalmentDialog.showErrorDialog(ErrorRegistry.getError("E2016"));
		}
		else
		{
			// getInstalmentById returns null when no loaded plan has this id, and that value is
			// passed to the task unchanged.
			new OfInstalmentEditTermsAsyncTask(mActivity, mAccountData.getAccountNumber(),
				getInstalmentById(id)).execute();
		}
	}

	@Override
	public void handlePayPlan(OfInstalmentPlan plan)
	{
		//check if account is closed
		if (mAccountData.AccountStatus == 5)
		{
			mOfAccountInstalmentDialog.showErrorDialog(ErrorRegistry.getError("E2016"));
		}
		else
		{
			// The arrears flag comes from the fetched response, and a true flag shows the arrears
			// dialog instead of fetching repayment details. The cast requires the host activity to
			// be an AccountActivity.
			if(mInstalmentsModel.isAccountInArrears)
			{
				mOfAccountInstalmentDialog.showRepayInstalmentArrearsDialog((AccountActivity) mActivity);
			}
			else
			{
				new OfInstalmentGetRepaymentDetailsAysnTask(mActivity, mAccountData.getAccountNumber(),
				plan).execute();
			}
		}
	}

	@Override
	public void handleDeletePlan(OfInstalmentPlan plan)
	{
		//check if account is closed
		if ((mAccountData.AccountStatus == 6)
			|| ((mAccountData.AccountStatus == 5)))
		{
			mOfAccountInstalmentDialog.showErrorDialog(ErrorRegistry.getError("E2016"));
		}
		else
		{
			// Passing this as the cancel listener routes the dialog's result back to
			// handleInstalmentPlanCancelled.
			mOfAccountInstalmentDialog.showCancelInstalmentPlanDailog(
				mAccountData.getAccountNumber(), plan.instalmentId, plan.name, this);
		}
	}

	private void showGlitchError(String errorCode)
	{
		// With no error code, E80 is shown.
		ErrorDialog.createAndShow(mActivity, ErrorRegistry.getError(errorCode != null ? errorCode : "E80"));
	}

	@Override
	public void handleInstalmentPlanCancelled(GenericRes res)
	{
		// A null response or Result false shows the glitch error, using the response's own code
		// when one exists and E80 otherwise.
		if (res == null || !res.Result)
		{
			showGlitchError(res == null ? null : res.errorCode);
		}
		else
		{
			//Delete the Instalment Plan from Account Detail Screen
			Intent intent = new Intent("au.com.dorvevik.android.REFRESH_DATA");
			// The cached plans for this account are removed before the refresh broadcast is sent.
			// The broadcast is limited to receivers holding the named permission.
			mDbClient.removeAccountInstalments(mAccountData.getAccountNumber());
			mActivity.sendBroadcast(intent, "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS");

			//Analytics
			AdobeAnalyticsTracker.trackPage("native_app:banking:credit_card:pay_plan:deleted",
				null);
			AdobeAnalyticsTracker.trackAction(AdobeAnalyticsTracker.AnalyticsAction.SELF_SERVICE,
				AdobeAnalyticsTracker.AnalyticsKey.SELF_SERVICE, "Installment plan deleted");
		}
	}

	private OfInstalmentPlan getInstalmentById(int id)
	{
		OfInstalmentPlan plan = null;
		// Linear scan that returns the first plan whose id matches.
		Iterator<OfInstalmentPlan> iterator = mInstalmentsModel.instalmentList.iterator();
		while (iterator.hasNext())
		{
			plan = iterator.next();
			if (plan.instalmentId == id)
			{
				return plan;
			}
		}

		return null;
	}

	private OfAccountInstalmentsModel getInstalmentsModel(OfAccountInstalmentsResponse resp)
	{
		OfAccountInstalmentsModel model = null;
		// Returns null when the response is missing, reports failure or has no payload, and
		// onPostExecute treats null as a failed fetch.
		if (resp == null || !resp.Result || resp.getResponse() == null)
		{
			return model;
		}

		model = new OfAccountInstalmentsModel();
		model.numberOfPlans = resp.getResponse().getInstalmentPlanCount();
		model.isAccountInArrears = resp.getResponse().isAccountInArrears();
		ArrayList<OfAccountInstalmentsResponse.Instalment> instalmentList = resp.getResponse().getInstalmentPlans();

		// instalmentList stays null for a missing or empty plan list, while numberOfPlans is still
		// copied from the server count.
		if (instalmentList != null && instalmentList.size() > 0)
		{
			model.instalmentList = new ArrayList<>();
			for (OfAccountInstalmentsResponse.Instalment instalment : instalmentList)
			{
				OfInstalmentPlan plan = new OfInstalmentPlan();
				plan.createDate = instalment.getCreateDate();
				plan.name = instalment.getName();
				plan.status = instalment.getStatus();
				plan.currentBalance = instalment.getCurrentBalance();
				plan.monthlyInstalmentAmount = instalment.getMonthlyInstalmentAmount();
				plan.instalmentId = instalment.getIdentifier();
				plan.endDate = instalment.getEndDate();
				plan.nextRepaymentDate = instalment.getNextPaymentDueDate();
				plan.remainingPayments = instalment.getRemainingRepaymentCount();
				plan.totalInterestCharges = instalment.getTotalInterestCharges();
				plan.totalAmountTobePaid = instalment.getTotalAmountToBeRepaid();
				plan.termLengthInMonths = instalment.getInstalmentTermMonthLength();
				plan.termlengthInYears = instalment.getInstalmentTermYearLength();
				plan.remainingEditCount = instalment.getNumberOfEditsRemaining();
				plan.isEditable = instalment.isEditable();
				plan.isDeletable = instalment.isDeletable();
				plan.isPayable = instalment.isPayable();

				model.instalmentList.add(plan);
			}
		}
		return model;
	}

	public class OfAccountInstalmentsTask extends
		AsyncTask<Void, Integer, OfAccountInstalmentsResponse>
	{
		public OfAccountInstalmentsTask()
		{

		}

		@Override
		protected OfAccountInstalmentsResponse doInBackground(Void... params)
		{
			// Runs on a worker thread and reads the manager's account data and repository
			// directly.
			PortfolioRepository helper = accountHelper;
			String accountNumber = mAccountData.getAccountNumber();
			OfAccountInstalmentsResponse response = new OfAccountInstalmentsResponse();
			// Each early exit returns Result false with a code: E90 for no network, E17 for no
			// token, and E80 for a null HTTP result, a non-OK status or a body that fails to
			// parse. getInstalmentsModel then turns each of these into null.
			if (!NetworkChecker.isConnected(helper.context))
			{
				response.errorCode = "E90";
				response.Result = false;
				return response;
			}
			if (helper.dbClient.getNormalToken() == null)
			{
				response.Result = false;
				response.errorCode = "E17";
				return response;
			}
			OfGetInstalmentPlansRequest request = new OfGetInstalmentPlansRequest();
			// The account number is padded before it goes into the request.
			request.setAccountNumber(Formatting.padAccountNumber(accountNumber));
			ApiClient apiClient = helper.apiClient;
			String url = apiClient.getUrl(ApiURL.REQUEST_OF_GET_INSTALMENT_PLANS);
			HttpConfig.HTTPTimeOut timeOut = HttpConfig.HTTPTimeOut.TIME_OUT_VAR;
			// The call uses the HighRisk token type, the variable timeout and an empty header map.
			HttpResponseStruct struct = apiClient.executeWithToken(url, new HashMap(), request, timeOut,
				HttpConfig.TokenTypeEnum.HighRisk);
			if (struct == null)
			{
				response.Result = false;
				response.errorCode = "E80";
				return response;
			}
			if (struct.resCode == HttpConfig.HTTPStatus.OK)
			{
				Type type = new OfAccountInstalmentsResponseTypeToken(helper).getType();
				response = (OfAccountInstalmentsResponse) Formatting.fromJson(struct.resStr, type);
				if (response == null)
				{
					response = new OfAccountInstalmentsResponse();
					response.Result = false;
					response.errorCode = "E80";
				}
			}
			else
			{
				response.Result = false;
				response.errorCode = "E80";
			}
			return response;
		}

		@Override
		protected void onPostExecute(OfAccountInstalmentsResponse result)
		{
			// Runs on the UI thread and replaces the model even when the conversion yields null.
			mInstalmentsModel = getInstalmentsModel(result);
			if (mInstalmentsModel != null)
			{
				mDbClient.saveAccountInstalments(mInstalmentsModel, mAccountData.getAccountNumber());
			}
			else
			{
				// Once set, getView shows the error view rather than starting the task again.
				isServiceFailed = true;
			}

			if (mListener != null)
			{
				// The listener is told in both the success and failure cases, so the host
				// re-queries getView and gets either rows or the error view.
				mListener.onInstalmentsDataChanged();
			}
		}

		public void start()
		{
			// Guards against executing the same AsyncTask instance while it is running.
			if (OfAccountInstalmentsTask.this.getStatus() != AsyncTask.Status.RUNNING)
			{
				OfAccountInstalmentsTask.this.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			}
		}
	}
}
