package app.ui;

import android.text.TextUtils;

public final class RegistrationCodeMapper {
    // Known registration codes get a "REG_" prefix; 20170 maps to E96, anything else is returned as is.
    public static String mapCode(String str) {
        // Null or empty input is returned unchanged. Matching ignores case, so the prefixed result
        // keeps the input's casing.
        if (!TextUtils.isEmpty(str) && (str.equalsIgnoreCase("20000") || str.equalsIgnoreCase("20120") || str.equalsIgnoreCase("20040") || str.equalsIgnoreCase("20020") || str.equalsIgnoreCase("20220") || str.equalsIgnoreCase("20010"))) {
            StringBuilder sb = new StringBuilder("REG_");
            sb.append(str);
            str = sb.toString();
        } else if ("20170".equalsIgnoreCase(str)) {
            str = "E96";
        }
        return str;
    }
}
