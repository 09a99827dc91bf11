package app.ui;

/**
 * Receiver for a cancelled, left-typed or right-typed result.
 */
public abstract interface ResultHandler<L, R>
{
  public default void onCancel() { }
  
  public default void onLeft(L paramL) { onError(paramL); }
  
  public default void onRight(R paramR) { onSuccess(paramR); }

  // The upload and KYC actions call start before the result, then onSuccess or onError; the
  // upload's delete callback answers under onSuccess, onFailure and onComplete.
  default void start() {
  }

  default void onSuccess(R result) {
  }

  default void onError(L error) {
    onFailure(error);
  }

  default void onFailure(L error) {
  }

  default void onComplete() {
  }
}
