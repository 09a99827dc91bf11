/*
 * Card reissue contracts: a postal-address view that adds error, submitting and success callbacks,
 * and a builder for the hashed card number.
 */
package app.ui;

interface CardReissueContract {
  interface ReissueView extends VerifyPostalAddressContract.PostalAddressView {
    void showErrorMessage(int errorCode);

    void showSubmitting();

    void onReissueSuccess();
  }

  interface Builder {
    Builder withHashedCardNumber(String hashedCardNo);
  }
}
