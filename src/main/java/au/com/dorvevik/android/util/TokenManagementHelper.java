/*
 * Obtains and renews the tokens the app sends with API calls, and saves them in accountApi with
 * the time each was saved. The prelogin path reuses a stored token by its age, refreshing it
 * either synchronously or on a background thread. The normal-token path encrypts the PIN, picks a
 * certificate thumbprint by analytics event, and may start a certificate or credential migration
 * from the response's token metadata. Renewal trades the refresh token and current token for new
 * ones under the instance lock, while a static flag marks it as running. Retryable failures get
 * one retry, and outcomes come back as result codes or a boolean.
 */
package au.com.dorvevik.android.util;

import android.content.Context;
import android.os.AsyncTask;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpConfig.HTTPHeader;
import au.com.dorvevik.android.data.service.model.HttpConfig.HTTPRequestType;
import au.com.dorvevik.android.data.service.model.HttpConfig.HTTPTimeOut;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.data.service.model.TokenResponseStruct;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.infra.migration.Migrator;
import au.com.dorvevik.android.infra.migration.model.MigrationClaim;
import au.com.dorvevik.android.infra.migration.model.MobileMigrationCertificateRequest;
import au.com.dorvevik.android.infra.migration.model.TokenMetadata;
import au.com.dorvevik.android.service.BaseGenericTask;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.ui.AccountApi;
import app.ui.EventLogger.AnalyticsEvent;
import app.ui.AdobeAnalyticsTracker;
import app.ui.HttpClient;
import app.ui.CertificateKeyStore;
import app.ui.ErrorReporter;
import app.ui.Formatting;
import app.ui.MigrationCertificateType;
import app.ui.NetworkChecker;
import app.ui.PlatformInfo;
import app.ui.ProfilePrefs;
import app.ui.RetryableStatuses;
import app.ui.RsaEncryptor;
import android.text.TextUtils;

@Singleton
public class TokenManagementHelper {

    /**
     * Static, so every instance shares it; it is true while renewToken runs and is cleared in that
     * method's finally block.
     */
    public static boolean tokenRenewalInProgress = false;
    public final AccountApi accountApi;
    /** Where the tokens are kept (accountApi). */
    public final AccountApi tokenStore;
    public final Context context;
    public final HttpClient httpClient;
    private final RsaEncryptor rsaEncryptor;
    private final CertificateKeyStore certificateKeyStore;
    private final ProfilePrefs profilePrefs;

    @Inject
    public FeaturesToggle featuresToggle;
    @Inject
    public Migrator migrator;

    @Inject
    public TokenManagementHelper(Context context,
                                 HttpClient httpClient,
                                 AccountApi accountApi,
                                 RsaEncryptor rsaEncryptor,
                                 CertificateKeyStore certificateKeyStore,
                                 ProfilePrefs profilePrefs) {
        this.context = context;
        this.httpClient = httpClient;
        this.accountApi = accountApi;
        // tokenStore and accountApi hold the same reference, so tokens saved through one are read
        // through the other.
        this.tokenStore = accountApi;
        this.rsaEncryptor = rsaEncryptor;
        this.certificateKeyStore = certificateKeyStore;
        this.profilePrefs = profilePrefs;
    }

    /**
     * Returns a result code for the prelogin token and reuses the stored token while it is young.
     * When offline it returns "E80" even if a token is stored, and with no stored token it
     * requests one synchronously.
     */
    public final TokenResponseStruct getPreloginToken() {
        TokenResponseStruct cachedResponse = new TokenResponseStruct();
        cachedResponse.setError("E80");

        String token = accountApi.getPreLoginToken();

        if (!NetworkChecker.isConnected(context))
            return cachedResponse;

        long tokenTime;
        if (token != null && token.length() > 0) {
            tokenTime = accountApi.getPreLoginTimestamp();
            long timeSinceLastRequest = System.currentTimeMillis() - tokenTime;

            // Age is in milliseconds: over 480000 (8 minutes) the token is replaced synchronously,
            // and over 432000 (7.2 minutes) it is still reported as valid while a refresh runs in
            // the background. For example, a token saved 450000 ms ago takes the background
            // branch, and the caller gets "0" at once.
            if (timeSinceLastRequest > 480000L) {
                cachedResponse = requestPreloginToken(false);
            } else if (timeSinceLastRequest > 432000.0) {
                // token is still valid but close to expiry, refresh it in the background
                cachedResponse.setError("0");

                // The thread's result is discarded; requestPreloginToken saves any new token and
                // its timestamp into accountApi, which the next call reads.
                final TokenManagementHelper self = this;
                Thread preloginTokenIssuer = new Thread() {
                    public void run() {
                        self.requestPreloginToken(false);
                    }
                };
                preloginTokenIssuer.start();
            } else {
                cachedResponse.setError("0");
            }
        }else
        {
            cachedResponse = requestPreloginToken(false);
        }

        return cachedResponse;
    }

