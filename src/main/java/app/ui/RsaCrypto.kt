/*
 * Holds one RSA key pair in memory for the whole process and decrypts with it. decryptRsa reverses
 * RSA-OAEP on a Base64 value using the private key, and decrypt reverses AES-GCM on an
 * "iv.content" string using a Base64 AES key. publicKey and privateKey return null until
 * generation has succeeded. Every decryption failure is logged and returns an empty string instead
 * of throwing.
 */
package app.ui

import android.util.Base64
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.SecureRandom
import java.security.interfaces.RSAPrivateKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.MGF1ParameterSpec
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec

object RsaCrypto {
    /**
     * Stays null until the first successful generation, and a failed attempt leaves it null so the
     * next call tries again.
     */
    private var keyPair: KeyPair? = null

    fun ensureKeyPair(): Boolean {
        return if (keyPair != null) {
            true
        } else {
            try {
                val kpg = KeyPairGenerator.getInstance("RSA")
                kpg.initialize(2048, SecureRandom())
                keyPair = kpg.generateKeyPair()
                true
            } catch (e: Exception) {
                Logger.log(e)
                false
            }
        }
    }

    fun publicKey(): RSAPublicKey? {
        return keyPair?.public as RSAPublicKey?
    }

    fun encodePublicKey(key: RSAPublicKey?): String {
        // NO_WRAP keeps the Base64 output on one line with no trailing newline.
        return Base64.encodeToString(key?.encoded, Base64.NO_WRAP) ?: ""
    }

    @JvmStatic
    fun privateKey(): RSAPrivateKey? {
        return keyPair?.private as RSAPrivateKey?
    }

    /**
     * The card details calls' names: the public key of the (created once) pair, Base64 for the
     * x-api-key header, and the RSA decryption of the session key the response carries.
     */
    fun generateKey(): RSAPublicKey? {
        // The Boolean result is ignored, so a failed generation makes this return null.
        ensureKeyPair()
        return publicKey()
    }

    @JvmStatic
    fun decryptRsa(key: PrivateKey, base64EncryptedString: String): String {
        try {
            val encodedBytes = base64EncryptedString.toByteArray(StringUtils.CHARSET)
            val cipherBytes: ByteArray = Base64.decode(encodedBytes, Base64.NO_WRAP)
            val cipher: Cipher = Cipher.getInstance("RSA/ECB/OAEPPadding")
            // The OAEP digest and MGF1 hash are both set to SHA-256 and must match the encrypting
            // side. A mismatch makes doFinal throw, and the method returns an empty string.
            val oaepParams: OAEPParameterSpec = OAEPParameterSpec(
                "SHA-256",
                "MGF1",
                MGF1ParameterSpec.SHA256,
                PSource.PSpecified.DEFAULT
            )
            cipher.init(Cipher.DECRYPT_MODE, key, oaepParams)
            val plainText: ByteArray = cipher.doFinal(cipherBytes)
            return String(plainText, StringUtils.CHARSET)
        } catch (e: Exception) {
            Logger.log(e)
        }
        return ""
    }

    @JvmStatic
    fun decrypt(key: String, encryptedString: String): String {
        // Splits at the first dot, so "aaa.bbb" gives IV "aaa" and content "bbb". Without a dot
        // both parts are empty, and decryption returns an empty string.
        val iv = encryptedString.substringBefore(".", "")
        val content = encryptedString.substringAfter(".", "")

        Logger.didAccessTheFolder()
        return decryptGcm(key, iv, content)
    }

    // Decrypts AES-GCM content using a Base64 key and IV
    private fun decryptGcm(
        encryptionKey: String,
        ivBase64: String,
        content: String
    ): String {
        try {
            val keyBytes = Base64.decode(encryptionKey.toByteArray(StringUtils.CHARSET), Base64.NO_WRAP)
            val iv = Base64.decode(ivBase64.toByteArray(StringUtils.CHARSET), Base64.NO_WRAP)

            val contentBytes = Base64.decode(content.toByteArray(StringUtils.CHARSET), Base64.NO_WRAP)

            // 128 is the tag length in bits. doFinal expects the tag appended to the ciphertext
            // and throws when it does not verify.
            val spec = GCMParameterSpec(128, iv)
            // keyBytes must decode to 16, 24 or 32 bytes, or init throws.
            val keySpec = SecretKeySpec(keyBytes, "AES")
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, keySpec, spec)

            return String(cipher.doFinal(contentBytes), StringUtils.CHARSET)
        } catch (e: Exception) {
            Logger.log(e)
        }

        return ""
    }
}
