/*
 * Stand-in bank server for the app's tests and start command: NOT a bank. This file reads the
 * stand-in's own TEST keys in stubs/standin/keys (a test CA, the 127.0.0.1 TLS certificate it
 * signed, and the private key of the test encryption certificate the app ships as
 * res/raw/encryption_certificate.pem), decrypts what the app encrypts with that certificate, and
 * signs the client certificates that registration hands out.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.security.auth.x500.X500Principal;

final class Keys {
    static final File DIR = new File("stubs/standin/keys");
    private static final char[] PASSWORD = "standin".toCharArray();
    /** AlgorithmIdentifier of sha256WithRSAEncryption, DER. */
    private static final byte[] SHA256_WITH_RSA = {0x30, 0x0d, 0x06, 0x09, 0x2a, (byte) 0x86, 0x48, (byte) 0x86,
            (byte) 0xf7, 0x0d, 0x01, 0x01, 0x0b, 0x05, 0x00};

    private Keys() {
    }

    static PrivateKey privateKey(String file) throws Exception {
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(pem(file)));
    }

    static X509Certificate certificate(String file) throws Exception {
        try (InputStream in = new FileInputStream(new File(DIR, file))) {
            return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
        }
    }

    private static byte[] pem(String file) throws IOException {
        String text = new String(Files.readAllBytes(new File(DIR, file).toPath()), StandardCharsets.US_ASCII);
        return Base64.getMimeDecoder().decode(text.replaceAll("-----[A-Z ]+-----", ""));
    }

    /** The server's TLS context: the 127.0.0.1 certificate and the CA that signed it. */
    static SSLContext serverContext() throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setKeyEntry("server", privateKey("server.key.pem"), PASSWORD,
                new Certificate[]{certificate("server.pem"), certificate("ca.pem")});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    /**
     * Makes the JVM's default trust (what HttpsURLConnection uses when the app passes no trust
     * managers) trust the test CA alone, through a PKCS12 trust store in a temporary file.
     */
    static void trustTestCa() throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setCertificateEntry("standin-ca", certificate("ca.pem"));
        File file = File.createTempFile("standin-trust", ".p12");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            store.store(out, PASSWORD);
        }
        System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
    }

    /** Decrypts a value the app RSA-encrypted (PKCS#1 v1.5, Base64) with the encryption certificate. */
    static String decrypt(String base64) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey("encryption.key.pem"));
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    /** A value the app RSA-encrypted, decrypted; a value that isn't one is taken as it is ("" for null). */
    static String plain(String value) {
        if (value == null) {
            return "";
        }
        try {
            return decrypt(value);
        } catch (Exception notEncrypted) {
            return value;
        }
    }

    /**
     * Signs with the test CA an X.509 v3 certificate for the given public key (Base64 DER
     * SubjectPublicKeyInfo, as the app sends it) and subject CN; returns it as Base64 DER.
     */
    static String signClientCertificate(String publicKeyBase64, String commonName) throws Exception {
        X509Certificate ca = certificate("ca.pem");
        long now = new Date().getTime();
        byte[] tbs = der(0x30,
                der(0xa0, der(0x02, new byte[]{2})),
                der(0x02, new BigInteger(63, new SecureRandom()).add(BigInteger.ONE).toByteArray()),
                SHA256_WITH_RSA,
                ca.getSubjectX500Principal().getEncoded(),
                der(0x30, utcTime(now - 3600_000L), utcTime(now + 5L * 365 * 24 * 3600_000L)),
                new X500Principal("CN=" + commonName).getEncoded(),
                Base64.getMimeDecoder().decode(publicKeyBase64));
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(privateKey("ca.key.pem"));
        signature.update(tbs);
        byte[] signed = signature.sign();
        byte[] bits = new byte[signed.length + 1];
        System.arraycopy(signed, 0, bits, 1, signed.length);
        return Base64.getEncoder().encodeToString(der(0x30, tbs, SHA256_WITH_RSA, der(0x03, bits)));
    }

    private static byte[] utcTime(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmmss'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return der(0x17, format.format(new Date(millis)).getBytes(StandardCharsets.US_ASCII));
    }

    /** One DER element: tag, definite length, then the parts' bytes in order. */
    private static byte[] der(int tag, byte[]... parts) {
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            content.writeBytes(part);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int length = content.size();
        if (length < 0x80) {
            out.write(length);
        } else {
            byte[] digits = BigInteger.valueOf(length).toByteArray();
            int skip = digits[0] == 0 ? 1 : 0;
            out.write(0x80 | (digits.length - skip));
            out.write(digits, skip, digits.length - skip);
        }
        out.writeBytes(content.toByteArray());
        return out.toByteArray();
    }
}