    /**
     * Posts for a new prelogin token with version info and login count headers. isRetried limits
     * retries to one: the first call passes false, a retryable status calls again with true, and a
     * second retryable status gives "E110".
     */
    public final TokenResponseStruct requestPreloginToken(boolean isRetried) {
        TokenResponseStruct tokenResponse = new TokenResponseStruct();

        // Being offline here, or getting a null response below, returns the struct as constructed,
        // with no result code set by this method.
        if (!NetworkChecker.isConnected(context)) {
            return tokenResponse;
        }

        Map<String, String> preloginTokenHeaders = new HashMap<>();
        preloginTokenHeaders.put(HTTPHeader.VERSION_INFO.toString(), PlatformInfo.getInfo());
        preloginTokenHeaders.put(HTTPHeader.LOGIN_COUNT.toString(), accountApi.getLoginCount() + "");

        HttpResponseStruct preloginTokenResponse = httpClient.executeApiRequestWithoutBody(ApiURL.REQUEST_PING_PRELOGIN_TOKEN, preloginTokenHeaders, HTTPRequestType.POST, HTTPTimeOut.TIME_OUT_VAR);


        if (preloginTokenResponse == null) {
            return tokenResponse;
        }

        if (preloginTokenResponse.resCode == HttpConfig.HTTPStatus.OK) {
            tokenResponse.Result = "0";

            // The parsed body replaces the struct; a body that fails to parse or lacks Result
            // becomes "E80".
            tokenResponse = Formatting.fromJson(preloginTokenResponse.resStr, TokenResponseStruct.class);

            if (tokenResponse == null || tokenResponse.Result == null) {
                tokenResponse = new TokenResponseStruct();
                tokenResponse.Result = "E80";
            }

            if (tokenResponse.Result.equalsIgnoreCase("0")) {
                // The result is matched without regard to letter case, and the save time becomes
                // the timestamp getPreloginToken measures age from.
                accountApi.savePreLoginToken(tokenResponse.getToken(), System.currentTimeMillis());
            }

            return tokenResponse;
        } else if (RetryableStatuses.isRetryable(preloginTokenResponse.resCode)) {
            if (isRetried == true) {
                tokenResponse.Result = "E110";
                return tokenResponse;
            }

            return requestPreloginToken(true);
        } else if (preloginTokenResponse.resCode != null && preloginTokenResponse.resCode == HttpConfig.HTTPStatus.SSL_CERTIFICATE_ERROR) {
            // An SSL certificate error maps to "E104"; any other status maps to "E80".
            tokenResponse.Result = "E104";
            return tokenResponse;
        } else {
            tokenResponse.Result = "E80";
            return tokenResponse;
        }
    }

