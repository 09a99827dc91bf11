/*
 * Holds an injected InstalmentDataRepository, and the Kotlin parameter check rejects a null
 * repository at construction.
 */
package app.ui;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

public final class AccountInstalmentsHolder
{
  public final InstalmentDataRepository repository;
  
  @Inject
  public AccountInstalmentsHolder(InstalmentDataRepository repository)
  {
    Intrinsics.checkNotNullParameter(repository, "");
    this.repository = repository;
  }
}
