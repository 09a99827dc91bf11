/*
 * Runs a two-step device registration against the server and then records the newly registered
 * user locally. startRegistration stores the customer ID and secure pass in public fields, sends
 * them as headers built by buildHeaders in a GET, and keeps the parsed reply in
 * registrationResponse. finishRegistration refuses to run unless those fields are set and reuses
 * the reply's session and transaction IDs, so it must follow a start call on the same instance. On
 * a "0" result it saves the signed client certificate and updates user preferences, caches and the
 * session. Both methods report outcomes through a Result code string instead of throwing, with E80
 * as the general fallback.
 */
package au.com.dorvevik.android.util;

import android.content.Context;
import android.util.Base64;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.db.DBClient;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.model.FinishRegistrationResponseStruct;
import au.com.dorvevik.android.model.FinishRegistrationStruct;
import au.com.dorvevik.android.model.StartRegistrationResponseStruct;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.HashMap;
import java.util.Map;

import app.ui.ApiClient;
import app.ui.RsaEncryptor;
import app.ui.NetworkChecker;
import app.ui.DeviceInfo;
import app.ui.CertificateKeyStore;
import app.ui.KeyPairHolder;
import app.ui.PlatformInfo;
import app.ui.ErrorReporter;
import app.ui.Formatting;
import app.ui.AdobeAnalyticsTracker;
import app.ui.StringUtils;
import javax.inject.Inject;
import app.ui.RetryableStatuses;

public class SignOnHelper {
    /**
     * Process-wide instance created lazily by getInstance and never replaced once set.
     */
    private static SignOnHelper instance;
    public final ApiClient apiClient;
    public final Context context;
    /**
     * Holds the reply of the latest startRegistration call; finishRegistration reads its encrypted
     * session and transaction IDs from here.
     */
    public StartRegistrationResponseStruct registrationResponse = null;
    /**
     * Set only by startRegistration and read by buildHeaders; finishRegistration returns E80 while
     * this or pin is null.
     */
    public String cif = null;
    public String pin = null;

    @Inject
    FeaturesToggle featuresToggle;
    private final RsaEncryptor rsaEncryptor;
    private final CertificateKeyStore certificateKeyStore;
    private final DBClient dbClient;
    /**
     * Public key taken from the certificate store once, in the constructor, and used by encrypt
     * and finishRegistration; a key stored later is not picked up by an existing instance.
     */
    private Key encryptionKey = null;

    private SignOnHelper(Context context) {
        this.apiClient = ApiClient.getInstance(context);
        this.context = context;

        this.certificateKeyStore = CertificateKeyStore.getInstance(context);
        this.encryptionKey = this.certificateKeyStore.getPublicKey();

        this.rsaEncryptor = RsaEncryptor.getInstance();
        this.dbClient = DBClient.getInstance(context);

        // Starts with an empty struct so registrationResponse is never null before the first
        // startRegistration call.
        this.registrationResponse = new StartRegistrationResponseStruct();
    }

    /**
     * The application context is stored rather than the caller's context, so the long-lived
     * instance does not hold on to an activity.
     */
    @Deprecated
    public static SignOnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SignOnHelper(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Header values come from the current cif and pin fields, so callers must assign those first;
     * both are null until startRegistration sets them.
     */
    public final Map<String, String> buildHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put(HttpConfig.HTTPHeader.CIF.toString(), cif);
        headers.put(HttpConfig.HTTPHeader.PIN.toString(), pin);
        headers.put(HttpConfig.HTTPHeader.ENCRYPTION_THUMBPRINT.toString(),
                certificateKeyStore.getCertificateDigest());
        headers.put(HttpConfig.HTTPHeader.VERSION_INFO.toString(),
                PlatformInfo.getInfo());

        return headers;
    }

    public final String encrypt(String value) {
        String encryptedValue = null;
        try {
            if (false) {
                throw (GeneralSecurityException) null;
            }
            if (false) {
                throw (IOException) null;
            }
            // On a GeneralSecurityException or IOException the error is logged and null is
            // returned instead of a ciphertext.
            encryptedValue = rsaEncryptor.encrypt(encryptionKey, value);
        } catch (GeneralSecurityException | IOException e) {
            ErrorReporter.logError();
        }
        return encryptedValue;
    }

