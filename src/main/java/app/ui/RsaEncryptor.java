/*
 * Encrypts text with an RSA key using PKCS1 padding and returns the ciphertext as single-line
 * Base64. One process-wide instance holds a Cipher that encrypt re-initialises on each call. The
 * input is fed through update in full blocks, then through doFinal.
 */
package app.ui;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

public class RsaEncryptor {
    private static RsaEncryptor instance;
    private Cipher cipher;

    /**
     * A failure to obtain the cipher is only reported here; encrypt tries getInstance again when
     * cipher is still null.
     */
    private RsaEncryptor() {
        try {
            this.cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
        } catch (Exception e) {
            ErrorReporter.reportError();
        }
    }

    @Deprecated
    public static RsaEncryptor getInstance() {
        // Created on the first call and reused afterwards.
        if (instance == null) {
            instance = new RsaEncryptor();
        }

        return instance;
    }

    public final String encrypt(Key certificateKey, String plainText) {
        try {
            if (cipher == null) {
                cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
            }

            // Re-initialised with the given key on every call, so no state carries over from an
            // earlier encryption.
            cipher.init(Cipher.ENCRYPT_MODE, certificateKey);
            // Encoded as UTF-8, so a multi-byte character counts as several input bytes.
            byte[] plainTextBytes = plainText.getBytes("UTF-8");
            ByteArrayInputStream inputStream = new ByteArrayInputStream(plainTextBytes);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

            transformBlocks(inputStream, outputStream, cipher);

            byte[] encrypted = outputStream.toByteArray();

            // NO_WRAP keeps the output on one line with no trailing newline.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);

        } catch (Throwable t) {
            // Any failure, checked or not, is rethrown unchanged, so callers can receive crypto or
            // I/O exceptions that encrypt does not declare.
            throw sneakyThrow(t);
        }
    }

    /**
     * Passes full blocks through update and the remaining partial block through doFinal
     */
    private static void transformBlocks(final InputStream inputStream, final OutputStream outputStream, final Cipher cipher)
            throws IOException, BadPaddingException, IllegalBlockSizeException, ShortBufferException {

        // Trace with a block size of 10: 25 input bytes give two update calls of 10, then a read
        // of 5 ends the loop and doFinal gets those 5. With 20 bytes there are two update calls,
        // the next read returns -1, and doFinal is called with no input.
        int blockSize = cipher.getBlockSize();
        int outputSize = cipher.getOutputSize(blockSize);

        byte[] inBytes = new byte[blockSize];
        byte[] outBytes = new byte[outputSize];

        boolean more = true;
        int inLength = 0;

        while (more) {
            inLength = inputStream.read(inBytes);

            if (inLength == blockSize) {
                int outLength = cipher.update(inBytes, 0, blockSize, outBytes);
                outputStream.write(outBytes, 0, outLength);

            } else {
                more = false;
            }
        }

        // inLength holds the last read: a positive short count sends that tail to doFinal, while
        // -1 (input ended on a block boundary or was empty) calls doFinal with no input.
        byte[] finalBytes = (inLength > 0) ? cipher.doFinal(inBytes, 0, inLength) : cipher.doFinal();
        outputStream.write(finalBytes);
    }


    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
