/*
 * Keeps client certificates and their private keys either in the Android Keystore or in a PKCS12
 * file under the app's files directory named after the certificate alias. One shared instance
 * reads a bundled certificate's public key and SHA-1 digest, creates a PKCS12 store object and
 * opens the Android Keystore; later calls store, find, export and delete certificates in whichever
 * store holds an alias. The store is chosen by whether the alias file exists, a saved preference
 * and a feature toggle. The class also builds a trust manager from a bundled root certificate, and
 * generates RSA signing key pairs in the Android Keystore whose certificate subject carries a
 * caller-supplied value.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.db.DBClient;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.AbstractMap;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.NoSuchElementException;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import javax.security.auth.x500.X500Principal;

/**
 * All state lives in one shared instance, and creating or loading either key store is done under
 * the class lock.
 */
public class CertificateKeyStore {

    /**
     * decode reads length characters from this array, starting at offset.
     */
    private static char[] encodedChars = {};
    /**
     * Created lazily by getInstance while the class lock is held.
     */
    private static CertificateKeyStore instance;
    private static long decodeKey = -8513503771672459117L;
    /**
     * Always the application context, because getInstance passes getApplicationContext.
     */
    private Context context;
    /**
     * Created lazily; it holds the entries from the last file loaded, or from storeInPkcs12.
     */
    private KeyStore pkcs12Store;
    /**
     * Assigned in initAndroidKeyStore; if KeyStore.getInstance fails it stays null.
     */
    private KeyStore androidKeyStore;
    private DBClient dbClient = null;
    /**
     * Both this field and certificateDigest are read once in the constructor, and both are null if
     * the bundled certificate could not be parsed.
     */
    private Key publicKey = null;
    private String certificateDigest = null;
    /**
     * Cached result of getTrustManagers; it stays null until a build succeeds, so a failed build
     * is tried again on the next call.
     */
    private TrustManager[] trustManagers = null;

    /**
     * Leaves context, dbClient and both stores unset; only the private constructor below sets
     * them.
     */
    CertificateKeyStore() {
    }

    @Deprecated
    public static CertificateKeyStore getInstance(Context context) {
        // Locking on the class makes concurrent first calls create a single instance; the context
        // passed to later calls is ignored.
        synchronized (CertificateKeyStore.class) {
            if (instance == null) {
                instance = new CertificateKeyStore(context.getApplicationContext());
            }

            return instance;
        }
    }

    /**
     * context is set first because loadPublicKeyAndDigest opens a raw resource through it.
     */
    private CertificateKeyStore(final Context context) {
        this.context = context;
        this.dbClient = DBClient.getInstance(context);

        final Pair<Key, String> publicKeyAndDigest = loadPublicKeyAndDigest();
        publicKey = publicKeyAndDigest.first;
        certificateDigest = publicKeyAndDigest.second;
        init();
    }

    /**
     * Passing null to loadPkcs12 only makes sure the PKCS12 store object exists, without reading
     * any file. initAndroidKeyStore then opens the Android Keystore. Both steps keep whatever
     * already exists, so calling init again changes nothing that is already set up.
     */
    public final void init() {
        loadPkcs12(null);

        initAndroidKeyStore();
    }

    /**
     * Reloads the PKCS12 store from the current user's alias file; nothing is loaded if the alias
     * is empty or its file is missing.
     */
    public final void loadStoredCertificate() {
        loadPkcs12(certFile(INGApplication.getInstance().userData.certificateAlias.get()));
    }

    /**
     * Double-checked opening: the check without the lock skips locking once the store exists, and
     * the check inside the lock stops two threads from both opening it.
     */
    private void initAndroidKeyStore() {
        if (androidKeyStore != null) {
            return;
        }

        synchronized (CertificateKeyStore.class) {
            if (androidKeyStore == null) {
                try {
                    androidKeyStore = KeyStore.getInstance("AndroidKeyStore");
                    // An AndroidKeyStore instance must be loaded with a null parameter before it
                    // can be queried.
                    androidKeyStore.load(null);
                } catch (CertificateException | NoSuchAlgorithmException | IOException | KeyStoreException e) {
                    // Failures are reported and not rethrown.
                    ErrorReporter.logError();
                }
            }
        }
    }


