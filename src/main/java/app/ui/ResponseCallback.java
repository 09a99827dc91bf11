/*
 * Single-method listener that receives an HttpResponseStruct through onResponse.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.HttpResponseStruct;

public interface ResponseCallback {
void onResponse(HttpResponseStruct response);
}
