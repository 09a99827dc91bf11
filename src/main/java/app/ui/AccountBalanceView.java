/*
 * Custom RelativeLayout that inflates its own children and shows an account name, a main balance,
 * a label, an optional secondary balance line and a progress spinner. The constructor caches the
 * child views and fixes whether amounts are masked. setBalanceInfo fills the views from an
 * AccountDetailModel and applies a dark or faded colour scheme, and setAnimation toggles the
 * spinner.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.Product;

public final class AccountBalanceView extends RelativeLayout {
    
    private TextView accountNameView;
    
    private TextView availableView;
    
    private TextView currentView;
    
    private String balanceLabel;
    
    private TextView labelView;
    
    private ProgressBar animView;
    
    /**
     * Unboxed in setBalanceInfo, so a null constructor argument makes that call throw.
     */
    private Boolean hideBalance = false;
    
    public AccountBalanceView(Context context, Boolean hidePresentBalanceValue) {
        super(context);
        
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, inflate returns the root passed in, which is this view, so the
        // cast succeeds and the fields below are set on this instance.
        AccountBalanceView balanceInfoView = (AccountBalanceView) inflater.inflate(2131558811, this, true);
        
        balanceLabel = "current balance";
        hideBalance = hidePresentBalanceValue;
        
        balanceInfoView.accountNameView = (TextView) balanceInfoView.findViewById(R.id.prebalance_account_name);
        balanceInfoView.availableView = (TextView) balanceInfoView.findViewById(R.id.prebalance_available);
        balanceInfoView.currentView = (TextView) balanceInfoView.findViewById(R.id.prebalance_current);
        balanceInfoView.animView = (ProgressBar) balanceInfoView.findViewById(R.id.prebalance_anim);
        balanceInfoView.labelView = (TextView) balanceInfoView.findViewById(R.id.prebalance_label);
        
        // Below Android O the shared typeface is applied by hand to all four text views; on O and
        // later this step is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            balanceInfoView.accountNameView.setTypeface(TypefaceSwitcher.typeface);
            balanceInfoView.availableView.setTypeface(TypefaceSwitcher.typeface);
            TypefaceSwitcher.switchTypeface(balanceInfoView.labelView);
            TypefaceSwitcher.switchTypeface(balanceInfoView.currentView);
        }
        
        this.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }
    
    public final void setBalanceInfo(AccountDetailModel detailInstance, boolean dark) {
        this.getResources();
                
        String name = null;
        // An empty or null display name falls back to the masked name.
        if ((detailInstance.AccountNameDisplay != null) && (detailInstance.AccountNameDisplay.length() > 0)) {
            name = detailInstance.AccountNameDisplay;
        } else {
            name = detailInstance.AccountNameMaskedDisplay;
        }
        
        this.accountNameView.setText(name);
        
        // A negative amount shows a fixed prefix plus the formatted absolute value, so -12.5
        // becomes the prefix and formatCurrency(12.5); with hideBalance set, either sign shows the
        // mask text instead.
        if (detailInstance.AvailableBalance >= 0) {
            if (hideBalance) {
                this.availableView.setText("\u2217\u2217\u2217\u2217\u2217");
            } else {
                this.availableView.setText(Formatting.formatCurrency(detailInstance.AvailableBalance));
            }
        } else if (hideBalance) {
            this.availableView.setText("\u2217\u2217\u2217\u2217\u2217");
        } else {
            getResources();
            this.availableView.setText("\u2013 " + Formatting.formatCurrency(-detailInstance.AvailableBalance));
        }
        
        String missing = null;
        
        // The secondary line has three cases: product type 5 may show the disclaimer, products
        // accepted by showsCurrentBalance show the current balance as the main figure, and any
        // other product puts the current balance in the secondary line.
        boolean usesDisclaimer = detailInstance.Product != null && detailInstance.Product.getProductType() == 5;
        if (usesDisclaimer) {
            if (detailInstance.Disclaimer != null && detailInstance.Disclaimer.length() > 0) {
                String lastUpdatedField = detailInstance.Disclaimer;
                // The disclaimer is used only if it contains last updated: in any letter case;
                // otherwise missing stays null and the secondary line is hidden.
                if (lastUpdatedField.toLowerCase().contains("last updated:")) {
                    missing = lastUpdatedField;
                }
            }
            getResources();
            this.labelView.setText("balance");
        } else if (ProductPredicates.showsCurrentBalance(detailInstance.Product)) {
            // Overwrites the available balance set above, using the same sign and masking rules,
            // and leaves missing null so the secondary line is hidden.
            if (detailInstance.CurrentBalance >= 0) {
                if (hideBalance) {
                    this.availableView.setText("\u2217\u2217\u2217\u2217\u2217");
                } else {
                    this.availableView.setText(Formatting.formatCurrency(detailInstance.CurrentBalance));
                }
            } else if (hideBalance) {
                this.availableView.setText("\u2217\u2217\u2217\u2217\u2217");
            } else {
                getResources();
                this.availableView.setText("\u2013 " + Formatting.formatCurrency(-detailInstance.CurrentBalance));
            }
            
            getResources();
            this.labelView.setText("balance");
        } else if (detailInstance.CurrentBalance >= 0) {
            // A current balance of 50 gives the label, two spaces, then formatCurrency(50);
            // labelView is left unchanged on this path.
            missing = balanceLabel + "  " + Formatting.formatCurrency(detailInstance.CurrentBalance);
        } else {
            getResources();
            missing = balanceLabel + "  \u2013 " + Formatting.formatCurrency(-detailInstance.CurrentBalance);
        }
        
        // INVISIBLE, unlike GONE, keeps the secondary line's space in the layout.
        if (missing != null) {
            this.currentView.setVisibility(View.VISIBLE);
            
            // Masking replaces any built text, a disclaimer included, with a fixed label and the
            // mask.
            if (hideBalance) {
                getResources();
                this.currentView.setText("current balance \u2217\u2217\u2217\u2217\u2217");
            } else {
                this.currentView.setText(missing);
            }
        } else {
            this.currentView.setVisibility(View.INVISIBLE);
        }
        
        // Dark mode sets opaque white; otherwise each view keeps its current colours with alpha
        // set to 100 of 255, about 39 percent opacity.
        if (dark) {
            this.accountNameView.setTextColor(0xFFFFFFFF);
            this.availableView.setTextColor(0xFFFFFFFF);
            this.currentView.setTextColor(0xFFFFFFFF);
            this.labelView.setTextColor(0xFFFFFFFF);
        } else {
            this.accountNameView.setTextColor(this.accountNameView.getTextColors().withAlpha(100));
            this.availableView.setTextColor(this.availableView.getTextColors().withAlpha(100));
            this.currentView.setTextColor(this.currentView.getTextColors().withAlpha(100));
            this.labelView.setTextColor(this.labelView.getTextColors().withAlpha(100));
        }
    }
    
    public final void setAnimation(boolean enabled) {
        if (enabled) {
            this.animView.setVisibility(View.VISIBLE);
        } else {
            this.animView.setVisibility(View.GONE);
        }
    }
}