    /**
     * Requests the normal token with the PIN and defaults the result to "E80" for a null response
     * or an unmatched status. An empty or null PIN gives "E5" and being offline gives "E90", both
     * before any request is made.
     */
    public final TokenResponseStruct requestNormalToken(String rawPin, boolean isTFA, boolean forceGetToken, boolean isRetried, AnalyticsEvent event, Migrator.MigrationCompleteListener listener) {
        String cif = accountApi.getClientNumber();
        // The analytics guid is set from the stored client number before validation, so it changes
        // even when the call fails early.
        AdobeAnalyticsTracker.guid = cif;

        //input validation
        TokenResponseStruct tokenResponse = new TokenResponseStruct();
        tokenResponse.Result = "E80";
        if (rawPin == null || rawPin.isEmpty()) {
            tokenResponse.Result = "E5";
            return tokenResponse;
        }

        if (!NetworkChecker.isConnected(context)) {
            tokenResponse.Result = "E90";
            return tokenResponse;
        }

        String pin = rawPin;
        try {
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (GeneralSecurityException) null;
            }

            Map<String, String> normalTokenHeaders = new HashMap<>();
            // Outside two-factor login the PIN is RSA-encrypted with the certificate store's
            // public key; with isTFA it is sent as given. The header and any migration request
            // carry this value, not rawPin.
            if (!isTFA) {
                pin = rsaEncryptor.encrypt(certificateKeyStore.getPublicKey(), rawPin);
            }

            normalTokenHeaders.put(HTTPHeader.PIN.toString(), pin);
            normalTokenHeaders.put(HTTPHeader.LOGIN_COUNT.toString(), accountApi.getLoginCount() + "");

            String encThumbPrint = null;
            // The thumbprint depends on the event: fingerprint login uses the stored biometric
            // thumbprint preference (empty if unset), while password login and fingerprint
            // enrolment use the certificate digest. Any other event leaves it null, and no
            // thumbprint header is sent.
            switch (event) {
                case FINGERPRINT_LOGIN_ISSUE_TOKEN: {
                    String biometricEncThumbprint = profilePrefs.prefs.getString("biometric_encryption_thumbprint", "");
                    encThumbPrint = biometricEncThumbprint != null ? biometricEncThumbprint : "";
                    break;
                }
                case LOGIN_ISSUE_TOKEN:
                case FINGERPRINT_ENROLMENT_ISSUE_TOKEN: {
                    encThumbPrint = certificateKeyStore.getCertificateDigest();
                }
            }
            if (encThumbPrint != null) {
                normalTokenHeaders.put(HTTPHeader.ENCRYPTION_THUMBPRINT.toString(), encThumbPrint);
            }

            normalTokenHeaders.put(HTTPHeader.VERSION_INFO.toString(), PlatformInfo.getInfo());

            HttpResponseStruct normalTokenResponse = httpClient.executeApiRequestWithoutBody(ApiURL.REQUEST_PING_NORMAL_TOKEN, normalTokenHeaders, HTTPRequestType.POST, HTTPTimeOut.TOKEN_REQUEST_TIME_OUT);


            if (normalTokenResponse == null) {
                return tokenResponse;
            }

            if (normalTokenResponse.isSuccess()) {
                tokenResponse.Result = "0";

                tokenResponse = Formatting.fromJson(normalTokenResponse.resStr, TokenResponseStruct.class);

                if (tokenResponse == null || tokenResponse.Result == null) {
                    tokenResponse = new TokenResponseStruct();
                    tokenResponse.Result = "E80";
                }

                if (tokenResponse.Result.equalsIgnoreCase("0")) {
                    String token = tokenResponse.getToken();

                    // Both tokens get the same save time.
                    accountApi.saveNormalToken(token, System.currentTimeMillis());
                    accountApi.saveRefreshToken(tokenResponse.getRefreshToken(), System.currentTimeMillis());

                    boolean clientCertMigration = false;
                    boolean encryptedCredentialMigration = false;
                    String latestEncryptionCertificateThumbprint = "";

                    // Only the first TOKEN_METADATA header that has exactly one value is read; it
                    // updates the client number and the migration flags. Without such a header the
                    // flags stay false and the thumbprint stays empty.
                    for (Map.Entry<String, List<String>> entry : normalTokenResponse.headers.entrySet()) {
                        if (HTTPHeader.TOKEN_METADATA.toString().equals(entry.getKey()) && entry.getValue().size() == 1) {
                            TokenMetadata tokenMetadata = Formatting.fromJson(entry.getValue().get(0), TokenMetadata.class);
                            // update the CIF
                            accountApi.setClientNumber(tokenMetadata.getCif());

                            // An empty flag reads as false; otherwise Boolean.valueOf gives true
                            // only for "true" in any letter case.
                            clientCertMigration = TextUtils.isEmpty(tokenMetadata.getClientCertificateMigration()) ? false
                                    : Boolean.valueOf(tokenMetadata.getClientCertificateMigration());
                            encryptedCredentialMigration = TextUtils.isEmpty(tokenMetadata.getEncryptedCredentialMigration()) ? false
                                    : Boolean.valueOf(tokenMetadata.getEncryptedCredentialMigration());
                            latestEncryptionCertificateThumbprint = tokenMetadata.getLatestEncryptionCertificateThumbprint();
                            break;
                        }
                    }
                    final MigrationClaim claims = new MigrationClaim(encryptedCredentialMigration, clientCertMigration, latestEncryptionCertificateThumbprint);
                    String certificate = accountApi.getCurrentUser();
                    // Migration is considered only when no thumbprint is stored yet and a listener
                    // was passed. The migrator is handed to the task below with the key alias and
                    // listener set here.
                    if (TextUtils.isEmpty(accountApi.getThumbprint())) {
                        // migrate the old certificate
                        String privateKeyCertificate = certificateKeyStore.getPrivateKeyCertificate(certificate);
                        if (listener != null) {
                            migrator.keyAlias = certificate;
                            migrator.listener = listener;
                            // encrypted credentials are only migrated when the fingerprint user is the current user
                            boolean migrate = claims.getClientCertificateMigration()
                                    || (claims.getEncryptedCredentialMigration()
                                    && migrator.fingerprintHelper.biometricStore.getEnrolledUserId()
                                    .equalsIgnoreCase(INGApplication.getInstance().session.userId.get()));
                            if (migrate) {
                                // Each request field is blanked unless its claim is set: the
                                // certificate thumbprint and private-key certificate need client
                                // certificate migration, and the PIN and encryption thumbprint
                                // need encrypted credential migration. With only credential
                                // migration claimed, for example, the request carries the PIN and
                                // thumbprint plus two empty strings.
                                String certificateThumbprint = claims.getClientCertificateMigration() ? claims.getLatestEncryptionCertificateThumbprint() : "";
                                String migratedCertificate = claims.getClientCertificateMigration() ? privateKeyCertificate : "";
                                String migratedPin = claims.getEncryptedCredentialMigration() ? (pin != null ? pin : "") : "";
                                String migratedThumbprint = claims.getEncryptedCredentialMigration() ? encThumbPrint : "";
                                MobileMigrationCertificateRequest request = new MobileMigrationCertificateRequest(migratedPin, migratedThumbprint, certificateThumbprint, migratedCertificate);
                                // The task runs on the AsyncTask thread pool, so the token result
                                // returns without waiting for the migration.
                                new BaseGenericTask<>(migrator.migrateMobileCertificate.httpClient, migrator)
                                        .setUrl(ApiURL.MIGRATE_MOBILE_CERTIFICATE)
                                        .setRequest(request)
                                        .setTypeToken(new MigrationCertificateType().getType())
                                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            }
                        }
                    }
                }
                return tokenResponse;
            } else if (normalTokenResponse.isClientCertificateInvalid()) {
                // An invalid client certificate gives "E108".
                tokenResponse.Result = "E108";
                return tokenResponse;
            } else if (normalTokenResponse.isRecoverableErrorOnServer()) {
                // A recoverable server error is retried once with rawPin, so the encryption is
                // redone; if the error recurs, the result is "E110".
                if (isRetried == true) {
                    tokenResponse.Result = "E110";
                    return tokenResponse;
                }

                // retry one more time
                return requestNormalToken(rawPin, isTFA, forceGetToken, true, event, listener);
            } else if (normalTokenResponse.resCode != null && normalTokenResponse.resCode == HttpConfig.HTTPStatus.SSL_CERTIFICATE_ERROR) {
                // An SSL certificate error gives "E104"; any other status keeps "E80".
                tokenResponse.Result = "E104";
                return tokenResponse;
            } else {
                return tokenResponse;
            }
        } catch (IOException | GeneralSecurityException e) {
            // A thrown IOException or GeneralSecurityException is reported, and the current struct
            // is returned: "E80" unless a response had already been parsed.
            ErrorReporter.reportError();
        }

