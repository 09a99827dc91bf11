/*
 * Presents a SharedPreferences whose entries sit under AES-encrypted, Base64 keys with encrypted
 * values, while still reading entries saved under plain keys. EncryptedEditor turns every int,
 * long, float and boolean into text before putString encrypts key and value. The getters look up
 * the encrypted key first, fall back to the plain key, and decrypt whenever decryption succeeds.
 * One CipherHelper, created in the constructor and held in the cipher field, serves both the
 * editor and the getters.
 */
package app.ui;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;
import android.view.ViewConfiguration;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Wraps SharedPreferences and stores keys and values AES-encrypted,
 * falling back to plain entries when no encrypted one exists.
 */

public final class SecurePreferences implements SharedPreferences {
    /**
     * The wrapped store; every read and write ends up here, and each EncryptedEditor takes its own
     * editor from it.
     */
    protected SharedPreferences delegate;

    /**
     * Holds the AES key and does the ECB/PKCS5 encrypt and decrypt used for both keys and values;
     * failures come back as null, and callers read null as "not encrypted".
     */
    final class CipherHelper {
        private static int decodeCounterEven;
        private static int decodeCounterOdd = 1;
        private static short[] shortTable;
        private static int keyCounterOdd = 1;
        private static int keyCounterEven;
        /**
         * byteTable and the three offsets feed decodeString; each offset takes effect only after
         * being XORed with the 64-bit mask and narrowed to int.
         */
        private static byte[] byteTable = {31, -31, -31, 28, -48, 44, -18, -29, -16, -20, -31, 26, 51, -31, -16, 30};
        private static int indexOffset = 1140995357;
        private static int lengthOffset = -237462770;
        private static int charOffset = -1695254886;
        private SecretKey secretKey;
        private SecurePreferences outer = SecurePreferences.this;

        private CipherHelper() {}

        // The key text is decoded from the tables on first use and then cached.
        private SecretKey getSecretKey() {
            SecretKey key = secretKey;
            int zero = 0;
            if (key == null) {
                int charSeed = -1798106427 - TextUtils.lastIndexOf("", '0');
                short addend = (short) TextUtils.getTrimmedLength("");
                byte mask = (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                int lengthSeed = ViewConfiguration.getTapTimeout() >> 16;
                int indexSeed = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1243959805;
                // decodeString hands its result back through this one-slot array instead of a
                // return value.
                Object[] receiver = new Object[1];
                decodeString(charSeed, addend, mask, lengthSeed, indexSeed, receiver);
                // The decoded text's bytes in the platform default charset become the key;
                // Cipher.init throws InvalidKeyException unless there are 16, 24 or 32 of them,
                // and encrypt and decrypt turn that into null.
                byte[] keyBytes = ((String) receiver[0]).intern().getBytes();
                secretKey = new SecretKeySpec(keyBytes, "AES");
                int counter = keyCounterEven + 117;
                keyCounterOdd = counter % 128;
                int parity = counter % 2;
            }
            SecretKey current = secretKey;
            int counter = keyCounterOdd + 79;
            keyCounterEven = counter % 128;
            if ((counter % 2 != 0 ? 1 : zero) != 0) {
                ((Object) null).hashCode();
                return current;
            }
            return current;
        }

        /**
         * Returns Base64 AES ciphertext, or null for empty input or any cipher failure; a fixed
         * key in ECB mode gives the same output for the same text, which is what lets an encrypted
         * key be found again by encrypting the lookup name.
         */
        public final String encrypt(String str) {
            int counter = keyCounterEven + 25;
            keyCounterOdd = counter % 128;
            int parity = counter % 2;
            String encode;
            try {
                if (parity != 0) {
                    if (StringUtils.isEmpty(str)) {
                        return null;
                    }
                } else {
                    boolean empty = StringUtils.isEmpty(str);
                    // throws; the counter values keep this branch from being taken
                    int size = ((Object[]) null).length;
                    if (empty) {
                        return null;
                    }
                }
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, getSecretKey());
                //noinspection CharsetObjectCanBeUsed
                encode = Base64.encodeToString(cipher.doFinal(str.getBytes("UTF-8")), Base64.NO_WRAP);
            } catch (NoSuchPaddingException | NoSuchAlgorithmException | InvalidKeyException | UnsupportedEncodingException | IllegalBlockSizeException | BadPaddingException | IllegalArgumentException | UnsupportedOperationException | AssertionError e) {
                return null;
            }
            int tail = keyCounterEven + 5;
            keyCounterOdd = tail % 128;
            int tailParity = tail % 2;
            return encode;
        }