    /**
     * Runs under the class lock so that store creation and loading do not interleave with other
     * threads; a null or missing file leaves the store as it is.
     */
    private void loadPkcs12(final File file) {
        synchronized (CertificateKeyStore.class) {
            try {
                if (pkcs12Store == null) {
                    pkcs12Store = KeyStore.getInstance("PKCS12");
                }

                if (file != null && file.exists()) {
                    final InputStream inputStream = new FileInputStream(file);
                    // arguments for decoding the store password
                    int length = 24 - (ViewConfiguration.getScrollBarSize() >> 8);
                    int offset = TextUtils.indexOf("", "");
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    char mask = (char) (60315 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                    Object[] objectArray = new Object[1];
                    // decode writes the password into objectArray[0]. It must match the password
                    // storeInPkcs12 writes with, or a file written there cannot be reopened here.
                    decode(length, offset, mask, objectArray);
                    String s = ((String) objectArray[0]).intern();

                    // Loading replaces every entry currently in the store with the entries from
                    // the file.
                    pkcs12Store.load(inputStream, s.toCharArray());

                    inputStream.close();
                }
            } catch (CertificateException | NoSuchAlgorithmException | IOException | KeyStoreException e) {
                ErrorReporter.logError();
            }
        }
    }

    /**
     * Chooses the store by whether the alias file exists. An alias with a PKCS12 file maps to
     * pkcs12Store; anything else, including an empty alias, maps to the Android Keystore.
     * pkcs12Store is returned as currently loaded, and no file is read here.
     */
    public final KeyStore loadKeyStore(final String certificateAlias) {
        final File certFile = certFile(certificateAlias);

        if (certFile != null && certFile.exists()) {
            return pkcs12Store;
        } else {
            return androidKeyStore;
        }
    }

    private String getFilesDirPath() {
        return context.getFilesDir().getPath();
    }

    /**
     * Example: alias "abc" gives <filesDir>/abc.png. A null or empty alias returns null, so
     * callers test for null before calling exists().
     */
    private File certFile(final String certificateAlias) {
        if (!isNotEmpty(certificateAlias)) {
            return null;
        }

        return new File(getFilesDirPath() + "/" + certificateAlias + ".png");
    }

    private static boolean isNotEmpty(final String text) {
        return !StringUtils.isEmpty((CharSequence) text);
    }

    /**
     * findCertificate may reload the PKCS12 store from disk while answering.
     */
    public final boolean hasKey(final String certificateAlias) {
        return findCertificate(certificateAlias) != null;
    }

    /**
     * An empty alias does nothing. Otherwise the certificate is removed from both stores, and then
     * every derived signing key built from this alias is deleted.
     */
    public final void deleteKey(final String certificateAlias) {
        if (isNotEmpty(certificateAlias)) {
            final File file = certFile(certificateAlias);

            deleteCertificate(file, certificateAlias);
            removeKeysForAliases(certificateAlias);
        }
    }

    /**
     * Returns false only when a key store operation throws.
     */
    private boolean deleteCertificate(final File file, final String certificateAlias) {
        try {
            if (file != null && file.exists()) {
                file.delete();
                // Only a certificate with its file was ever loaded into the PKCS12 store.
                pkcs12Store.deleteEntry(certificateAlias);
            }

            // The Android Keystore entry is removed whether or not a file existed, because an
            // alias may live in either store.
            androidKeyStore.deleteEntry(certificateAlias);
            return true;
        } catch (final KeyStoreException e) {
            ErrorReporter.logError();
            return false;
        }
    }

    /**
     * Parses the bytes as an X.509 certificate and saves its SHA-1 thumbprint against the alias in
     * the database before returning it. A parse failure returns null and saves nothing.
     */
    private X509Certificate parseCertificate(final byte[] certificate,
                                             final String certificateAlias) {
        X509Certificate x509Certificate;
        try {
            x509Certificate = (X509Certificate) readCertificate(
                    new ByteArrayInputStream(
                            certificate));
            final String certificateDigest = CertificateDigests.digest(
                    x509Certificate,
                    "SHA-1");
            dbClient.saveThumbprint(certificateDigest, certificateAlias);
        } catch (final CertificateException e) {
            ErrorReporter.logError();
            return null;
        }


        return x509Certificate;
    }

    /**
     * Reads one certificate from the stream; the stream is not closed here.
     */
    private static java.security.cert.Certificate readCertificate(
            final InputStream certificatePath) throws CertificateException {
        return CertificateFactory.getInstance("X.509").generateCertificate(certificatePath);
    }

    /**
     * Walks every CertAliasType, so each key that verify generated for this alias is deleted.
     */
    private void removeKeysForAliases(final String certificateAlias) {
        for (final CertAliasType aliasType : CertAliasType.values()) {
            deleteKey(aliasType, certificateAlias);
        }
    }

    /**
     * Returns the certificate's DER encoding in Base64 with no line breaks, or "" when none is
     * found. With the physical-file preference set, it takes the first alias in the PKCS12 store
     * and ignores certificateAlias; otherwise it looks up certificateAlias in the Android
     * Keystore.
     */
    public final String getPrivateKeyCertificate(final String certificateAlias) {
        try {
            java.security.cert.Certificate certificate = null;

            if (dbClient.preferences.getBoolean(
                    "key_force_certificate_in_physical_file", false)) {
                if (pkcs12Store != null && dbClient.preferences.getBoolean(
                        "key_force_certificate_in_physical_file", false)) {
                    final String nextAlias =
                            pkcs12Store.aliases().nextElement();

                    certificate = pkcs12Store.getCertificate(nextAlias);
                }
            } else {
                if (androidKeyStore != null) {
                    certificate = androidKeyStore.getCertificate(certificateAlias);
                }
            }

            if (certificate != null) {
                return new String(Base64.encode(certificate.getEncoded(), Base64.NO_WRAP));
            }

            return "";
        } catch (final KeyStoreException | CertificateEncodingException e) {
            // Checked key store errors pass through rethrow unchanged, so callers receive the
            // original exception without a throws clause.
            throw rethrow(e);
        }
    }

    /**
     * Stores the key and a one-certificate chain under the alias with no password. A false result
     * makes storeCertificate fall back to the PKCS12 file.
     */
    private boolean storeKeyEntry(final X509Certificate certificate, final PrivateKey privateKey,
                                  final String certificateAlias) {
        try {
            androidKeyStore.setKeyEntry(certificateAlias, privateKey, null, new Certificate[]{
                    certificate});
        } catch (final KeyStoreException e) {
            ErrorReporter.logError();
            return false;
        }

        return true;

    }

    /**
     * Rebuilds the PKCS12 store with a single entry, writes it to the alias file, then reads the
     * file back.
     */
    private void storeInPkcs12(final X509Certificate certificate, PrivateKey privateKey,
                               String certificateAlias) {
        try {
            final String principal = certificate.getSubjectDN().getName();
            // Calling load(null, null) empties the store, so the file ends up holding only this
            // certificate.
            pkcs12Store.load(null, null);

            // The entry is keyed by the subject distinguished name, not by certificateAlias. Other
            // methods read the PKCS12 store by its first alias, not by a name.
            pkcs12Store.setKeyEntry(principal, privateKey, null, new Certificate[]{certificate});

            final File file = certFile(certificateAlias);
            file.createNewFile();

            OutputStream outputStream = new FileOutputStream(file);

            // arguments for decoding the store password
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int length = 24 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
            int offset = -1 - TextUtils.lastIndexOf("", '0');
            char mask = (char) (60315 - TextUtils.getOffsetBefore("", 0));
            Object[] objectArray = new Object[1];
            // These arguments must produce the same password that loadPkcs12 derives, so that the
            // file written below can be reloaded.
            decode(length, offset, mask, objectArray);
            String s = ((String) objectArray[0]).intern();

            pkcs12Store.store(outputStream,
                    s.toCharArray());
            outputStream.close();

            // Reloading from the written file makes pkcs12Store match exactly what was saved.
            loadPkcs12(file);
        } catch (final KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException e) {
            ErrorReporter.logError();
            return;
        }
    }

    /**
     * Order of choice: the database flag forces the PKCS12 file, then the feature toggle does the
     * same; otherwise the Android Keystore is tried, and the file is used only if that throws.
     * Example: flag false, toggle false and setKeyEntry throws, so storeKeyEntry returns false and
     * the certificate goes to <alias>.png.
     */
    public final void storeCertificate(final byte[] certBytes, final PrivateKey privateKey,
                                      final String certificateAlias) {
        final X509Certificate certificate = parseCertificate(certBytes, certificateAlias);

        if (INGApplication.getInstance().dbClient.isForceCertificateInPhysicalFile()) {
            storeInPkcs12(certificate, privateKey, certificateAlias);
            return;
        }

        if (FeaturesToggle.sysSaveCertOnDisk) {
            storeInPkcs12(certificate, privateKey, certificateAlias);
        } else if (!storeKeyEntry(certificate, privateKey, certificateAlias)) {
            storeInPkcs12(certificate, privateKey, certificateAlias);
        }
    }

    /**
     * Replaces the certificate paired with an existing private key and keeps the key. The Base64
     * text is decoded with default flags before it is parsed.
     */
    public final void storeCertificate(final String certificateString, final String certificateAlias) {
        final boolean forceCertificateInPhysicalFile = dbClient.preferences.getBoolean(
                "key_force_certificate_in_physical_file", false);
        final X509Certificate certificate = parseCertificate(Base64.decode(certificateString,
                0),
                certificateAlias);

        try {
            // In file mode, the first alias in the PKCS12 store is reused, its key is fetched with
            // a null password, and the store is rewritten to the alias file. An empty store leaves
            // everything unchanged.
            if (forceCertificateInPhysicalFile) {
                if (pkcs12Store != null) {
                    if (pkcs12Store.aliases() != null
                            && pkcs12Store.aliases().hasMoreElements()) {


                        final String nextAlias = pkcs12Store.aliases().nextElement();
                        final PrivateKey key =
                                (PrivateKey) pkcs12Store.getKey(nextAlias, null);
                        pkcs12Store.setKeyEntry(nextAlias,
                                key, null, new Certificate[]{certificate});


                        final File file = certFile(certificateAlias);

                        final OutputStream outputStream = new FileOutputStream(file);

                        // arguments for decoding the store password
                        int length = 24 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int offset = 1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        char mask = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 60315);

                        Object[] objectArray = new Object[1];
                        // This password must match the one loadPkcs12 derives, or the rewritten
                        // file cannot be loaded again.
                        decode(length, offset, mask, objectArray);
                        final String pkcs12StorePassword = ((String) objectArray[0]).intern();


                        pkcs12Store.store(outputStream,
                                pkcs12StorePassword.toCharArray());
                        outputStream.close();
                    }
                }
            } else {
                // The key already saved under certificateAlias is paired with the new certificate.
                final PrivateKey key = (PrivateKey) androidKeyStore.getKey(certificateAlias, null);
                androidKeyStore.setKeyEntry(certificateAlias, key, null, new Certificate[]{
                        certificate});
            }

        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException |
                CertificateException | IOException e) {
            ErrorReporter.logError();
        }
    }

