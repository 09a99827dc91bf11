/*
 * Lazily creates and holds a 2048-bit RSA key pair, generating it on demand through isReady and
 * reporting failures instead of throwing.
 */
package app.ui;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;

public final class KeyPairHolder {

public static KeyPairHolder instance;

public final boolean generateKeyPair() {
    boolean isGenerated = false;
    // On any failure the error is reported, keyPair keeps its previous value and false is
    // returned, so a later isReady call tries generation again.
    try {
        final KeyPairGenerator keyGen = KeyPairGenerator.getInstance("RSA");
        keyGen.initialize(2048, new SecureRandom());
        keyPair = keyGen.generateKeyPair();
        isGenerated = true;
    } catch (Exception e) {
        ErrorReporter.reportError();
    }
    return isGenerated;
}

public KeyPair keyPair = null;

/**
 * Ready once a key pair exists; the first call generates it.
 */
public final boolean isReady() {
    return keyPair != null || generateKeyPair();
}
}
