package app.ui;

import app.ui.Ym;

/**
 * Carries the RewardsConfig that createPayId hands to PayIdCreateTask.
 */
public final class ApiContext {

  public final RewardsConfig rewardsConfig;

  @Ym
  public ApiContext(RewardsConfig rewardsConfig) {
    super();
    this.rewardsConfig = rewardsConfig;
  }
}
