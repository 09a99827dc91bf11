/*
 * Supplies account details for a string key, either as an Outcome from fetch or through a Callback
 * from load.
 */
package app.ui;

public abstract interface DataSource
{
  public abstract Outcome<String, AccountDetailsData> fetch(String paramString);
  
  public abstract void load(String paramString, Callback<AccountDetailsData> paramCallback);

  public static abstract interface Callback<T>
  {
    public abstract void onError(String paramString);
    
    public abstract void onResult(T paramT);
  }
}
