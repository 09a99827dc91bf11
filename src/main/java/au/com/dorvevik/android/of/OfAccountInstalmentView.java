/*
 * Renders one instalment plan as an expandable list row. The constructor inflates the row layout,
 * looks up its text views and wires two kinds of tap: the whole row toggles expansion, and the
 * delete, edit-term and pay buttons forward the plan to the listener. setData must run before any
 * tap, because every click handler reads mInstalmentPlan. setData fills the texts from the plan,
 * hides the actions the plan disallows, then gives the extended-details layout to the
 * ExpandableLayout parent and opens or closes it from the plan's isExpanded flag. A row tap flips
 * that flag on the plan object itself, so the expanded state is kept in the model the manager
 * holds.
 */
package au.com.dorvevik.android.of;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.OfInstalmentPlan;

import androidx.core.content.ContextCompat;
import app.ui.ExpandableLayout;
import app.ui.Formatting;
import app.ui.Formatting.DateFormatPattern;

public class OfAccountInstalmentView extends ExpandableLayout implements View.OnClickListener
{
	/**
	 * Plan status that switches setData to the pending-cancellation styling and makes onClick
	 * ignore row taps.
	 */
	private static final int INSTALMENT_STATUS_PENDING_CANCEL = 3;

	private Context mContext = null;

	//Extended details
	private LinearLayout layoutOfInstalmentExtendedDetails = null;

	//Instalment plan item
	private View viewInstalmentItem = null;

	private TextView viewOfInstalmentDateHeader = null;

	private TextView viewOfInstalmentName = null;

	private TextView viewOfInstalmentRemainingPrincipal = null;

	private TextView viewOfInstalmentRemainingPayments = null;

	private TextView viewOfInstalmentMonthlyRepaymentAmount = null;

	private TextView viewOfInstalmentNextRepaymentDate = null;

	private TextView viewOfInstalmentTerm = null;

	private TextView viewOfInstalmentTotalInterestCharges = null;

	private TextView viewOfInstalmentTotalRepaymentAmount = null;

	private TextView viewOfInstalmentEditsRemaining = null;

	private TextView viewOfInstalmentEndDate = null;

	private OfInstalmentPlan mInstalmentPlan = null;

	private IOfAccountInstalmentItemListener mListener = null;

	private LinearLayout viewOfInstalmentEditPlan = null;

	private LinearLayout viewOfInstalmentDeletePlan = null;

	private LinearLayout viewOfInstalmentPayPlan = null;

	/**
	 * Set by the manager after setData; only the value 1 lets a row tap expand or collapse, so the
	 * default 0 keeps rows fixed.
	 */
	private int accountOwnerType = 0;

