package app.ui;

/**
 * Receiver for a cancelled, left-typed or right-typed result.
 */
public abstract interface ResultHandler<L, R>
{
  public abstract void onCancel();
  
  public abstract void onLeft(L paramL);
  
  public abstract void onRight(R paramR);
}
