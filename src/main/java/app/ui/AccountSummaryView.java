/*
 * Renders one account row. The constructor inflates a layout into this FrameLayout and caches its
 * child views. Both the constructor and setData pass the shared accountModel to updateViews, which
 * writes the name, account or card number, balances, available label and star state.
 * setSettingMode switches between an edit look (star and handle shown, balances and type icon
 * hidden) and the normal look with a product-type icon. It reads accountModel directly, so a model
 * must be set before it is called.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.db.DBClient;
import au.com.dorvevik.android.model.AccountStatusModel;
import au.com.dorvevik.android.model.CardsDetailModel;

public final class AccountSummaryView extends FrameLayout {

    private Context context;
    /**
     * Model currently shown; while it is null, updateViews changes nothing, so the views keep what
     * the layout or an earlier model put there.
     */
    private AccountStatusModel accountModel = null;
    private TextView accountNameView;
    private TextView accountNumberView;
    private TextView currentBalanceView;
    private TextView availableBalanceView;
    private TextView availableLabelView;
    private TextView currentHintView;
    private ImageView starView;
    private ImageView typeIconView;
    private ImageView handleView;
    /**
     * Two label choices for availableLabelView, both set by the constructor: updateViews starts
     * from labelText and switches to balanceLabel for super and balance-only products.
     */
    private String labelText;
    private String balanceLabel;
    private View root;

    public AccountSummaryView(Context context, AccountStatusModel model)
    {
        super(context);
        this.context = context;
        accountModel = model;
        // With attachToRoot true, the layout becomes a child of this view and inflate returns
        // this, so the lookups below search the inflated tree and getChildAt(0) is its top view.
        View view = LayoutInflater.from(context).inflate(2131558681, this, true);
        root = getChildAt(0);
        accountNameView = (TextView)view.findViewById(R.id.slide_menu_account_name);
        accountNumberView = (TextView)view.findViewById(R.id.slide_menu_account_number);
        currentBalanceView = (TextView)view.findViewById(R.id.slide_menu_account_current);
        availableBalanceView = (TextView)view.findViewById(R.id.slide_menu_account_available);
        availableLabelView = (TextView)view.findViewById(R.id.slide_menu_account_available_label);
        currentHintView = (TextView)view.findViewById(R.id.slide_menu_account_current_hint);
        starView = (ImageView)view.findViewById(R.id.slide_menu_star);
        typeIconView = (ImageView)view.findViewById(R.id.slide_menu_account_type);
        handleView = (ImageView)view.findViewById(R.id.slide_menu_handle);
        AnimationUtils.loadAnimation(getContext(), R.anim.anim_7f010028).setDuration(600L);
        AnimationUtils.loadAnimation(getContext(), R.anim.anim_7f010024).setDuration(600L);
        labelText = "available";
        balanceLabel = "balance";
        // The first render uses the constructor's model; a null model leaves the layout untouched
        // until setData supplies one.
        updateViews();
    }

    /**
     * Swaps in a new model and redraws at once; null keeps the old text on screen because
     * updateViews skips all work.
     */
    public final void setData(AccountStatusModel model)
    {
        accountModel = model;
        updateViews();
    }

    private void updateViews()
    {
        if (accountModel != null)
        {
            // The label is reset to available on every pass, so a view redrawn from a super
            // product to another account does not keep balance.
            String label = labelText;
            accountNameView.setText(accountModel.mDetailInstance.AccountNameDisplay);

            // A disclaimer containing last updated: in any letter case takes the current balance
            // slot and hides the hint. It is split after its first colon, with one character
            // skipped: for Last updated: 3pm the colon is at 12, which gives Last updated: and 3pm
            // on two lines. Math.min keeps substring in range when the colon ends the text.
            if (accountModel.mDetailInstance.Disclaimer != null && accountModel.mDetailInstance.Disclaimer.length() > 0 && accountModel.mDetailInstance.Disclaimer.toLowerCase().contains("last updated:"))
            {
                currentHintView.setVisibility(View.GONE);
                String disclaimer = accountModel.mDetailInstance.Disclaimer;
                int colonIndex = disclaimer.indexOf(":");
                if (colonIndex > 0)
                {
                    String head  = disclaimer.substring(0, colonIndex + 1);
                    String tail = disclaimer.substring(Math.min((colonIndex + 1) + 1, disclaimer.length()));
                    currentBalanceView.setText(new StringBuilder().append(head).append("\n").append(tail).toString());
                } else
	            {
	                currentBalanceView.setText("");
	            }
	        } else
	            {
	                currentHintView.setText("current balance");
	                // A negative amount is formatted from its absolute value with a minus in
	                // front, so -12.5 shows as a minus followed by the formatting of 12.5. The
	                // available balance below follows the same rule.
	                if (accountModel.mDetailInstance.CurrentBalance >= 0.0D)
	                {
	                    currentBalanceView.setText(Formatting.formatCurrency(accountModel.mDetailInstance.CurrentBalance));
	                } else
	                {
	                    currentBalanceView.setText(new StringBuilder().append("-").append(Formatting.formatCurrency(-accountModel.mDetailInstance.CurrentBalance)).toString());
	                }
	            }
            // Full opacity is restored first because a pending credit account dims these two views
            // to 0.4, and a later setData on the same view would otherwise keep them dim.
            currentBalanceView.setAlpha(1.0F);
            currentHintView.setAlpha(1.0F);
            if (accountModel.mDetailInstance.Product != null && accountModel.mDetailInstance.Product.isSuperProduct())
            {
                accountNumberView.setText(getContext().getString(2131887909, new Object[] {
                    accountModel.mDetailInstance.getPaddedAccountNumber()
                }));
                label = balanceLabel;
            } else
            if (accountModel.mDetailInstance.isCredit())
            {
                // Credit accounts with AccountStatus 2 show PENDING instead of a card number and
                // dim the current balance and hint.
                if (accountModel.mDetailInstance.AccountStatus == 2)
                {
                    accountNumberView.setText("PENDING");
                    currentBalanceView.setAlpha(0.4F);
                    currentHintView.setAlpha(0.4F);
                } else
	            {
	                // Other credit accounts look up the stored card for the account number and
	                // show its display number, or nothing if no card is found.
	                CardsDetailModel cardsModel = DBClient.getInstance(context).getAccountCard(accountModel.mDetailInstance.getAccountNumber());
	                if (cardsModel != null)
	                {
	                    accountNumberView.setText(cardsModel.getOfDisplayCardNumber());
	                } else
	                {
	                    accountNumberView.setText("");
	                }
	                currentBalanceView.setAlpha(1.0F);
	                currentHintView.setAlpha(1.0F);
	            }
	        } else
	            {
	                accountNumberView.setText(new StringBuilder().append("ACC ").append(accountModel.mDetailInstance.getAccountNumber()).toString());
	            }
            if (accountModel.mDetailInstance.AvailableBalance >= 0.0D)
            {
                availableBalanceView.setText(Formatting.formatCurrency(accountModel.mDetailInstance.AvailableBalance));
            } else
            {
                availableBalanceView.setText(new StringBuilder().append("-").append(Formatting.formatCurrency(-accountModel.mDetailInstance.AvailableBalance)).toString());
            }
            // Balance-only products put the current balance in the available slot, switch to the
            // balance label and hide the separate current balance and hint, so the amount appears
            // once.
            if (accountModel.mDetailInstance != null && accountModel.mDetailInstance.Product != null && ProductPredicates.isBalanceOnly(accountModel.mDetailInstance.Product))
            {
                label = balanceLabel;
                if (accountModel.mDetailInstance.CurrentBalance >= 0.0D)
                {
                    availableBalanceView.setText(Formatting.formatCurrency(accountModel.mDetailInstance.CurrentBalance));
                } else
                {
                    availableBalanceView.setText(new StringBuilder().append("-").append(Formatting.formatCurrency(-accountModel.mDetailInstance.CurrentBalance)).toString());
                }
                setCurrentBalanceAndHintVisibility(true);
            }
            availableLabelView.setText(label);
            starView.setSelected(accountModel.isBalanceShow);
            root.setTag(accountModel.mDetailInstance.getAccountNumber());
        }
    }

    /**
     * Shows the current balance only outside setting mode and for products that are not
     * balance-only, and hides it and its hint in every other case. When it is shown, the hint is
     * made visible only if Product is non-null and its type is not 5. Otherwise the hint keeps its
     * earlier visibility, such as GONE after a last updated disclaimer.
     */
    private void setCurrentBalanceAndHintVisibility(boolean settingMode)
    {
        if (!settingMode && 
                (accountModel.mDetailInstance == null || 
                !(accountModel.mDetailInstance.Product != null && ProductPredicates.isBalanceOnly(accountModel.mDetailInstance.Product))))
        {
            currentBalanceView.setVisibility(View.VISIBLE);
            if (accountModel.mDetailInstance.Product != null && accountModel.mDetailInstance.Product.getProductType() != 5)
            {
                currentHintView.setVisibility(View.VISIBLE);
            }
        } else
        {
            currentBalanceView.setVisibility(View.GONE);
            currentHintView.setVisibility(View.GONE);
        }
    }

    /**
     * True swaps the balance column and type icon for the star and handle; false swaps back and
     * picks the icon. The false branch reads accountModel.mDetailInstance, so a model must already
     * be set.
     */
    public final void setSettingMode(boolean settingMode)
    {
        if (settingMode)
        {
            availableBalanceView.setVisibility(View.GONE);
            availableLabelView.setVisibility(View.GONE);
            typeIconView.setVisibility(View.GONE);
            starView.setVisibility(View.VISIBLE);
            handleView.setVisibility(View.VISIBLE);
        } else
        {
            availableBalanceView.setVisibility(View.VISIBLE);
            availableLabelView.setVisibility(View.VISIBLE);
            starView.setVisibility(View.GONE);
            typeIconView.setVisibility(View.VISIBLE);
            // The icon is chosen by product type 5, 3, 1, 2 and 4, in that order, and then by
            // credit or personal-loan account. If none matches, or Product is null, the icon keeps
            // its previous image.
            if (accountModel.mDetailInstance != null && accountModel.mDetailInstance.Product != null)
            {
                if ((accountModel.mDetailInstance.Product.getProductType() == 5))
                {
                    typeIconView.setImageResource(2131231092);
                } else
	                if (accountModel.mDetailInstance.Product.getProductType() == 3)
	                {
	                    typeIconView.setImageResource(2131231060);
	                } else
		                if (accountModel.mDetailInstance.Product.getProductType() == 1)
		                {
		                    typeIconView.setImageResource(2131231080);
		                } else
			                if (accountModel.mDetailInstance.Product.getProductType() == 2)
			                {
			                    typeIconView.setImageResource(2131231033);
			                } else
				                if (accountModel.mDetailInstance.Product.getProductType() == 4)
				                {
				                    typeIconView.setImageResource(2131230985);
				                } else
					            	if (accountModel.mDetailInstance.isCredit())
					                {
					                    typeIconView.setImageResource(2131231061);
					                } else
						                if (accountModel.mDetailInstance.isPersonalLoanAccount())
						                {
						                    typeIconView.setImageResource(2131231071);
						                }
            }
            handleView.setVisibility(View.GONE);
        }
        // Runs in both modes so the current balance and hint follow the mode: hidden while
        // editing, and re-evaluated when editing ends.
        setCurrentBalanceAndHintVisibility(settingMode);
    }
    
}
