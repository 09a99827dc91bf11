package app.ui;

import javax.inject.Inject;

/**
 * Carries the HTTP client that onNextClicked hands to PayIdCreateTask.
 */
public final class ApiContext {

  public final HttpClient rewardsConfig;
  // The same client, under the name the type step reads.
  public final HttpClient context;

  @Inject
  public ApiContext(HttpClient rewardsConfig) {
    super();
    this.rewardsConfig = rewardsConfig;
    this.context = rewardsConfig;
  }
}
