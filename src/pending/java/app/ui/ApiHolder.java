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
}
