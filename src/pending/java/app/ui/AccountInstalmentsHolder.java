package app.ui;

import app.ui.Ym;
import app.ui.aaQ;

/**
 * Only keeps the injected repository as a public final field.
 */
public final class AccountInstalmentsHolder
{
  public final InstalmentDataRepository repository;
  
  @Ym
  public AccountInstalmentsHolder(InstalmentDataRepository repository)
  {
    aaQ.extraCallback(repository, "");
    this.repository = repository;
  }
}
