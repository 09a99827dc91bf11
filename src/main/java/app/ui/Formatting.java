/*
 * Shared conversion and validation helpers: JSON through one preconfigured Gson, dates rendered in
 * the Australia/Sydney zone with US month names, US-style money, numbers and percentages, padding
 * and masking of account numbers, and regex checks for phone, email, account number and free text.
 * Parse failures are reported through ErrorReporter and then yield null or the input unchanged
 * instead of an exception, parseDotNetDate being the exception. Several number formatters are
 * static and are reconfigured by the methods that use them, so settings made by one call carry
 * into later calls. The string date-format constants at the end are aliases of
 * DEFAULT_DATE_FORMAT.
 */
package app.ui;

import android.text.TextUtils;
import android.text.format.DateUtils;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class Formatting {

    /**
     * Applies the settings every Gson here shares: dates as yyyy-MM-dd'T'HH:mm:ssZ, the Java field
     * accountName read and written as the JSON key AccountName, and characters such as < and =
     * left unescaped.
     */
    public static Gson buildGson(final GsonBuilder gsonBuilder) {
        return gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").setFieldNamingStrategy(FieldNamingPolicy.UPPER_CAMEL_CASE).disableHtmlEscaping().create();
    }

    /**
     * Single instance used by fromJson, toJson and parseHashMap; fromJsonWithAdapter builds its
     * own from the same settings.
     */
    private static Gson gson = buildGson(new GsonBuilder());

    public static <T> T fromJson(final String jsonStr, final Class<T> t) {
        T t2;
        try {
            t2 = gson.fromJson(jsonStr, t);
        } catch (final JsonSyntaxException ex) {
            ErrorReporter.reportError();
            t2 = null;
        }
        return t2;
    }

    public static <T> T fromJson(final String s, final Type type) {
        T t = null;
        try {
            t = gson.fromJson(s, type);
        } catch (final JsonSyntaxException ex) {
            ErrorReporter.reportError();
        }
        return t;
    }

    /**
     * Builds a new Gson per call so the deserializer applies only to this exact type; everything
     * else follows buildGson's settings.
     */
    public static <T> T fromJsonWithAdapter(final JsonDeserializer jsonDeserializer, final String jsonStr, final Type type) {
        GsonBuilder registerTypeAdapter = new GsonBuilder();
        registerTypeAdapter.registerTypeAdapter(type, jsonDeserializer);
        Gson buildGson = buildGson(registerTypeAdapter);
        T t3 = null;
        try {
            return buildGson.fromJson(jsonStr, type);
        } catch (final JsonSyntaxException ex) {
            ErrorReporter.reportError();
        }
        return t3;
    }

    public static String toJson(final Object o) {
        return gson.toJson(o);
    }

    public static String prettyJson(final String jsonStr) {
        String json;
        try {
            // Indents by four spaces; input that is not a JSON object, an array included, fails
            // here and is returned unchanged.
            json = new JSONObject(jsonStr).toString(4);
        } catch (final JSONException ex) {
            ErrorReporter.reportError();
            json = jsonStr;
        }
        return json;
    }

    public static <K, V> HashMap<K, V> parseHashMap(final String jsonStr) {
        HashMap<K, V> hashMap = null;
        // Null or empty input gives null, not an empty map.
        if (!TextUtils.isEmpty(jsonStr)) {
            // K and V are erased at run time, so the token carries no concrete key or value types
            // and the cast is unchecked.
            final Type type = new TypeToken<HashMap<K, V>>() {}.getType();
            hashMap = (HashMap<K, V>) fromJson(jsonStr, type);
        }
        return hashMap;
    }

    /**
     * Each constant's toString is its SimpleDateFormat pattern; the pattern, not the constant
     * name, decides the output, so dd_MM_yy writes a four-digit year.
     */
    public enum DateFormatPattern {
        dd_MMM_yyyy("dd MMM yyyy"),
        d_MMMM_yyyy("d MMMM yyyy"),
        dd_MMMM_yyyy("dd MMMM yyyy"),
        yyyy_MM_dd("yyyy-MM-dd"),
        dd_MM_yy("dd/MM/yyyy"),
        yyyy_MM_dd_T_HH_mm("yyyy-MM-dd'T'HH:mm"),
        date_format_IS8601("yyyy-MM-dd'T'HH:mm:ssZ"),
        dd_MM_yyyy_hh_mm_a("dd-MM-yyyy' ('hh:mm a"),
        d_MMM_yyyy_h_mm_a("d MMM yyyy, h:mm a"),
        hh_mm_a_dd_MMM_yyyy("hh:mma zzz d MMM yyyy"),
        yyyy_MM_dd_HH_mm_ssS("yyyy-MM-dd HH:mm:ss.S"),
        yyyy_MM_dd_HH_mm_ssZZZZZ("yyyy-MM-dd'T'HH:mm:ssZZZZZ"),
        yyyy_MM_dd_HH_mm_ssSSSZZZZZ("yyyy-MM-dd'T'HH:mm:ssSSSZZZZZ");

        private String dateFormat;

        DateFormatPattern(final String value) {
            dateFormat = value;
        }

        @Override
        public final String toString() {
            return dateFormat;
        }
    }

    public static final String DEFAULT_DATE_FORMAT = DateFormatPattern.dd_MM_yy.toString();
    /**
     * Shared instances: formatSignedCurrency resets currencyFormat's fraction digits, and
     * decimalFormat follows the device's default locale rather than US.
     */
    private static NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(Locale.US);
    private static DecimalFormat decimalFormat = new DecimalFormat();
    private static NumberFormat percentFormat = NumberFormat.getPercentInstance(Locale.US);

    public static String formatDate(final Date date, final DateFormatPattern dateFormatPattern) {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormatPattern.toString(), Locale.US);
        // Output is Sydney local time whatever the device zone, with a new formatter built on each
        // call.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));
        String format;
        if (date != null) {
            format = simpleDateFormat.format(date);
        } else {
            format = "";
        }
        return format;
    }

    public static String convertDateFormat(final String dateStr, final DateFormatPattern dateFormatPattern, final DateFormatPattern dateFormatPattern2) {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormatPattern.toString(), Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));
        // Null input, or text the from-pattern cannot parse, gives null; only the parse failure is
        // reported. parse reads from the start of the text, so trailing characters are ignored.
        if (dateStr != null) {
            try {
                final Date parse = simpleDateFormat.parse(dateStr);
                final SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(dateFormatPattern2.toString(), Locale.US);
                simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));
                return simpleDateFormat2.format(parse);
            } catch (final ParseException pe) {
                ErrorReporter.reportError();
                return null;
            }
        }
        return null;
    }

    public static String formatDateNonNull(final Date date, final DateFormatPattern dateFormatPattern) {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormatPattern.toString(), Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));
        // Unlike formatDate there is no null check, so the date must be present.
        return simpleDateFormat.format(date);
    }

    public static String padAccountNumber(String s) {
        try {
            // Left-pads to ten characters: "12345" gives "0000012345" and "-5" gives "-000000005",
            // while longer numbers keep all their digits. Non-numeric or null input raises
            // NumberFormatException and comes back unchanged.
            s = String.format("%010d", Long.valueOf(s));
        } catch (NumberFormatException ignored) {
        }
        return s;
    }

    // Parses "/Date(millis[+-offset])/"; the offset is ignored.
    public static Date parseDotNetDate(String str) {
        Date date = null;
        if (str != null) {
            // Only digits may precede the optional signed offset, so negative millis do not match;
            // "/Date(1000+1000)/" gives the instant 1000 ms after the epoch. Null returns null and
            // any other mismatch throws.
            Matcher matcher = Pattern.compile("^/Date\\((\\d+)([+-]\\d+)?\\)/$").matcher(str);
            if (!matcher.matches()) throw new IllegalArgumentException("Not a dotNet service date format");
            long time = Long.parseLong(matcher.group(1));

            date = new Date(time);
        }

        return date;
    }

    public static String formatTwoDecimals(final double number) {
        // Sets only a minimum; the maximum stays at decimalFormat's default of three, so 1.5 gives
        // 1.50.
        decimalFormat.setMinimumFractionDigits(2);
        return decimalFormat.format(number);
    }

    public static String formatCurrency(final double number) {
        return currencyFormat.format(number);
    }

    public static String formatCurrency(final BigDecimal number) {
        // Converts through double, so digits beyond double precision are rounded away before
        // formatting.
        return currencyFormat.format(number.doubleValue());
    }

    public static String formatWholeCurrency(final int number) {
        final NumberFormat currencyInstance = DecimalFormat.getCurrencyInstance(Locale.US);
        // No cents are shown: 1234 gives $1,234.
        currencyInstance.setMaximumFractionDigits(0);
        return currencyInstance.format(number);
    }

    public static String formatCurrencyOptionalCents(final double number) {
        final NumberFormat currencyInstance = DecimalFormat.getCurrencyInstance(Locale.US);
        // Cents appear only when needed: 5.0 gives $5, 5.5 gives $5.5 and 5.257 gives $5.26.
        currencyInstance.setMinimumFractionDigits(0);
        currencyInstance.setMaximumFractionDigits(2);
        return currencyInstance.format(number);
    }

    public static String formatSignedCurrency(final float n) {
        // These settings stay on the shared currencyFormat that formatCurrency also uses.
        currencyFormat.setMinimumFractionDigits(2);
        currencyFormat.setMaximumFractionDigits(2);

        String format;

        // The sign is written by hand in front of the symbol: -3.5f gives -$3.50 and 3.5f gives
        // $3.50.
        if (n < 0.0f) {
            format = "-" + currencyFormat.format(-n);
        } else {
            format = currencyFormat.format(n);
        }

        return format;
    }

    public static String formatPercent(final float number) {
        // The value is a fraction: 0.1234f gives 12.34%.
        percentFormat.setMinimumFractionDigits(2);
        percentFormat.setMaximumFractionDigits(2);
        return percentFormat.format(number);
    }

    public static String reformatIsoDate(final String date) {
        // Parses without a fixed zone because the Z field carries the offset, such as a +1000
        // suffix; output is dd MMM yyyy in Sydney time.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        try {
            final Date parse = simpleDateFormat.parse(date);
            final SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd MMM yyyy", Locale.US);
            simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));
            return simpleDateFormat2.format(parse);
        } catch (final Exception ex) {
            // Any failure, null input included, is reported and the input is returned unchanged.
            ErrorReporter.reportError();
            return date;
        }
    }

    public static String relativeDate(final Date date) {
        // Measured from one minute ahead of now with minute resolution; wording that contains "
        // days ", such as "3 days ago", is replaced by an absolute dd MMM yyyy date in the device
        // zone.
        String relative = DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis() + 60000, 60000L).toString();
        if (relative.contains(" days ")) {
            relative = (String) android.text.format.DateFormat.format("dd MMM yyyy", date);
        }
        return relative;
    }

    public static String formatNumber(final float number) {
        NumberFormat instance = NumberFormat.getInstance(Locale.US);
        instance.setMinimumFractionDigits(2);
        instance.setMaximumFractionDigits(2);
        // Always two decimals with US grouping: 1234.5f gives 1,234.50.
        return instance.format(number);
    }

    public static double roundTwoDecimals(final double value) {
        // Rounds to the nearest cent: 1.006 times 100 is 100.6, which rounds to 101 and gives
        // 1.01.
        return Math.round(value * 100.0) / 100.0;
    }

    public static double roundTwoDecimals(final float value) {
        // Multiplies in float and rounds to an int before dividing in double arithmetic.
        return Math.round(value * 100.0f) / 100.0;
    }

    /**
     * Exactly ten digits with a leading 0; anchored at both ends, so find() acts as a full match.
     */
    private static final java.util.regex.Pattern phonePattern = java.util.regex.Pattern.compile("^0\\d{9}$");

    public static boolean isValidPhone(final String mobileNumber) {
        if (mobileNumber == null) {
            return false;
        }
        return phonePattern.matcher(mobileNumber).find();
    }

    public static boolean isValidEmail(final String email) {
        if (email == null) {
            return false;
        }
        // Anything over 256 characters is rejected before the regex runs.
        if (email.length() > 256) {
            return false;
        }
        return emailPattern.matcher(email).find();
    }

    public static boolean isValidAccountNumber(final String accountNumber) {
        if (accountNumber == null) {
            return false;
        }
        return accountNumberPattern.matcher(accountNumber).find();
    }

    public static boolean isValidText(final String text) {
        if (text == null) {
            return false;
        }
        return textPattern.matcher(text).find();
    }

    /**
     * Declared after the methods that use it but set during class initialisation, before any call
     * can run. It wants dot-separated atoms of letters, digits and the listed symbols, an @, then
     * one or more labels each followed by a dot and a final label, with no label starting or
     * ending in a hyphen.
     */
    private static final Pattern emailPattern = Pattern.compile("^(?:[A-Za-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[A-Za-z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?\\.)+[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?)$");

    /**
     * Nine to eleven digits and nothing else.
     */
    private static final Pattern accountNumberPattern = Pattern.compile("^\\d{9,11}$");

    /**
     * One to 256 letters, digits, dots, hyphens, slashes or spaces.
     */
    private static final Pattern textPattern = Pattern.compile("^[A-Za-z0-9.\\-/ /]{1,256}$");

    // Keeps the last three characters, pads with '*' to ten and groups them 4-3-3.
    public static String maskAccountNumber(final String accountNumber) {

        String tmp1;
        int length;
        String tmp2;
        // Null and empty input are returned as they are.
        if (StringUtils.isEmpty((CharSequence) accountNumber)) {
            tmp1 = accountNumber;
        } else {
            if (accountNumber.length() <= 3) {
                length = accountNumber.length();
            } else {
                length = 3;
            }
            tmp2 = StringUtils.padStart(accountNumber.substring(accountNumber.length() - length), 10, '*');
            // For "123456789" the kept "789" pads to "*******789" and gives "**** *** 789"; "12"
            // gives "**** *** *12".
            tmp1 = String.format("%4s %3s %3s", tmp2.substring(0, 4), tmp2.substring(4, 7), tmp2.substring(7, 10));
        }

        return tmp1;
    }

    public static String twoDigit(int n) {
        // Prefixes a zero and keeps the last two characters: 5 gives 05, 12 gives 12 and 123 gives
        // 23.
        String sn = String.format("0%d", n);
        return sn.substring(sn.length() - 2);
    }

    public static boolean isIng(final String code) {
        // Case-insensitive; null gives false.
        return "ING".equalsIgnoreCase(code);
    }

    // The names callers use for the members above.

    /**
     * The statement requests' date form: the statements converter reads a request's dates back
     * with DEFAULT_DATE_FORMAT, and toApiDate writes the searched range in it.
     */
    public static final String ISO = DEFAULT_DATE_FORMAT;

    /**
     * The same dd/MM/yyyy pattern as ISO and DEFAULT_DATE_FORMAT.
     */
    public static final String REQUEST_DATE_FORMAT = ISO;

    public static final String DEFAULT = DEFAULT_DATE_FORMAT;

    /**
     * Like formatDate, for a pattern given as text: US month names, the Australia/Sydney zone, and
     * "" for a null date.
     */
    public static String format(final Date date, final String pattern) {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));
        return date != null ? simpleDateFormat.format(date) : "";
    }

    /**
     * Formats as dd/MM/yyyy in Sydney time, giving "" for a null date.
     */
    public static String format(final Date date) { return format(date, DEFAULT_DATE_FORMAT); }
}