    public final Key getPublicKey() {
        return publicKey;
    }

    /**
     * SHA-1 digest string of the bundled certificate, as produced by CertificateDigests.
     */
    public final String getCertificateDigest() {
        return certificateDigest;
    }

    /** The alias of the session user's client certificate. */
    public final String getAlias() {
        return INGApplication.getInstance().userData.certificateAlias.get();
    }

    /**
     * Reads the bundled certificate once. On failure both halves of the pair are null, and the
     * error is only reported.
     */
    private Pair<Key, String> loadPublicKeyAndDigest() {
        Key key = null;
        String digest = null;

        try {
            // raw certificate resource
            final X509Certificate cert = (X509Certificate) readCertificate(
                    context.getResources().openRawResource(2131820545));
            key = cert.getPublicKey();
            digest = CertificateDigests.digest(cert, "SHA-1");
        } catch (CertificateException e) {
            ErrorReporter.logError();
        }

        return new Pair<>(key, digest);
    }

    /**
     * Builds trust managers whose only trust anchor is the bundled root certificate, then caches
     * the array in the field.
     */
    private TrustManager[] getTrustManagers() {
        if (trustManagers == null) {
            try {
                // raw trusted root certificate resource
                final Certificate ca = readCertificate(context.getResources().openRawResource(
                        2131820546));

                // A fresh in-memory key store of the platform default type holds just the root
                // certificate as a trusted entry.
                final KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                keyStore.load(null, null);
                keyStore.setCertificateEntry("", ca);

                final String algorithm = TrustManagerFactory.getDefaultAlgorithm();
                final TrustManagerFactory tmf = TrustManagerFactory.getInstance(algorithm);
                // Initialising the factory with this key store makes its trust managers accept
                // only chains that end at that root.
                tmf.init(keyStore);

                trustManagers = tmf.getTrustManagers();
            } catch (CertificateException | NoSuchAlgorithmException | KeyStoreException | IOException e) {
                ErrorReporter.logError();
            }
        }

        return trustManagers;
    }

