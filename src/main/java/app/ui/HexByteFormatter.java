/*
 * Formats one byte as two lowercase hex digits, with negative bytes shown unsigned: 10 gives "0a"
 * and -1 gives "ff".
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class HexByteFormatter extends Lambda<CharSequence> implements Function1<Byte, CharSequence> {
    public static final HexByteFormatter INSTANCE = new HexByteFormatter();

    @Override
    public CharSequence invoke(Byte input) {
        return (CharSequence) String.format("%02x", input.byteValue());
    }

    HexByteFormatter() {
        super(1);
    }
}
