/*
 * Adapts a DataSource callback to a Loader callback. The presenter holds an injected DataSource
 * and a loadCallback that a caller sets. Its callback field passes each result on to onLoaded and
 * each error message to onError of that loadCallback. The loadCallback must be assigned before the
 * DataSource answers, or Kotlin's uninitialized-property exception is thrown.
 */
package app.ui;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

public final class AccountDocumentPresenter
  implements Loader<String, AccountDetailsData>
{
  public final DataSource.Callback<AccountDetailsData> callback = new DataSource.Callback<AccountDetailsData>()
  {
    @Override
    public final void onResult(AccountDetailsData result)
    {
      Intrinsics.checkNotNullParameter(result, "");
      Loader.LoadCallback<AccountDetailsData> localLoadCallback = loadCallback;
      if (localLoadCallback == null)
      {
        // The load callback must have been set before any result arrives
        Intrinsics.throwUninitializedPropertyAccessException("");
        localLoadCallback = null;
      }
      localLoadCallback.onLoaded(result);
    }
    
    @Override
    public final void onError(String message)
    {
      Intrinsics.checkNotNullParameter(message, "");
      Loader.LoadCallback<AccountDetailsData> localLoadCallback = loadCallback;
      if (localLoadCallback == null)
      {
        // The load callback must have been set before any error arrives
        Intrinsics.throwUninitializedPropertyAccessException("");
        localLoadCallback = null;
      }
      localLoadCallback.onError(message);
    }
  };
  public final DataSource dataSource;
  /**
   * The constructor leaves this unassigned, so whoever starts a load must set it before results
   * can be delivered.
   */
  public Loader.LoadCallback<AccountDetailsData> loadCallback;
  
  @Inject
  public AccountDocumentPresenter(DataSource dataSource)
  {
    Intrinsics.checkNotNullParameter(dataSource, "");
    this.dataSource = dataSource;
  }
}