    /**
     * Builds the trust managers if needed, then returns the first one cast to X509TrustManager.
     * Returns null when building failed or produced no managers.
     */
    public final X509TrustManager getTrustManager() {
        getTrustManagers();

        if (trustManagers != null) {
            if (trustManagers.length > 0) {
                return (X509TrustManager) trustManagers[0];
            }
        }

        return null;
    }

    /**
     * Example: alias "abc" with a type gives "abc_" followed by the type's string; an empty alias
     * gives the type's string alone.
     */
    private static String aliasFor(CertAliasType certAliasType,
                                   String certificateAlias) {
        if (isNotEmpty(certificateAlias)) {
            return new StringBuilder().append(certificateAlias)
                    .append("_").append(certAliasType.toString()).toString();
        }

        return certAliasType.toString();
    }

    /**
     * Generates a new RSA signing key pair in the Android Keystore under the alias built by
     * aliasFor, with subjectValue URL-encoded into the self-signed certificate's subject. Returns
     * true once generation succeeds.
     */
    public final boolean verify(CertAliasType certAliasType,
                                         String subjectValue,
                                         String certificateAlias) {
        final String alias = aliasFor(certAliasType, certificateAlias);

        try {
            final AlgorithmParameterSpec keyGenParameterSpec;

            // The certificate is valid from now until 50 years later. add changes start in place,
            // so startDate is captured before the add.
            final Calendar start = Calendar.getInstance();
            final Date startDate = start.getTime();
            start.add(Calendar.YEAR, 50);
            final Date endDate = start.getTime();
            final KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA",
                    "AndroidKeyStore");

            // API 23 and later use KeyGenParameterSpec; older releases use KeyPairGeneratorSpec,
            // which needs the context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {


                keyGenParameterSpec = new KeyGenParameterSpec.Builder(alias,
                        KeyProperties.PURPOSE_SIGN)
                        .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                        .setSignaturePaddings("")
                        .setCertificateNotBefore(startDate)
                        .setCertificateNotAfter(endDate)
                        .setCertificateSerialNumber(BigInteger.ONE)
                        .setCertificateSubject(new X500Principal(("")
                                + URLEncoder.encode(subjectValue, "UTF-8"))).build();


            } else {


                keyGenParameterSpec = new KeyPairGeneratorSpec.Builder(context)
                        .setAlias(alias)
                        .setStartDate(startDate)
                        .setEndDate(endDate)
                        .setSerialNumber(BigInteger.ONE)
                        .setSubject(new X500Principal(("")
                                + URLEncoder.encode(subjectValue, "UTF-8")))
                        .build();

            }

