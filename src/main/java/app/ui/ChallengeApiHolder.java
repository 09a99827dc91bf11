package app.ui;

/**
 * The challenge presenter's access to the challenge calls, over the app's API service.
 */
public final class ChallengeApiHolder {

    public final ChallengeService service;

    public ChallengeApiHolder(ApiService apiService) {
        this.service = new ChallengeService(apiService);
    }
}
