package app.ui;

import android.content.Context;
import android.util.AttributeSet;

/** The account row of the support options screen: the account selector showing one account. */
public class FinancialSupportAccountView extends AccountSelectorView {
    public FinancialSupportAccountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
