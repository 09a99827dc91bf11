/*
 * Loader type whose results arrive through LoadCallback's onLoaded or onError.
 */
package app.ui;

public abstract interface Loader<P, R>
{
  public static abstract interface LoadCallback<R>
  {
    public abstract void onError(String paramString);
    
    public abstract void onLoaded(R paramR);
  }
}
