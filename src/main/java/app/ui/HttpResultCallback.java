/*
 * Receives a completed HTTP response as an HttpResponseStruct through its single method.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.HttpResponseStruct;

public interface HttpResultCallback {
void onResult(HttpResponseStruct httpResponse);
}
