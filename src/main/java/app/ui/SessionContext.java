/*
 * Bundles a session's context and id with the API client, database client and feature toggles, all
 * obtained once in the constructor.
 */
package app.ui;

import android.content.Context;

import au.com.dorvevik.android.db.DBClient;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;

public final class SessionContext {
    public Context context = null;
    public ApiClient apiClient = null;
    public DBClient dbClient = null;
    public FeaturesToggle featuresToggle;
    /**
     * Fields are public and non-final, so callers may replace any of them later; featuresToggle is
     * not rebuilt when dbClient is.
     */
    public String sessionId = "";

    /**
     * dbClient must be assigned before featuresToggle, which is built on it.
     */
    public SessionContext(final Context context, final String sessionId) {
        this.context = context;
        this.sessionId = sessionId;
        this.apiClient = ApiClient.getInstance(context);
        this.dbClient = DBClient.getInstance(this.context);
        this.featuresToggle = new FeaturesToggle(this.dbClient);
    }
}
