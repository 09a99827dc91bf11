/*
 * Builds a TLS SSLContext whose key managers offer a client certificate from a keystore. The
 * constructor picks an alias, which is either the given one or the default stored in the
 * application's preferences. It loads the keystore through the CertificateKeyStore source and
 * hands it to initContext. initContext unlocks the keys with a password produced by decodeString.
 * For an AndroidKeyStore-type store, it wraps the first X509KeyManager in ClientCertKeyManager,
 * which fixes one alias and its leaf certificate. Callers read the finished context through
 * getSslContext, and any failure in the constructor is rethrown unchecked.
 */
package app.ui;

import android.text.TextUtils;

import au.com.dorvevik.android.INGApplication;

import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.X509KeyManager;

public final class ClientCertSslContext {
    private CertificateKeyStore keyStoreSource;
    /**
     * Null or empty means the default alias from preferences is used, both here and again in
     * initContext.
     */
    private String clientCertAlias;
    /**
     * Package-visible and set once in the constructor; may be left uninitialized if init fails in
     * initContext.
     */
    SSLContext sslContext;

    private static int decodeCounter;
    private static int decodeToggle = 1;
    private static int flowCounter = 1;
    private static int flowToggle;

    // key schedule used by decodeString (placeholder)
    private static int[] decodeKey = new int[18];

