/*
 * Callback that receives an ErrorObject describing a failure.
 */
package app.ui;

import au.com.dorvevik.android.model.ErrorObject;

public interface ErrorListener {
    void onError(ErrorObject errorObject);
}
