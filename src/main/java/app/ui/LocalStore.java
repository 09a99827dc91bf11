/*
 * Injectable holder that keeps a Context, a FlavourUiManager and a fixed capacity of 40; @Keep
 * stops the shrinker from removing it.
 */
package app.ui;

import android.content.Context;
import javax.inject.Inject;
import androidx.annotation.Keep;

@Keep
public final class LocalStore {

private final Context context;
private final int capacity = 40;
private final FlavourUiManager listener;

@Inject
public LocalStore(Context context, FlavourUiManager listener) {
    this.context = context;
    this.listener = listener;
    }

}