    public ClientCertSslContext(CertificateKeyStore keyStoreSource, String clientCertAlias) {
        // the alias to use for retrieving the cert from a keystore
        try {
            this.sslContext = SSLContext.getInstance("TLS");
            this.keyStoreSource = keyStoreSource;
            this.clientCertAlias = clientCertAlias;

            // if no cert alias is specified, use the default one
            String alias;
            // TextUtils.isEmpty treats null and "" alike, so either falls through to the stored
            // default alias.
            if (!TextUtils.isEmpty(this.clientCertAlias)) {
                alias = this.clientCertAlias;
                int next = flowCounter + 17;
                flowToggle = next % 128;
            } else {
                alias = INGApplication.getInstance().preferences.defaultCertAlias.get();
            }

            // retrieve the client cert
            KeyStore keyStore = keyStoreSource.loadKeyStore(alias);
            // Errors inside initContext are reported rather than thrown, so construction can
            // succeed with an unusable or default-keyed context.
            initContext(keyStore);
            int next = flowToggle + 5;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                return;
            }
            int length = ((Object[]) null).length;
        } catch (Throwable thrown) {
            // sneakyThrow infers T as RuntimeException, so checked exceptions such as
            // NoSuchAlgorithmException leave the constructor unwrapped; the throw keyword only
            // tells the compiler the block ends here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null when no factory exists for the default algorithm or when init fails. Errors
     * from init are reported here and not rethrown.
     */
    private static KeyManagerFactory createKeyManagerFactory(KeyStore keyStore) {
        KeyManagerFactory keyManagerFactory = null;

        try {
            keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            // TextUtils.lastIndexOf finds nothing in an empty string and yields -1, so this is 24,
            // exactly the 24 chars that the 12 ints below unpack to.
            int passwordLength = TextUtils.lastIndexOf("", '0', 0, 0) + 25;
            int[] encodedPassword = {1659759374, -1788205470, 387090253, 744971150, 949011220, -171100001, 1925868464,
                    -662721191, 1216892793, -279921015, -855257893, -1854732436};
            Object[] decoded = new Object[1];
            decodeString(passwordLength, encodedPassword, decoded);
            // The decoded chars serve as the password for the keystore's private keys; a wrong one
            // raises UnrecoverableKeyException below.
            keyManagerFactory.init(keyStore, ((String) decoded[0]).intern().toCharArray());
        } catch (UnrecoverableKeyException | NoSuchAlgorithmException | KeyStoreException e) {
            // A null factory makes initContext pass null key managers to SSLContext.init.
            keyManagerFactory = null;
            ErrorReporter.reportError();
            int next = flowCounter + 47;
            flowToggle = next % 128;
        }
        int next = flowToggle + 11;
        flowCounter = next % 128;
        return keyManagerFactory;
    }

    private void initContext(KeyStore keyStore) {
        KeyManagerFactory keyManagerFactory = createKeyManagerFactory(keyStore);
        KeyManager[] keyManagers;
        if (keyManagerFactory != null) {
            int next = flowCounter + 77;
            flowToggle = next % 128;
            // These unwrapped managers are kept unless the AndroidKeyStore branch below replaces
            // them.
            keyManagers = keyManagerFactory.getKeyManagers();
            if (keyStore != null) {
                next = flowCounter + 41;
                flowToggle = next % 128;
                // Only an AndroidKeyStore-type store gets the single-alias wrapper; other types
                // keep the factory's own managers.
                if (keyStore.getType().equalsIgnoreCase("AndroidKeyStore")) {
                    String alias;
                    if (!TextUtils.isEmpty(this.clientCertAlias)) {
                        next = flowToggle + 99;
                        flowCounter = next % 128;
                        alias = this.clientCertAlias;
                        next = flowToggle + 57;
                        flowCounter = next % 128;
                    } else {
                        alias = INGApplication.getInstance().preferences.defaultCertAlias.get();
                        next = flowCounter + 53;
                        flowToggle = next % 128;
                    }
                    // Assumes the factory's first key manager is an X509KeyManager; the chain is
                    // looked up under the same alias the constructor chose.
                    X509Certificate[] certificateChain = ((X509KeyManager) keyManagerFactory.getKeyManagers()[0]).getCertificateChain(alias);
                    // With no chain for the alias, the event is logged and the factory's default
                    // managers stay in use.
                    if (certificateChain != null && certificateChain.length > 0) {
                        // Only the leaf certificate, at index 0, is kept; the wrapper later serves
                        // it as a one-element chain.
                        keyManagers = new KeyManager[]{new ClientCertKeyManager((X509KeyManager) keyManagerFactory.getKeyManagers()[0], certificateChain[0], alias)};
                    } else {
                        EventLogger.AnalyticsEvent clientCertificateNotFound = EventLogger.AnalyticsEvent.CLIENT_CERTIFICATE_NOT_FOUND;
                        EventLogger.logEvent(clientCertificateNotFound, null);
                    }
                }
            }
        } else {
            keyManagers = null;
        }

        try {
            // Null trust managers and a null SecureRandom make the installed providers supply
            // their defaults.
            this.sslContext.init(keyManagers, null, null);
        } catch (KeyManagementException e) {
            // On failure the context stays uninitialized, yet getSslContext still returns it.
            ErrorReporter.reportError();
        }
    }

    public final SSLContext getSslContext() {
        int next = flowToggle + 61;
        flowCounter = next % 128;
        SSLContext sSLContext = this.sslContext;
        next = flowCounter + 13;
        flowToggle = next % 128;
        if (next % 2 == 0) {
            return sSLContext;
        }
        int length = ((Object[]) null).length;
        return sSLContext;
    }

    /**
     * Pins client authentication to one alias. The client-side choice always returns the stored
     * alias, and the chain is always the single stored certificate, whatever is asked. Server-side
     * lookups and private keys are delegated.
     */
    final class ClientCertKeyManager implements X509KeyManager {
        private final X509KeyManager delegate;
        private final X509Certificate certificate;
        private final String alias;
        private ClientCertSslContext owner = ClientCertSslContext.this;

        public ClientCertKeyManager(X509KeyManager delegate, X509Certificate certificate, String alias) {
            this.delegate = delegate;
            this.certificate = certificate;
            this.alias = alias;
        }

        /**
         * Key types, issuers and socket are ignored, so the server's accepted issuers don't affect
         * which certificate is sent.
         */
        public final String chooseClientAlias(String[] strArr, Principal[] principalArr, Socket socket) {
            return this.alias;
        }

        public final String chooseServerAlias(String str, Principal[] principalArr, Socket socket) {
            return this.delegate.chooseServerAlias(str, principalArr, socket);
        }

        /**
         * The alias argument is ignored; the result always holds just the leaf certificate given
         * at construction.
         */
        public final X509Certificate[] getCertificateChain(String str) {
            return new X509Certificate[]{this.certificate};
        }

        public final String[] getClientAliases(String str, Principal[] principalArr) {
            return this.delegate.getClientAliases(str, principalArr);
        }

        public final String[] getServerAliases(String str, Principal[] principalArr) {
            return this.delegate.getServerAliases(str, principalArr);
        }

        /**
         * The TLS stack asks for the alias returned by chooseClientAlias, so this fetches that
         * alias's key from the delegate.
         */
        public final PrivateKey getPrivateKey(String str) {
            return this.delegate.getPrivateKey(str);
        }
    }

    /**
     * Treats each pair of ints in encodedData as one 64-bit block. Each block runs through 16
     * Feistel rounds keyed by the 18 entries derived from decodeKey, becoming four chars.
     * output[0] receives the first keyLength chars. encodedData needs an even length because each
     * block reads index+1. keyLength must not exceed twice its length; for example, 12 ints give 6
     * blocks and 24 chars.
     */
    private static void decodeString(int keyLength, int[] encodedData, Object[] output) {
        KeyedBlockMixer mixer = new KeyedBlockMixer();
        char[] blockBuffer = new char[4];
        char[] resultBuffer = new char[encodedData.length * 2];
        int[] prepared = decodeKey;
        if (prepared != null) {
            int next = decodeCounter + 125;
            decodeToggle = next % 128;
            int length = prepared.length;
            int[] unmasked = new int[length];
            for (int index = next % 2 == 0 ? 1 : 0; index < length; index++) {
                unmasked[index] = (int) (prepared[index] ^ 0x7716f25773f3eeb5L);
            }
            prepared = unmasked;
        }
        // Sized from prepared but filled from source below; both come from decodeKey, so their
        // lengths match.
        int[] expanded = new int[prepared.length];
        int[] source = decodeKey;
        if (source != null) {
            int length = source.length;
            int[] unmasked = new int[length];
            int index = 0;
            while (index < length) {
                int next = decodeToggle + 29;
                decodeCounter = next % 128;
                if (next % 2 != 0) {
                    unmasked[index] = (int) (source[index] / 8581312597422501557L);
                    index <<= 1;
                } else {
                    unmasked[index] = (int) (source[index] ^ 0x7716f25773f3eeb5L);
                    index++;
                }
            }
            source = unmasked;
        }
        System.arraycopy(source, 0, expanded, 0, expanded.length);

        int blockOffset = 0;
        while (blockOffset < encodedData.length) {
            mixer.blockIndex = blockOffset;
            // Splitting into 16-bit chars and rejoining below gives back the same two ints as left
            // and right.
            blockBuffer[0] = (char) (encodedData[mixer.blockIndex] >> 16);
            blockBuffer[1] = (char) (encodedData[mixer.blockIndex]);
            blockBuffer[2] = (char) (encodedData[mixer.blockIndex + 1] >> 16);
            blockBuffer[3] = (char) (encodedData[mixer.blockIndex + 1]);

            mixer.left = (blockBuffer[0] << 16) + blockBuffer[1];
            mixer.right = (blockBuffer[2] << 16) + blockBuffer[3];

            // Called on the same subkey array before and after every block, so the array is shared
            // across all blocks.
            KeyedBlockMixer.expandKey(expanded);

            // Each round XORs subkey round into left, mixes it into right and swaps; subkeys 0 to
            // 15 are used here and 16 and 17 after the loop, hence 18 entries.
            for (int round = 0; round < 16; round++) {
                int next = decodeCounter + 5;
                decodeToggle = next % 128;
                mixer.left ^= expanded[round];
                mixer.right = KeyedBlockMixer.roundFunction(mixer.left) ^ mixer.right;

                //swap left and right
                int tmp = mixer.left;
                mixer.left = mixer.right;
                mixer.right = tmp;
            }

            //swap left and right
            int tmp = mixer.left;
            mixer.left = mixer.right;
            mixer.right = tmp;

            mixer.right ^= expanded[16];
            mixer.left ^= expanded[17];

            int encryptedLeft = mixer.left;
            int encryptedRight = mixer.right;

            blockBuffer[0] = (char) (mixer.left >>> 16);
            blockBuffer[1] = (char) (mixer.left);
            blockBuffer[2] = (char) (mixer.right >>> 16);
            blockBuffer[3] = (char) (mixer.right);

            KeyedBlockMixer.expandKey(expanded);

            //copy words to result
            resultBuffer[mixer.blockIndex * 2] = blockBuffer[0];
            resultBuffer[mixer.blockIndex * 2 + 1] = blockBuffer[1];
            resultBuffer[mixer.blockIndex * 2 + 2] = blockBuffer[2];
            resultBuffer[mixer.blockIndex * 2 + 3] = blockBuffer[3];

            // Advances two ints per block, and each int fills two chars, hence the blockIndex * 2
            // char offset above.
            blockOffset = mixer.blockIndex + 2;
        }
        output[0] = new String(resultBuffer, 0, keyLength);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so no ClassCastException occurs and the original
        // throwable propagates as is.
        throw (T) thrown;
    }
}
