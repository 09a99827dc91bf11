/*
 * Groups the constants used for HTTP calls: header names with optional default values, token
 * kinds, request methods, status codes and timeout numbers. Each enum maps its constants to a
 * string or an int, and HTTPStatus also maps back from an int.
 */
package au.com.dorvevik.android.data.service.model;

public class HttpConfig {

    /**
     * toString returns the header name, not the constant's name, so an entry can stand wherever a
     * header name string is expected; getValue gives the default value, which is empty for entries
     * built with one argument.
     */
    public enum HTTPHeader {
        CIF("X-AuthCIF"),
        CONNECTION("Connection", "Keep-Alive"),
        /**
         * The value stops at "filename=" and carries no file name itself.
         */
        CONTENT_DISPOSITION_ATTACHMENT("Content-Disposition", "attachment; filename="),
        CONTENT_TYPE("Content-Type", "application/json"),
        DOB("X-AuthDOB"),
        ENCTYPE("ENCTYPE", "multipart/form-data"),
        ENCRYPTION_THUMBPRINT("X-EncryptionThumbprint"),
        IP_ADDRESS("ClientIPAddress"),
        LOGIN_COUNT("X-DLC"),
        MOTHER_MAIDEN_NAME("X-AuthMMN"),
        ORIGIN("Origin"),
        PIN("X-AuthPIN"),
        REFERER("Referer"),
        BOUNDARY("boundary"),
        USER_AGENT("User-Agent", "Android app/1.0.0"),
        VERSION_INFO("X-VersionInfo"),
        PING_TOKEN("X-authtoken"),
        REFRESH_TOKEN("X-Refresh-Token"),
        TOKEN_METADATA("x-token-metadata"),
        ENCRYPTED_AES_KEY("x-response-session");

        private final String httpHeader;
        private final String value;

        HTTPHeader(String header, String value) {
            this.httpHeader = header;
            this.value = value;
        }
        HTTPHeader(String header) {
            this.httpHeader = header;
            this.value = "";
        }
        public final String toString() {
            return this.httpHeader;
        }

        public final String getValue() {
            return this.value;
        }

        /**
         * Returns "X-authtoken", the PING_TOKEN header name.
         */
        public static String getTokenHeaderName() {
            return PING_TOKEN.toString();
        }
    }

    public enum TokenTypeEnum {
        LowRisk,
        HighRisk,
        Public
    }

    /**
     * Each constant overrides toString with a string equal to its own name.
     */
    public enum HTTPRequestType {
        POST {
            public final String toString() {
                return "POST";
            }
        },
        GET {
            public final String toString() {
                return "GET";
            }
        }
    }

    /**
     * The positive values are HTTP status codes; the four negative values are not, yet they sit in
     * the same lookup.
     */
    public enum HTTPStatus {
        PRE_LOGIN_TOKEN_ERROR(-4),
        PUBLIC_TOKEN_ERROR(-3),
        NORMAL_TOKEN_ERROR(-2),
        NO_INTERNET_CONNECTION(-1),
        OK(200),
        BAD_REQUEST(400),
        UNAUTHORIZED(401),
        FORBIDDEN(403),
        NOT_FOUND(404),
        REQUEST_TIMEOUT(408),
        TOO_MANY_REQUEST(429),
        NO_RESPONSE(444),
        NO_ENOUGH_BANDWIDTH(453),
        DESTINATION_UNREACHABLE(462),
        SSL_CERTIFICATE_ERROR(495),
        SSL_CERTIFICATE_REQUIRED(496),
        INTERNAL_SERVER_ERROR(500),
        SERVICE_UNAVAILABLE(503),
        GATEWAY_TIMEOUT(504),
        BANDWIDTH_LIMIT_EXCEEDED(509),
        NETWORK_READ_TIMEOUT_ERROR(598),
        NETWORK_CONNECT_TIMEOUT_ERROR(599);

        private int httpStatusVal;

        HTTPStatus(int _httpStatusVal) {
            this.httpStatusVal = _httpStatusVal;
        }

        public final int toInt() {
            return this.httpStatusVal;
        }

        /**
         * Scans values() in order and returns the first match, or null for any number not listed;
         * for example, toEnum(302) is null and toEnum(-1) is NO_INTERNET_CONNECTION.
         */
        public static HTTPStatus toEnum(int val) {
            HTTPStatus[] statuses;
            int count = (statuses = values()).length;

            for (int i = 0; i < count; ++i) {
                HTTPStatus enumStatus = statuses[i];
                if (enumStatus.toInt() == val) {
                    return enumStatus;
                }
            }

            return null;
        }
    }

    /**
     * toInt returns the number exactly as given; TIME_OUT_VAR, TIME_OUT_ACCOUNT_OPENING and
     * ANDROID_PAY_ACTIVATION all share 60.
     */
    public enum HTTPTimeOut {
        TIME_OUT_VAR_FIVE_SEC(5),
        TIME_OUT_VAR_TEN_SEC(10),
        TIME_OUT_VAR(60),
        TOKEN_REQUEST_TIME_OUT(30),
        MOVE_MONEY_TIME_OUT(15),
        TIME_OUT_ACCOUNT_OPENING(60),
        ANDROID_PAY_ACTIVATION(60);
        private int timeOutVal;

        HTTPTimeOut(int value) {
            this.timeOutVal = value;
        }

        public final int toInt() {
            return this.timeOutVal;
        }
    }
}
