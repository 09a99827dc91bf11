package app.ui;

import app.ui.Ym;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only keeps the injected repository as a public final field.
 */
public final class AccountInstalmentsHolder
{
  public final InstalmentDataRepository repository;
  
  @Ym
  public AccountInstalmentsHolder(InstalmentDataRepository repository)
  {
    Intrinsics.checkNotNullParameter(repository, "");
    this.repository = repository;
  }
}
