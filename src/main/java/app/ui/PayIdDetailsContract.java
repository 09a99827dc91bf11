/*
 * View calls for the terms screen: enabling Continue and showing the terms link.
 */
package app.ui;

public interface PayIdDetailsContract {

    interface PayIdDetailsView extends PresenterContract.MvpView {

        void setContinueEnabled(boolean enabled);

        void showTermsLink(String termsUrl);
    }
}