        /**
         * Takes the Base64 text as bytes and reverses encrypt, returning null when the input is
         * not Base64, not whole 16-byte blocks, or badly padded; plainKey, getString and the typed
         * getters use that null to detect plain text.
         */
        public final String decrypt(byte[] bArr) {
            String decoded;
            try {
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, getSecretKey());
                decoded = new String(cipher.doFinal(Base64.decode(bArr, Base64.NO_WRAP)), "UTF-8");
            } catch (NoSuchPaddingException | NoSuchAlgorithmException | InvalidKeyException | UnsupportedEncodingException | IllegalBlockSizeException | BadPaddingException | IllegalArgumentException e) {
                return null;
            }
            int counter = keyCounterEven + 117;
            keyCounterOdd = counter % 128;
            if (counter % 2 == 0) {
                int quotient = 52 / 0;
                return decoded;
            }
            return decoded;
        }

        // Rebuilds a string from the tables: each char is the previous one plus a masked table value.
        private static void decodeString(final int offsetN, final short offsetSC, final byte offsetB, final int count, final int deltaIndex, final Object[] receiver) {
            DecodeState state = new DecodeState();
            StringBuilder returning = new StringBuilder();
            // The count argument is shifted by a masked offset; a result of -1 means the length is
            // read from the table instead.
            int length = count + (int) (lengthOffset ^ 0x9e8b353ef1d89b1eL);
            boolean lengthFromTable = length == -1;
            if (lengthFromTable) {
                byte[] table = byteTable;
                if (table != null) {
                    int counter = decodeCounterOdd + 97;
                    decodeCounterEven = counter % 128;
                    int tableLength;
                    byte[] decodedTable;
                    int start;
                    if (counter % 2 != 0) {
                        tableLength = table.length;
                        decodedTable = new byte[tableLength];
                        start = 1;
                    } else {
                        tableLength = table.length;
                        decodedTable = new byte[tableLength];
                        start = 0;
                    }
                    for (; start < tableLength; start++) {
                        decodedTable[start] = (byte) (int) (table[start] ^ 0x9e8b353ef1d89b1eL);
                    }
                    table = decodedTable;
                }
                if (table != null) {
                    int counter = decodeCounterEven + 103;
                    decodeCounterOdd = counter % 128;
                    int parity = counter % 2;
                    // The length is one masked table byte, adjusted by the length offset, at
                    // deltaIndex shifted by the index offset.
                    length = (byte) ((byte) (int) (byteTable[deltaIndex + (int) (indexOffset ^ 0x9e8b353ef1d89b1eL)]
                            ^ 0x9e8b353ef1d89b1eL) + (int) (lengthOffset ^ 0x9e8b353ef1d89b1eL));
                } else {
                    length = (short) ((short) (int) (shortTable[deltaIndex
                            + (int) (indexOffset ^ 0x9e8b353ef1d89b1eL)] ^ 0x9e8b353ef1d89b1eL)
                            + (int) (lengthOffset ^ 0x9e8b353ef1d89b1eL));
                }
            }
            if (length > 0) {
                // Characters come from the run after that length slot, read from its last entry
                // backward; without a table length the run starts one slot earlier.
                int start = deltaIndex + length - 2 + (int) (indexOffset ^ 0x9e8b353ef1d89b1eL);
                int extra;
                if (!lengthFromTable) {
                    extra = 0;
                } else {
                    int counter = decodeCounterEven + 45;
                    decodeCounterOdd = counter % 128;
                    int parity = counter % 2;
                    extra = 1;
                }
                state.index = start + extra;
                // The first character comes from the char offset plus offsetN, not the table, so
                // the loop supplies the other length-1 characters.
                state.current = (char) ((int) (charOffset ^ 0x9e8b353ef1d89b1eL) + offsetN);
                returning.append(state.current);
                state.previous = state.current;
                byte[] table = byteTable;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] decodedTable = new byte[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        decodedTable[i] = (byte) (int) (table[i] ^ 0x9e8b353ef1d89b1eL);
                    }
                    table = decodedTable;
                }
                boolean useByteArray = table != null;
                state.position = 1;
                while (state.position < length) {
                    if (useByteArray) {
                        // Since each step adds onto the previous char, one wrong entry shifts
                        // every later character; offsetSC is added before the XOR with offsetB.
                        byte value = (byte) (int) (byteTable[state.index--] ^ 0x9e8b353ef1d89b1eL);
                        state.current = (char) (state.previous + ((byte) (value + offsetSC) ^ offsetB));
                    } else {
                        short value = (short) (int) (shortTable[state.index--]
                                ^ 0x9e8b353ef1d89b1eL);
                        state.current = (char) (state.previous + ((short) (value + offsetSC) ^ offsetB));
                    }
                    returning.append(state.current);
                    state.previous = state.current;
                    state.position++;
                    int counter = decodeCounterOdd + 31;
                    decodeCounterEven = counter % 128;
                    int parity = counter % 2;
                }
            }

            receiver[0] = returning.toString();
        }
    }

    /**
     * Buffers changes in one delegate editor made with this editor, so the paired removes and puts
     * below land in the same apply or commit.
     */
    public final class EncryptedEditor implements Editor {
        private SecurePreferences outer = SecurePreferences.this;
        private Editor editor;
        
        public Editor putString(String str, String str2) {
            // Dropping the plain-named entry first keeps an older unencrypted copy from lingering
            // beside the new one and surfacing through contains, getAll or the getters' plain-key
            // fallback.
            this.editor.remove(str);
            this.editor.putString(this.outer.cipher.encrypt(str), this.outer.cipher.encrypt(str2));
            return this;
        }

        @Deprecated
        public Editor putStringSet(String str, Set<String> set) {
            throw new UnsupportedOperationException();
        }

        public Editor putInt(String str, int i) {
            // The number is encrypted here and again in putString, so the stored value has two
            // layers (likewise for long, float and boolean); getInt peels the outer one through
            // getString and the inner one itself.
            putString(str, this.outer.cipher.encrypt(String.valueOf(i)));
            return this;
        }

        public Editor putLong(String str, long j) {
            putString(str, this.outer.cipher.encrypt(String.valueOf(j)));
            return this;
        }

        public Editor putFloat(String str, float f) {
            putString(str, this.outer.cipher.encrypt(String.valueOf(f)));
            return this;
        }

        public Editor putBoolean(String str, boolean z) {
            putString(str, this.outer.cipher.encrypt(String.valueOf(z)));
            return this;
        }

        public Editor remove(String str) {
            this.editor.remove(str);
            // Both spellings of the key are removed, matching the two places the getters look.
            this.editor.remove(this.outer.cipher.encrypt(str));
            return this;
        }

        public Editor clear() {
            // Drops every delegate entry, encrypted or plain, once applied or committed.
            this.editor.clear();
            return this;
        }

        public void apply() {
            this.editor.apply();
        }

        public boolean commit() {
            return this.editor.commit();
        }
        {
            // Instance initializer, run before any method, so editor is set wherever it is used.
            this.editor = SecurePreferences.this.delegate.edit();
        }
    }

    public SecurePreferences(SharedPreferences sharedPreferences) {
        this.delegate = sharedPreferences;
        this.cipher = new CipherHelper();
    }

    /**
     * Rebuilds the map with readable keys; non-string values keep their value under the decrypted
     * key, or the stored key if it does not decrypt.
     */
    public Map<String, ?> getAll() {
        Map<String, ?> all = this.delegate.getAll();
        Map<String, Object> hashMap2 = new HashMap<>(all.size());
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            if (!(entry.getValue() instanceof String)) {
                hashMap2.put(plainKey((String) entry.getKey()), entry.getValue());
                continue;
            }
            // A trailing "==" on the once-decrypted text is taken as a second encryption layer;
            // the inner text then becomes a boolean if it is "true" or "false" in any case, a long
            // if it matches an optional minus and digits, and a float otherwise.
            if (getString((String) entry.getKey(), "").endsWith("==")) {
                if (!this.cipher.decrypt(getString((String) entry.getKey(), "").getBytes()).equalsIgnoreCase("false") && !this.cipher.decrypt(getString((String) entry.getKey(), "").getBytes()).equalsIgnoreCase("true")) {
                    if (!this.cipher.decrypt(getString((String) entry.getKey(), "").getBytes()).matches("-?\\d+")) {
                        hashMap2.put(this.cipher.decrypt(((String) entry.getKey()).getBytes()), Float.valueOf(getFloat((String) entry.getKey(), 0)));
                    } else if (getLong(((String) entry.getKey()), -100) != -100) {
                        hashMap2.put(this.cipher.decrypt(((String) entry.getKey()).getBytes()), Long.valueOf(getLong((String) entry.getKey(), 0)));
                    }
                } else {
                    hashMap2.put(this.cipher.decrypt(((String) entry.getKey()).getBytes()), Boolean.valueOf(getBoolean((String) entry.getKey(), false)));
                }
            } else {
                hashMap2.put(plainKey((String) entry.getKey()), getString((String) entry.getKey(), ""));
            }
        }
        return hashMap2;
    }

    /**
     * Decrypted key name, or the stored name unchanged when it does not decrypt.
     */
    private String plainKey(String key) {
        String decrypted = this.cipher.decrypt(key.getBytes());
        return decrypted != null ? decrypted : key;
    }

    /**
     * Tries the encrypted key, then the plain key, and returns the value decrypted if it decrypts,
     * else as stored, else str2; e.g. a value saved in plain text comes back unchanged, and a
     * missing key returns str2 even when that is null.
     */
    public String getString(String str, String str2) {
        String string = this.delegate.getString(this.cipher.encrypt(str), null);
        String str3 = str2;
        String string2 = string != null ? string : this.delegate.getString(str, null);
        if (string2 != null) {
            str3 = this.cipher.decrypt(string2.getBytes()) != null ? this.cipher.decrypt(string2.getBytes()) : string2;
        }
        this.delegate.edit().putString(str, str3);
        this.delegate.edit().commit();
        return str3;
    }

    public int getInt(String str, int i) {
        String str2;
        try {
            // Reading the encrypted key as an int throws ClassCastException when it holds putInt's
            // encrypted string, sending the read through getString; an int equal to the default is
            // treated as absent, so the plain key is tried.
            String str3 = String.valueOf(this.delegate.getInt(this.cipher.encrypt(str), i));
            int i2 = Integer.valueOf(str3).intValue() == i ? this.delegate.getInt(str, i) : Integer.valueOf(str3).intValue();
            str2 = String.valueOf(i2);
        } catch (ClassCastException unused) {
            str2 = getString(str, null);
        }
        if (str2 != null) {
            // The text is decrypted once more when it can be, undoing the inner layer; otherwise
            // it is parsed as is, and non-integer text makes parseInt throw NumberFormatException.
            i = this.cipher.decrypt(str2.getBytes()) != null ? Integer.parseInt(this.cipher.decrypt(str2.getBytes())) : Integer.parseInt(str2);
        }
        this.delegate.edit().putInt(str, i);
        this.delegate.edit().commit();
        return i;
    }

    /**
     * Same lookup order as getInt: encrypted key, plain key when the default comes back, getString
     * on ClassCastException, then a final decrypt before parsing.
     */
    public long getLong(String str, long j) {
        String str2;
        try {
            String str3 = String.valueOf(this.delegate.getLong(this.cipher.encrypt(str), j));
            long j2;
            if (Long.valueOf(str3).longValue() == j) {
                j2 = this.delegate.getLong(str, j);
            } else {
                j2 = Long.valueOf(str3).longValue();
            }
            str2 = String.valueOf(j2);
        } catch (ClassCastException unused) {
            str2 = getString(str, null);
        }
        if (str2 != null) {
            j = this.cipher.decrypt(str2.getBytes()) != null ? Long.parseLong(this.cipher.decrypt(str2.getBytes())) : Long.parseLong(str2);
        }
        this.delegate.edit().putLong(str, j);
        this.delegate.edit().commit();
        return j;
    }

    /**
     * Same lookup order as getInt, parsed as a float.
     */
    public float getFloat(String str, float f) {
        String str2;
        try {
            String str3 = String.valueOf(this.delegate.getFloat(this.cipher.encrypt(str), f));
            float f2 = Float.valueOf(str3).floatValue();
            float f3 = f2 == f ? this.delegate.getFloat(str, f) : Float.valueOf(str3).floatValue();
            str2 = String.valueOf(f3);
        } catch (ClassCastException unused) {
            str2 = getString(str, null);
        }
        if (str2 != null) {
            f = this.cipher.decrypt(str2.getBytes()) != null ? Float.parseFloat(this.cipher.decrypt(str2.getBytes())) : Float.parseFloat(str2);
        }
        this.delegate.edit().putFloat(str, f);
        this.delegate.edit().commit();
        return f;
    }

    /**
     * Same order as getInt; parseBoolean yields true only for "true" in any case, so any other
     * text reads as false.
     */
    public boolean getBoolean(String str, boolean z) {
        String str2;
        try {
            String str3 = String.valueOf(this.delegate.getBoolean(this.cipher.encrypt(str), z));
            boolean booleanValue = Boolean.valueOf(str3).booleanValue();
            boolean z2 = true;
            if (booleanValue == z) {
                z2 = this.delegate.getBoolean(str, z);
            } else {
                z2 = Boolean.valueOf(str3).booleanValue();
            }
            str2 = String.valueOf(z2);
        } catch (ClassCastException unused) {
            str2 = getString(str, null);
        }
        if (str2 != null) {
            z = this.cipher.decrypt(str2.getBytes()) != null ? Boolean.parseBoolean(this.cipher.decrypt(str2.getBytes())) : Boolean.parseBoolean(str2);
        }
        this.delegate.edit().putBoolean(str, z);
        this.delegate.edit().commit();
        return z;
    }

    @Deprecated
    public Set<String> getStringSet(String str, Set<String> set) {
        throw new UnsupportedOperationException();
    }

    /**
     * True if either the plain or the encrypted key is present, matching where the getters look.
     */
    public boolean contains(String str) {
        if (this.delegate.contains(str)) {
            return true;
        }
        return this.delegate.contains(this.cipher.encrypt(str));
    }

    /**
     * Listeners sit on the delegate, so they receive the stored, encrypted key names.
     */
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        this.delegate.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        this.delegate.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

    public Editor edit() {
        return new EncryptedEditor();
    }

    /**
     * EncryptedEditor reaches this through the enclosing instance.
     */
    CipherHelper cipher;
}