            // The provider stores the generated pair under the alias itself, so the result of
            // generateKeyPair is not kept.
            generator.initialize(keyGenParameterSpec);
            generator.generateKeyPair();

            return true;
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException | InvalidAlgorithmParameterException | NoSuchProviderException e) {
            ErrorReporter.logError();
        }

        return false;
    }

    /**
     * Reads back what verify stored. It opens its own Android Keystore handle, fetches the entry
     * under the derived alias, URL-decodes the certificate subject and strips "UID=". Returns null
     * when there is no entry or one of the caught exceptions occurs.
     */
    public final String getEncryptedPin(CertAliasType certAliasType, String certificateAlias) {
        final String alias = aliasFor(certAliasType, certificateAlias);

        try {
            final KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            final KeyStore.Entry entry = keyStore.getEntry(alias, null);
            if (entry != null) {


                final X509Certificate x509Certificate =
                        (X509Certificate) ((KeyStore.PrivateKeyEntry) entry)
                                .getCertificate();
                final String principal = URLDecoder.decode(
                        x509Certificate.getSubjectX500Principal().getName(),
                        "UTF-8");
                final String subjectUid = principal.replace("UID=", "");

                final String[] singleSubjectUid = subjectUid.split("");

                return singleSubjectUid[1];
            }
        } catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException | UnrecoverableEntryException | IllegalArgumentException e) {
            ErrorReporter.logError();
        }

        return null;
    }

    /**
     * Deletes a single derived key, using its own Android Keystore handle rather than the field.
     */
    public final void deleteKey(CertAliasType certAliasType, String certificateAlias) {
        final String alias = aliasFor(certAliasType, certificateAlias);
        try {
            final KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            keyStore.deleteEntry(alias);
        } catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException e) {
            ErrorReporter.logError();
        }
    }

    /**
     * When the alias file exists, reloads the PKCS12 store from disk and returns the certificate
     * of its first alias; otherwise returns the certificate of the Android Keystore entry under
     * the alias. Errors are reported and give null.
     */
    private X509Certificate findCertificate(String certificateAlias) {
        X509Certificate certificate = null;
        String keyStoreType = "PKCS12";

        try {
            final File file = certFile(certificateAlias);

            if (file != null && file.exists()) {
                loadPkcs12(file);

                if (pkcs12Store != null) {
                    if (pkcs12Store.aliases() != null
                            && pkcs12Store.aliases().hasMoreElements()) {
                        final String nextAlias = pkcs12Store.aliases().nextElement();

                        // keyStoreType records which store and alias were searched.
                        keyStoreType = "PKCS12 " + nextAlias;
                        certificate =
                                (X509Certificate) pkcs12Store.getCertificate(nextAlias);
                    }
                }

            } else {
                keyStoreType = "AndroidKeyStore " + certificateAlias;

                final KeyStore.PrivateKeyEntry entry =
                        (KeyStore.PrivateKeyEntry) androidKeyStore.getEntry(certificateAlias,
                                null);
                if (entry != null) {


                    certificate = (X509Certificate) entry.getCertificate();

                }
            }
        } catch (KeyStoreException | NoSuchElementException | NoSuchAlgorithmException | UnrecoverableEntryException e) {
            ErrorReporter.logError();
        }

        if (certificate == null) {
            final AbstractMap<String, String> map = new HashMap<>();
            map.put("KeyStoreType", keyStoreType);
        }

        return certificate;
    }

    // Decodes an obfuscated string from encodedChars into out[0].
    private static void decode(final int length, final int offset, final char mask,
                               final Object[] out) {
        // The holder's index is the counter for both loops and is reset to zero between them.
        final IndexHolder holder = new IndexHolder();
        final long[] values = new long[length];
        holder.index = 0;
        while (holder.index < length) {

            values[holder.index] =
                    (char) (int) (encodedChars[holder.index + offset] ^ 0x6c5132a83a198850L)
                            ^ holder.index * (0x6c5132a83a198850L ^ decodeKey)
                            ^ mask;
            holder.index++;

        }
        final char[] chars = new char[length];
        holder.index = 0;
        while (holder.index < length) {


            chars[holder.index] = (char) (int) values[holder.index];
            holder.index++;

        }
        out[0] = new String(chars);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception object is thrown as it
        // is. The declared RuntimeException return lets callers write throw rethrow(e).
        throw (T) thrown;
    }

    /** CertAliasType's constant under the name some callers read it by. */
    public static final class KeyAlias {
        public static final CertAliasType FP = CertAliasType.FP;
    }

    /**
     * Kinds of derived signing key; aliasFor joins a constant's string to the certificate alias.
     */
    public enum CertAliasType {
        FP("");

        private String certificateAlias;

        CertAliasType(String certificateAlias) {
            this.certificateAlias = certificateAlias;
        }

        @Override
        public final String toString() {
            // Returns the stored string, not the constant's name, and aliasFor builds key aliases
            // from this value.
            return this.certificateAlias;
        }
    }
}