        return tokenResponse;
    }

    /**
     * Trades the refresh token and current normal token for new ones and returns true only when
     * both new tokens are saved. Locking on this serializes renewals on the singleton, and the
     * recursive retry re-enters the same monitor because Java locks are reentrant.
     */
    public final boolean renewToken(boolean isRetried) {
        synchronized (this) {
            tokenRenewalInProgress = true;

            try {
                Map<String, String> normalTokenHeaders = new HashMap<>();
                normalTokenHeaders.put(HTTPHeader.LOGIN_COUNT.toString(), accountApi.getLoginCount() + "");

                String refreshToken = accountApi.getRefreshToken();
                normalTokenHeaders.put(HTTPHeader.REFRESH_TOKEN.toString(), refreshToken);

                String currentAuthToken = accountApi.getNormalToken();
                normalTokenHeaders.put(HTTPHeader.getTokenHeaderName(), currentAuthToken);

                // Request new auth jwt token
                HttpResponseStruct refreshPingResponse = httpClient.executeApiRequestWithoutBody(ApiURL.REQUEST_PING_RENEW_NORMAL_TOKEN, normalTokenHeaders, HTTPRequestType.POST,
                        HTTPTimeOut.TOKEN_REQUEST_TIME_OUT);

                // A non-OK status returns false, after one retry if the status is retryable.
                if (refreshPingResponse.resCode != HttpConfig.HTTPStatus.OK) {
                    if (RetryableStatuses.isRetryable(refreshPingResponse.resCode) && !isRetried) {
                        return renewToken(true);
                    }
                    return false;
                }

                // A body that fails to parse or lacks Result becomes "E80", which fails the check
                // below.
                TokenResponseStruct tokenResponse = Formatting.fromJson(refreshPingResponse.resStr, TokenResponseStruct.class);

                if (tokenResponse == null || tokenResponse.Result == null) {
                    tokenResponse = new TokenResponseStruct();
                    tokenResponse.Result = "E80";
                }

                if (!tokenResponse.Result.equalsIgnoreCase("0")) {
                    if (RetryableStatuses.isRetryable(refreshPingResponse.resCode)) {
                        if (isRetried == true) {
                            tokenResponse.Result = "E110";
                            return false;
                        }

                        return renewToken(true);
                    }

                    if (tokenResponse.Result.equalsIgnoreCase("20140")) {
                        tokenResponse.Result = "E80";
                        return false;
                    }

                    return false;
                }

                // Only this path returns true; every other exit returns false, including a null
                // response, which throws at the status check into the catch.
                accountApi.saveNormalToken(tokenResponse.getToken(), System.currentTimeMillis());
                accountApi.saveRefreshToken(tokenResponse.getRefreshToken(), System.currentTimeMillis());
                return true;
            } catch (Exception e) {
                ErrorReporter.reportError();
            } finally {
                // Cleared on every exit, whether a return or a caught exception; after a retry the
                // inner call clears it before the outer one does.
                tokenRenewalInProgress = false;
            }
            return false;
        }
    }

    /**
     * Returns the parsed body of a successful response, or a struct set to the unknown error when
     * the response is null, unsuccessful or unparseable.
     */
    public static TokenResponseStruct parseTokenResponse(HttpResponseStruct response) {
        if (response == null || !response.isSuccess()) {
            return new TokenResponseStruct().setUnknownError();
        }

        TokenResponseStruct tokenResponseStruct = Formatting.fromJson(response.resStr, TokenResponseStruct.class);
        if (tokenResponseStruct == null) {
            tokenResponseStruct = new TokenResponseStruct().setUnknownError();
        }
        return tokenResponseStruct;
    }

    /**
     * Sorts a response into three categories: not recoverable, recoverable with the service
     * unavailable, or any other recoverable error, which is treated as connectivity. The response
     * must not be null.
     */
    public static ErrorCategory classifyError(HttpResponseStruct response, boolean live) {
        if (!response.isRecoverableErrorOnServer()) {
            return ErrorCategory.UNRECOVERABLE_ERROR;
        }

        if (response.isServiceUnavailable()) {
            return ErrorCategory.SERVICE_UNAVAILABLE;
        }

        return ErrorCategory.CONNECTIVITY_ERROR;
    }

    /**
     * Read by TokenHeaderMap, where JWT adds the X-TokenType header.
     */
    public enum TokenType {
        SAML, JWT
    }

    public enum ErrorCategory {
        UNRECOVERABLE_ERROR, RETRY, CONNECTIVITY_ERROR, SERVICE_UNAVAILABLE
    }
}
