package app.ui;

import javax.inject.Inject;

/**
 * Carries the RewardsConfig that createPayId hands to PayIdCreateTask.
 */
public final class ApiContext {

  public final RewardsConfig rewardsConfig;

  @Inject
  public ApiContext(RewardsConfig rewardsConfig) {
    super();
    this.rewardsConfig = rewardsConfig;
  }
}
