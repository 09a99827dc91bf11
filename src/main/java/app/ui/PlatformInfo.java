/*
 * Builds a JSON object string with Platform set to "Android" and Version set to the number 116. If
 * JSONObject throws JSONException, the error is reported and an empty string is returned.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PlatformInfo {

    /**
     * @return a JSON string containing platform and version information
     */
    public static final String getInfo() {
        String string = "";
        org.json.JSONObject jsonObj1 = new org.json.JSONObject();

        try {
            jsonObj1.put("Platform",
                    "Android");
            jsonObj1.put("Version", 116);

            String json = jsonObj1.toString();
            Intrinsics.checkNotNullExpressionValue(json, "");
            string = json;
        } catch (org.json.JSONException e)

        {
            ErrorReporter.reportError();
        }

        return string;
    }
}
