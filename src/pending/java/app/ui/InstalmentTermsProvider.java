package app.ui;

import app.ui.Ym;
import app.ui.aaQ;

/**
 * Only keeps the injected repository as a public final field.
 */
public final class InstalmentTermsProvider
{
  public final InstalmentDataRepository repository;
  
  @Ym
  public InstalmentTermsProvider(InstalmentDataRepository repository)
  {
    aaQ.extraCallback(repository, "");
    this.repository = repository;
  }
}
