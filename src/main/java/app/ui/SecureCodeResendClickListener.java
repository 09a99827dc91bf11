/*
 * Handles a tap on resend by asking the PayID OTP presenter's view to confirm the PayID value and
 * its authentication method, both read from the presenter's state. Nothing happens when the view
 * is null, the value is empty, or the selection's PayID type gives no authentication method.
 */
package app.ui;

import android.view.View;

final class SecureCodeResendClickListener implements View.OnClickListener {
    private SecureCodeActivity secureCodeActivity;

    SecureCodeResendClickListener(SecureCodeActivity secureCodeActivity) {
        this.secureCodeActivity = secureCodeActivity;
    }

    @Override
    public final void onClick(View view) {
        PayIdOtpPresenter presenter = secureCodeActivity.mPresenter;
        if ((presenter.view != null)
                && (!StringUtils.isEmpty(presenter.state.payIdValue))) {
            PayIdSelection selection = presenter.state.selection;
            PayIdType payIdType = selection != null ? PayIdType.typeOf(selection.payIdType) : null;
            // a resend is offered only when the PayID has an authentication method
            if (!StringUtils.isEmpty(payIdType != null ? payIdType.getAuthMethod() : "")) {
                PayIdContract.PayIdContractView contractView = presenter.view;
                String payIdValue = presenter.state.payIdValue;
                PayIdSelection currentSelection = presenter.state.selection;
                // The type is looked up again from the state; a null selection or null type passes
                // "" as the method.
                PayIdType currentType = currentSelection != null
                        ? PayIdType.typeOf(currentSelection.payIdType)
                        : null;
                contractView.showConfirmDialog(
                        payIdValue,
                        currentType != null ? currentType.getAuthMethod() : ""
                );
            }
        }
    }
}
