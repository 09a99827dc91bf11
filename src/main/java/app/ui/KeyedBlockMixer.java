package app.ui;

/**
 * The block state of ClientCertSslContext.decodeString (the two halves and the block index) and its
 * two steps. The sources hold no key schedule for that decode (decodeKey is an empty placeholder)
 * and no mixing tables, so these steps mix nothing: expandKey leaves the schedule as it is and
 * roundFunction adds nothing to the other half. The text decodeString yields is therefore not a
 * readable one; it is used only as the key store password, which matters only for a client
 * certificate kept in a PKCS12 file.
 */
final class KeyedBlockMixer {
    int left;
    int right;
    int blockIndex;

    static void expandKey(int[] schedule) {
    }

    static int roundFunction(int half) {
        return 0;
    }
}