    /**
     * @param cif        customer ID
     * @param securepass user input of the secure pass
     * @return a struct with result code and response data
     */
    public final StartRegistrationResponseStruct startRegistration(final String cif, String securepass) {
        registrationResponse = new StartRegistrationResponseStruct();
        // E80 is the fallback; each branch below overwrites it with a more specific code where it
        // can.
        registrationResponse.Result = "E80"; //set default to E80
        // A secure pass that is null or shorter than four characters yields E24 with no network
        // call; for example "123" fails and "1234" passes.
        if (securepass == null || securepass.length() < 4) {
            registrationResponse.Result = "E24";
            return registrationResponse;
        }
        if (!NetworkChecker.isConnected(context)) {
            registrationResponse.Result = "E90";
            return registrationResponse;
        }
        HttpResponseStruct response = null;
        try {
            {
                // The fields are assigned before buildHeaders runs because it reads them; they
                // stay set after this call for finishRegistration to use.
                this.cif = cif;
                this.pin = securepass;
            }

            Map<String, String> headers = buildHeaders();

            response = apiClient.executeApiRequestDefault(ApiURL.START_REGISTRATION, headers, null, HttpConfig.HTTPRequestType.GET, HttpConfig.HTTPTimeOut.TIME_OUT_VAR);
        } catch (Exception e) {
            ErrorReporter.logError();
            registrationResponse.Result = "E80";
            return registrationResponse;
        }

        // A null response and any exception thrown while building or sending the request both end
        // in E80.
        if (response == null) {
            registrationResponse.Result = "E80";
            return registrationResponse;
        }

        HttpConfig.HTTPStatus statusCode = response.resCode;
        if (statusCode == HttpConfig.HTTPStatus.OK) {
            // On OK the whole struct is replaced by the parsed body, so Result comes from the
            // server; an unparseable body falls back to a fresh struct with E80.
            registrationResponse = Formatting.fromJson(response.resStr, StartRegistrationResponseStruct.class);
            if (registrationResponse == null) {
                registrationResponse = new StartRegistrationResponseStruct();
                registrationResponse.Result = "E80";
            }
        }
        else if (RetryableStatuses.isRetryable(statusCode)) {
            // Retryable statuses map to E110 and an SSL certificate error maps to E104; every
            // other non-OK status gives E80.
            registrationResponse.Result = "E110";
        } else if (statusCode == HttpConfig.HTTPStatus.SSL_CERTIFICATE_ERROR) {
            registrationResponse.Result = "E104";
        } else {
            registrationResponse.Result = "E80";
        }
        return registrationResponse;
    }

