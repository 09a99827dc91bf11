package app.ui;

interface CardReissueContract {
  /**
   * Adds reissue-specific callbacks to the postal address view.
   */
  interface ReissueView extends VerifyPostalAddressContract.View2 {
    void showErrorMessage(int errorCode);

    void showSubmitting();

    void onReissueSuccess();

    /** The reissue listener's name for showErrorMessage. */
    default void showStatusError(int errorCode) {
      showErrorMessage(errorCode);
    }
  }

  interface Builder {
    Builder withHashedCardNumber(String hashedCardNo);
  }
}
