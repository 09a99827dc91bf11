package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class DialerUtils
{
        /**
         * Append string to telephone scheme
         *
         * @param tel The number
         * @return The tel: scheme string
         */
        public static String formatTelNumber(String tel)
        {
                final String urlSchemaStr = "tel:";
                // Adds the prefix only when missing: "123" becomes "tel:123", and "tel:123" is
                // unchanged. A null number throws.
                if (!tel.startsWith(urlSchemaStr))
                {
                        tel = urlSchemaStr + tel;
                }
                return tel;
        }

        /**
         * Fire dial phone intent through a chooser, returns true if a dialer is available, false otherwise
         */
        public static boolean dial(Context context, String dialStr)
        {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(dialStr));
                String dialerText = "Choose dialer";
                Intent chooser = Intent.createChooser(intent, dialerText);
                // The plain intent is resolved rather than the chooser. When no app handles
                // ACTION_DIAL, nothing starts and false is returned.
                if (intent.resolveActivity(context.getPackageManager()) != null)
                {
                        context.startActivity(chooser);
                        return true;
                }
                else
                {
                        return false;
                }
        }
}
