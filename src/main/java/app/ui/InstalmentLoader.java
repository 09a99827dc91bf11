/*
 * Loader for account details that holds an injected DataSource and a LoadContract callback field.
 * The constructor leaves that field unassigned, so callers must set it.
 */
package app.ui;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

public final class InstalmentLoader
  implements Loader<String, AccountDetailsData>
{
  public final DataSource dataSource;
  public LoadContract.LoadCallback<AccountDetailsData> callback;
  
  @Inject
  public InstalmentLoader(DataSource dataSource)
  {
    Intrinsics.checkNotNullParameter(dataSource, "");
    this.dataSource = dataSource;
  }
}
