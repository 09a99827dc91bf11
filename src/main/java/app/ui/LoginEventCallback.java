/*
 * Receives a login token together with the login type that produced it.
 */
package app.ui;

import au.com.dorvevik.android.model.EnumerationModel;

public interface LoginEventCallback {
void onTokenResult(String token, EnumerationModel.LoginTypeEnum loginType);
}
