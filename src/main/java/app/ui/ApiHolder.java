package app.ui;

import javax.inject.Inject;
import androidx.annotation.Keep;

/**
 * The AccountApi is fixed when the holder is constructed.
 */
@Keep
public class ApiHolder {
    public final AccountApi accountApi;

    @Inject
    public ApiHolder(AccountApi accountApi) {
        this.accountApi = accountApi;
    }

    /** Values kept across sessions, in the account API's stored preferences. */
    public final Preferences preferences = new Preferences();

    /** Reads and writes stored flags by key; a key never stored reads as the default. */
    public final class Preferences {
        public Boolean getValue(String key, Boolean defaultValue) {
            String value = accountApi.getPreference(key);
            return value.isEmpty() ? defaultValue : Boolean.valueOf(value);
        }

        public void setValue(String key, Boolean value) {
            accountApi.putPreference(key, String.valueOf(value));
        }
    }
}