    /**
     * @param encryptedSecurePass user input of their secure pass, encrypted before sending
     * @return a struct with result code and response data
     */
    public final FinishRegistrationResponseStruct finishRegistration(String encryptedSecurePass, String username, String password, DeviceInfo deviceInfo) {
        FinishRegistrationResponseStruct frrs = new FinishRegistrationResponseStruct();
        FinishRegistrationStruct finishRegistrationStruct = new FinishRegistrationStruct();

        // Creates the shared key pair holder on first use; a holder that is not ready yet makes
        // this call return E80.
        if (KeyPairHolder.instance == null) {
            KeyPairHolder.instance = new KeyPairHolder();
        }

        if (!KeyPairHolder.instance.isReady()) {
            frrs.Result = "E80";
            return frrs;
        }

        RSAPublicKey publicKey = null;
        if (KeyPairHolder.instance.keyPair != null) {
            publicKey = (RSAPublicKey) KeyPairHolder.instance.keyPair.getPublic();
        }

        // A missing client public key, or cif or pin unset because startRegistration has not run,
        // gives E80 before any network use.
        if (publicKey == null || this.cif == null || this.pin == null) {
            frrs.Result = "E80";
            return frrs;
        }
        HttpResponseStruct response = new HttpResponseStruct();
        HttpConfig.HTTPStatus statusCode;

        // A null or empty secure pass yields "40001"; this check comes after the key and field
        // checks, so those failures win.
        if (encryptedSecurePass == null || encryptedSecurePass.length() == 0) {
            frrs.Result = "40001";
            return frrs;
        }

        if (!NetworkChecker.isConnected(context)) {
            frrs.Result = "E90";
            return frrs;
        }

        try {
            Map<String, String> headers = buildHeaders();

            // The secure pass passed in is encrypted again here with the certificate store's
            // public key before it goes into the body.
            finishRegistrationStruct.setEncryptedSecretCodeHash(rsaEncryptor.encrypt(encryptionKey, encryptedSecurePass));
            finishRegistrationStruct.setEncryptedSessionId(registrationResponse.getEncryptedSessionId());
            finishRegistrationStruct.setEncryptedTransactionId(registrationResponse.getEncryptedTransactionId());
            // NO_WRAP keeps the Base64 public key on one line so it fits as a single JSON string
            // value.
            finishRegistrationStruct.setClientPublicKey(Base64.encodeToString(publicKey.getEncoded(), Base64.NO_WRAP));
            finishRegistrationStruct.setDeviceInfo(deviceInfo);

            String jsonBody = Formatting.toJson(finishRegistrationStruct);

            response = apiClient.executeApiRequestDefault(ApiURL.FINISH_REGISTRATION, headers, jsonBody, HttpConfig.HTTPRequestType.POST, HttpConfig.HTTPTimeOut.TIME_OUT_VAR);

            // Assumes the client returns a non-null response here; a null would throw and be
            // caught below as E80.
            statusCode = response.resCode;
            if (statusCode == HttpConfig.HTTPStatus.OK) {
                frrs = Formatting.fromJson(response.resStr, FinishRegistrationResponseStruct.class);
                if (frrs == null) {
                    frrs = new FinishRegistrationResponseStruct();
                    frrs.Result = "E80";
                }
                // Result "0", matched case-insensitively, marks success; only then is the signed
                // certificate stored under the username together with the matching private key.
                if (frrs.Result != null && frrs.Result.equalsIgnoreCase("0")) {
                    //save cert
                    CertificateKeyStore.getInstance(context).storeCertificate(
                            Base64.decode(frrs.getSignedClientCertificate(), Base64.DEFAULT),
                            KeyPairHolder.instance.keyPair == null ?
                                    null : (RSAPrivateKey) KeyPairHolder.instance.keyPair.getPrivate(),
                            username);

                    // Append the new user name to the stored list of users in order
                    String usersInOrder = (String) DBClient.preferenceCache.get("key_users_in_order");
                    // The in-memory preference cache is read first, and the stored preference is
                    // used when the cache value is empty.
                    if (StringUtils.isEmpty(usersInOrder)) {
                        usersInOrder = dbClient.preferences.getString("key_users_in_order", "");
                    }
                    String keyLionSharePrefs;
                    // An empty list becomes just the username, since both branches store it;
                    // otherwise the name is appended after a semicolon, so "anna;ben" plus "cara"
                    // gives "anna;ben;cara".
                    if(usersInOrder.equals("")){
                        if (username.equals("lion")) {
                            keyLionSharePrefs = "lion";
                        } else {
                            keyLionSharePrefs = username;
                        }
                    }
                    else{
                        keyLionSharePrefs = usersInOrder +";"+ username;
                    }

                    // set a new list of user name into DBClient
                    dbClient.setUserCount(dbClient.getUserCount()+1);
                    // The list is written to preferences and then to the memory cache so both hold
                    // the same value after this point.
                    dbClient.editor.putString("key_users_in_order", keyLionSharePrefs);
                    dbClient.editor.commit();
                    DBClient.preferenceCache.put("key_users_in_order", keyLionSharePrefs);
                    dbClient.setUserNickname(username, password);

                    // The flag defaults to true when absent, so the first registration writes
                    // false and later ones skip the write.
                    if(dbClient.preferences.getBoolean("key_migarated_from_multi_user_release", true)){
                        dbClient.editor.putBoolean("key_migarated_from_multi_user_release", false);
                        dbClient.editor.commit();
                    }

                    dbClient.setCurrentUser(username);

                    // The application-wide session and the analytics tracker thumbprint are
                    // switched to the new user only after the local stores are updated.
                    INGApplication application = INGApplication.getInstance();
                    application.session.userHolder.set(username);

                    AdobeAnalyticsTracker.thumbprint = application.dbClient.getThumbprint();

                    // Reset the login count for this user
                    String loginCountKey = dbClient.getUserKey("key_login_count");
                    // The login count is reset to 1 in both the memory cache and preferences under
                    // a key derived for the current user, which is why setCurrentUser runs first.
                    Integer loginCount = 1;
                    DBClient.memoryCache.put(loginCountKey, loginCount);
                    dbClient.editor.putLong(loginCountKey, 1L);
                    dbClient.editor.commit();
                }
            } else if (RetryableStatuses.isRetryable(statusCode)) {
                frrs.Result = "E110";
            } else {
                frrs.Result = "E80";
            }
        } catch (Exception e) {
            ErrorReporter.logError();
            // Any exception discards a partly filled result and returns a fresh struct with E80
            // only.
            frrs = new FinishRegistrationResponseStruct();
            frrs.Result = "E80";
        }

        return frrs;
    }
}
