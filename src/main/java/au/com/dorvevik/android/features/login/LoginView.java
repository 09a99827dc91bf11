/*
 * Declares four callbacks for the login view: one takes a string and three take no arguments.
 */
package au.com.dorvevik.android.features.login;

public interface LoginView {
    void onFingerprintDisabled(String disabledFingerprint);

    void setOrangeOneApiDone();

    void setToggleFeaturesApiDone();

    void setFcmTokenUpdateDone();
}
