/*
 * Holds an injected InstalmentDataRepository, and the constructor rejects a null one through the
 * Kotlin parameter check.
 */
package app.ui;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

public final class EligibilityProvider
{
  public final InstalmentDataRepository repository;
  
  @Inject
  public EligibilityProvider(InstalmentDataRepository repository)
  {
    Intrinsics.checkNotNullParameter(repository, "");
    this.repository = repository;
  }
}
