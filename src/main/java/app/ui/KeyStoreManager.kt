/*
 * Keeps one AES key per alias in the Android key store for encryption and decryption. Each key
 * needs user authentication before use and, from API 24, is invalidated when a new biometric is
 * enrolled. The key store, generator and cipher are each created on first use and shared by all
 * methods, and every method reloads the key store before touching it. createKey makes the key,
 * hasKey makes it when the alias holds no secret key, isKeyInvalid probes it by initialising the
 * cipher, and deleteKey removes it.
 */
package app.ui

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import androidx.annotation.Keep
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.inject.Inject

@Keep
class KeyStoreManager @Inject constructor() {

    /**
     * These are lazy, so a provider lookup failure in the companion factories is thrown only when
     * a method first reads the field, and it then lands in that method's own catch.
     */
    private val keyStore: Lazy<KeyStore> = lazy { createKeyStore() }
    private val keyGenerator: Lazy<KeyGenerator> = lazy { createKeyGenerator() }
    /**
     * Its AES/CBC/PKCS7 transformation has to match the block mode and padding that createKey
     * authorises, or the key store rejects the key when the cipher is initialised.
     */
    private val cipher: Lazy<Cipher> = lazy { createCipher() }

    /**
     * The key counts as valid when it can initialise the shared cipher for encryption. A missing
     * alias gives a null key, and casting that to SecretKey throws a runtime exception that the
     * else branch rethrows unchanged.
     */
    private fun isKeyValid(keyAlias: String): Boolean {
        return try {
            keyStore.value.load(null)
            cipher.value!!
                .init(Cipher.ENCRYPT_MODE, keyStore.value.getKey(keyAlias, null) as SecretKey)
            true
        } catch (e: Exception) {
            // KeyPermanentlyInvalidatedException is a subclass of InvalidKeyException, so it must
            // be matched first to give false instead of being wrapped.
            when (e) {
                is KeyPermanentlyInvalidatedException -> false
                is KeyStoreException,
                is CertificateException,
                is UnrecoverableKeyException,
                is IOException,
                is NoSuchAlgorithmException,
                is InvalidKeyException ->
                    throw RuntimeException("Failed to init Cipher", e)
                else -> throw e
            }
        }
    }

    /**
     * Every failure is logged and swallowed, so the caller cannot tell whether the entry was
     * actually removed.
     */
    fun deleteKey(keyName: String) {
        try {
            keyStore.value!!.load(null)
            keyStore.value!!.deleteEntry(keyName)
        } catch (e: Exception) {
            Logger.log(e)
        }
    }

    /**
     * Returns true only when the key was permanently invalidated. Every RuntimeException gives
     * false, including the wrapped checked ones, a missing alias and a failed lazy cipher.
     */
    fun isKeyInvalid(keyAlias: String): Boolean{
        return try {
           !isKeyValid(keyAlias)
        } catch (e: RuntimeException) {
            false
        }
    }

    /**
     * Listed checked failures are wrapped in RuntimeException, and any other exception is rethrown
     * as it is.
     */
    fun createKey(keyName: String) {
        try {
            keyStore.value!!.load(null)

            val builder = KeyGenParameterSpec.Builder(
                keyName,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setUserAuthenticationRequired(true)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)

            // The builder offers the biometric enrollment flag only from API 24, so older devices
            // build the key without it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setInvalidatedByBiometricEnrollment(true)
            }

            // init must come before generateKey. The spec carries the alias, so the new key is
            // stored under keyName.
            keyGenerator.value!!.init(builder.build())
            keyGenerator.value!!.generateKey()
        } catch (e: Exception) {
            when (e) {
                is NoSuchAlgorithmException,
                is InvalidAlgorithmParameterException,
                is CertificateException,
                is IOException -> throw RuntimeException(e)
                else -> throw e
            }
        }
    }

    /**
     * Returns true when the alias already holds a secret key or one was just created, and it does
     * not check validity. Any failure, including one thrown by createKey, is logged and gives
     * false.
     */
    fun hasKey(keyName: String): Boolean {
        return try {
            keyStore.value!!.load(null)
            val key = keyStore.value!!.getKey(keyName, null)
            // A missing alias gives null, which also fails this check and leads to creation.
            if (key !is SecretKey) {
                createKey(keyName) // Create the key; if the Biometrics settings of the device have changed since the key was created, then the key will be invalidated.
            }
            true
        } catch (e: Exception) {
            Logger.log(e)
            false
        }
    }

    companion object {
        /**
         * Each factory wraps provider lookup failures in a RuntimeException. They run only inside
         * the lazy initialisers above.
         */
        private fun createKeyStore(): KeyStore {
            try {
                return KeyStore.getInstance("AndroidKeyStore")
            } catch (e: KeyStoreException) {
                throw RuntimeException("Failed to get an instance of KeyStore", e)
            }
        }

        private fun createKeyGenerator(): KeyGenerator {
            try {
                return KeyGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore"
                )
            } catch (e: Exception) {
                when (e) {
                    is NoSuchAlgorithmException,
                    is NoSuchProviderException ->
                        throw RuntimeException("Failed to get an instance of KeyGenerator", e)
                    else -> throw e
                }
            }
        }

        private fun createCipher(): Cipher {
            try {
                return Cipher.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES + "/"
                        + KeyProperties.BLOCK_MODE_CBC + "/"
                        + KeyProperties.ENCRYPTION_PADDING_PKCS7
                )
            } catch (e: Exception) {
                when (e) {
                    is NoSuchAlgorithmException,
                    is NoSuchPaddingException ->
                        throw RuntimeException("Failed to get an instance of Cipher", e)
                    else -> throw e
                }
            }
        }
    }
}