	public OfAccountInstalmentView(Context context, IOfAccountInstalmentItemListener listener)
	{
		super(context);
		mContext = context;
		mListener = listener;
		LayoutInflater inflator = LayoutInflater.from(context);
		// attachToRoot is true, so the layout's children become this view's children and the
		// findViewById calls below can resolve them; setFonts depends on this running first.
		inflator.inflate(R.layout.of_account_instalments_item_layout, this, true);

		setFonts();

		layoutOfInstalmentExtendedDetails = (LinearLayout) findViewById(R.id.layout_of_instalment_extended_details);
		viewInstalmentItem = findViewById(R.id.layout_of_instalment_plan);
		// The row header is handled by this class's own onClick, which toggles the extended
		// details.
		viewInstalmentItem.setOnClickListener(this);
		viewOfInstalmentDeletePlan = (LinearLayout) findViewById(R.id.layout_of_instalment_delete_plan);
		viewOfInstalmentDeletePlan.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (mListener != null)
				{
					// Hands over the plan most recently passed to setData.
					mListener.handleDeletePlan(mInstalmentPlan);
				}
			}
		});

		viewOfInstalmentEditPlan = (LinearLayout) findViewById(R.id.layout_of_instalment_edit_term);
		viewOfInstalmentEditPlan.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (mListener != null)
				{
					// Reads instalmentId from the stored plan, so setData must have been called
					// before this button is tapped.
					mListener.handleEditTerm(mInstalmentPlan.instalmentId);
				}
			}
		});
		viewOfInstalmentPayPlan = (LinearLayout) findViewById(R.id.layout_of_instalment_pay_plan);
		viewOfInstalmentPayPlan.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (mListener != null)
				{
					mListener.handlePayPlan(mInstalmentPlan);
				}
			}
		});
	}

	/**
	 * Sets no fonts; it only caches the text view references that setData writes into.
	 */
	private void setFonts()
	{
		viewOfInstalmentDateHeader = (TextView) findViewById(R.id.view_of_instalment_date_header);
		viewOfInstalmentName = (TextView) findViewById(R.id.view_of_instalment_name);
		viewOfInstalmentRemainingPrincipal = (TextView) findViewById(R.id.view_of_instalment_remaining_principal);
		viewOfInstalmentRemainingPayments = (TextView) findViewById(R.id.view_of_instalment_remaining_payments);
		viewOfInstalmentMonthlyRepaymentAmount = (TextView) findViewById(R.id.view_of_instalment_monthly_repayment_amount);
		viewOfInstalmentNextRepaymentDate = (TextView) findViewById(R.id.view_of_instalment_next_repayment_date);
		viewOfInstalmentTerm = (TextView) findViewById(R.id.view_of_instalment_term);
		viewOfInstalmentTotalInterestCharges = (TextView) findViewById(R.id.view_of_instalment_total_interest_charges);
		viewOfInstalmentTotalRepaymentAmount = (TextView) findViewById(R.id.view_of_instalment_total_repayment_amount);
		viewOfInstalmentEditsRemaining = (TextView) findViewById(R.id.view_of_instalment_edits_remaining);
		viewOfInstalmentEndDate = (TextView) findViewById(R.id.view_of_instalment_end_date);
	}

	@Override
	public void setLayout(boolean isWrap, int cardType)
	{

	}

	public void setData(OfInstalmentPlan instalmentPlan)
	{
		mInstalmentPlan = instalmentPlan;

		viewOfInstalmentDateHeader.setText(Formatting.convertDateFormat(mInstalmentPlan.createDate,
			DateFormatPattern.date_format_IS8601, DateFormatPattern.dd_MMM_yyyy));
		viewOfInstalmentName.setText(mInstalmentPlan.name);

		// Active plans show the payment count and monthly amount, e.g. 4 and 50 give "4 payments
		// remaining" and the signed currency text for 50 followed by " per month".
		if (instalmentPlan.status != INSTALMENT_STATUS_PENDING_CANCEL)
		{
			viewOfInstalmentRemainingPayments
				.setText(mInstalmentPlan.remainingPayments + " payments remaining");
			String amount = Formatting.formatSignedCurrency(mInstalmentPlan.monthlyInstalmentAmount);
			viewOfInstalmentMonthlyRepaymentAmount.setText(amount + " per month");
		}
		else
		{
			// A pending plan shows no payment count, recolours the principal and replaces the
			// monthly amount with a status label, and gets a different row background.
			viewOfInstalmentRemainingPayments.setText("");
			viewOfInstalmentRemainingPrincipal.setTextColor(ContextCompat
				.getColor(mContext, R.color.dark_big_red));
			viewOfInstalmentMonthlyRepaymentAmount.setText("pending cancellation");
			viewOfInstalmentMonthlyRepaymentAmount.setTextColor(ContextCompat
				.getColor(mContext, R.color.dark_cornflower_blue));
			viewInstalmentItem.setBackgroundColor(ContextCompat
				.getColor(mContext, R.color.mid_night_blue));
		}

		String balance = Formatting.formatSignedCurrency(mInstalmentPlan.currentBalance);
		getResources();
		// en dash before the balance
		viewOfInstalmentRemainingPrincipal.setText("\u2013" + " " + balance);
		// The spoken description is the balance alone, without the leading dash.
		viewOfInstalmentRemainingPrincipal.setContentDescription(balance);

		// The screen shows the short dd_MM_yy form, while the content description below uses
		// d_MMMM_yyyy so a screen reader hears the full month name.
		viewOfInstalmentNextRepaymentDate.setText(Formatting.convertDateFormat(
			mInstalmentPlan.nextRepaymentDate, DateFormatPattern.date_format_IS8601,
			DateFormatPattern.dd_MM_yy));
		viewOfInstalmentNextRepaymentDate.setContentDescription(Formatting.convertDateFormat(
			mInstalmentPlan.nextRepaymentDate, DateFormatPattern.date_format_IS8601,
			DateFormatPattern.d_MMMM_yyyy));

		// Months win over years; with months 0, years 1 gives "1 year" and years 3 gives "3
		// years", and when both are 0 the term text is not set here.
		if (mInstalmentPlan.termLengthInMonths > 0)
		{
			viewOfInstalmentTerm.setText(mInstalmentPlan.termLengthInMonths + " months");
		}
		else if (mInstalmentPlan.termlengthInYears > 0)
		{
			viewOfInstalmentTerm.setText(mInstalmentPlan.termlengthInYears + (mInstalmentPlan.termlengthInYears == 1 ? " year" : " years"));
		}

		viewOfInstalmentTotalInterestCharges.setText(Formatting
			.formatSignedCurrency(mInstalmentPlan.totalInterestCharges));
		viewOfInstalmentTotalRepaymentAmount.setText(Formatting
			.formatSignedCurrency(mInstalmentPlan.totalAmountTobePaid));
		viewOfInstalmentEditsRemaining.setText(String.valueOf(mInstalmentPlan.remainingEditCount));

		viewOfInstalmentEndDate.setText(Formatting.convertDateFormat(mInstalmentPlan.endDate,
			DateFormatPattern.date_format_IS8601, DateFormatPattern.dd_MM_yy));
		viewOfInstalmentEndDate.setContentDescription(Formatting.convertDateFormat(
			mInstalmentPlan.endDate, DateFormatPattern.date_format_IS8601,
			DateFormatPattern.d_MMMM_yyyy));

		// Each action button is hidden when the matching plan flag is false.
		if (!mInstalmentPlan.isEditable)
		{
			viewOfInstalmentEditPlan.setVisibility(View.GONE);
		}

		if (!mInstalmentPlan.isDeletable)
		{
			viewOfInstalmentDeletePlan.setVisibility(View.GONE);
		}

		if(!mInstalmentPlan.isPayable){
			viewOfInstalmentPayPlan.setVisibility(View.GONE);
		}

		// The wrapper must be set before showItems or hideItems so the parent knows which layout
		// to show or hide.
		setWrapper(layoutOfInstalmentExtendedDetails);
		if (mInstalmentPlan.isExpanded)
		{
			showItems();
		}
		else
		{
			hideItems();
		}
	}

	public void setDateHeaderVisibility(int visibility)
	{
		viewOfInstalmentDateHeader.setVisibility(visibility);
	}

	public void setAccountOwnerType(int accountOwnerType)
	{
		this.accountOwnerType = accountOwnerType;
	}

	@Override
	public void onClick(View v)
	{
		// Only plans not pending cancellation, on an account whose owner type is 1, can be
		// toggled; any other tap does nothing.
		if (mInstalmentPlan.status != INSTALMENT_STATUS_PENDING_CANCEL
			&& accountOwnerType == 1)
		{
			// Flipping the flag on the shared plan object lets a later setData with the same plan
			// restore this state.
			mInstalmentPlan.isExpanded = !mInstalmentPlan.isExpanded;

			if (mInstalmentPlan.isExpanded)
			{
				super.expand(500);
			}
			else
			{
				super.collapsed(500);
			}
		}
	}
}
