/*
 * Turns a money string into a double after dropping one leading dollar sign; null or unparsable
 * text gives 0.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CurrencyParser {

    public static final double parse(String str) {
        if (str != null) {
            try {
                if (StringsKt.startsWith(str, "$", false)) {
                    str = str.substring(1);
                    Intrinsics.checkNotNullExpressionValue(str, "");
                }
                // For example, $12.50 gives 12.5, while 1,000, an empty string or a lone $ throw
                // and end as 0.
                return Double.parseDouble(str);
            } catch (NumberFormatException e) {
                return 0d;
            }
        }
        return 0d;
    }
}
