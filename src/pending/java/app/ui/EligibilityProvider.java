package app.ui;

import app.ui.Ym;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only keeps the injected repository as a public final field.
 */
public final class EligibilityProvider
{
  public final InstalmentDataRepository repository;
  
  @Ym
  public EligibilityProvider(InstalmentDataRepository repository)
  {
    Intrinsics.checkNotNullParameter(repository, "");
    this.repository = repository;
  }
}
