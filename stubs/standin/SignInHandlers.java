/*
 * Stand-in bank server for the app's tests and start command: NOT a bank. The handlers of the
 * calls that register the device, sign in and open the dashboard: registration, tokens, reset of
 * the access code, pre-login balances, portfolio, cards, feature toggles, fraud check, push-token
 * registration and the transaction pages of an account. Error codes are the ones the app maps.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import standin.Bank.Account;
import standin.Bank.Transaction;

import static standin.Server.dg;
import static standin.Server.map;
import static standin.Server.object;
import static standin.Server.ok;
import static standin.Server.result;
import static standin.Server.string;

final class SignInHandlers {
    private static final String REGISTRATION = "/RegistrationService/V1/RegistrationService.svc/json/Registration/";
    /** Transactions sent with each account in the portfolio (page 0 of the account screen). */
    private static final int FIRST_PAGE = 10;
    /** How the app and the bank write a moment (Bank.date). */
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern(Bank.DATE_PATTERN);
    /** Wrong client number, access code, security code or date of birth. */
    private static final String WRONG_DETAILS = "20000";

    private SignInHandlers() {
    }

    static void register(Server server) {
        server.on(REGISTRATION + "Registration", SignInHandlers::registration);
        server.on(REGISTRATION + "SecurityCode", SignInHandlers::securityCode);
        server.on("/api/token/mobile/prelogin", c -> result("0", "Token", c.bank.issueToken("prelogin"), "refresh_token", ""));
        server.on("/api/token/mobile/issue", SignInHandlers::issueToken);
        server.on("/api/token/mobile/refresh", SignInHandlers::refreshToken);
        server.on("/api/token/mobile/revoke", SignInHandlers::revokeToken);
        server.on("/api/password-means/mobile/reset/accesscode", SignInHandlers::resetToken);
        server.on(dg("MobileResetAccessCode", "MobileResetAccessCode"), SignInHandlers::resetAccessCode);
        server.on(dg("GetPreLoginAccountListing", "GetPreLoginAccountListing"), SignInHandlers::preLoginBalances);
        server.on("/api/prelogin-balance/prelogin/account/", SignInHandlers::preLoginBalances);
        server.on(dg("GetPortfolioSummary", "GetPortfolioSummary"), SignInHandlers::portfolio);
        server.on("/api/portfoliosummary/portfolioSummaryService", SignInHandlers::portfolio);
        server.on(dg("GetCards", "GetCards"), c -> {
            c.token("normal");
            return ok(map("Cards", c.bank.cards, "HasAddressChanged", false));
        });
        server.on(dg("GetToggleFeatures", "GetToggleFeatures"), SignInHandlers::features);
        server.on(dg("GetFraudTransactions", "GetFraudTransactions"), SignInHandlers::fraudTransactions);
        server.on(dg("ValidateMobileToken", "ValidateMobileToken"), c -> {
            c.token("normal");
            String deviceToken = c.string("DeviceToken");
            return ok(map("IsValidToken", deviceToken != null && deviceToken.equals(c.bank.pushToken)));
        });
        server.on(dg("PushNotificationRegistration", "PushNotificationRegistration"), c -> {
            c.token("normal");
            c.bank.pushToken = c.string("DeviceToken");
            return ok(null);
        });
        server.on(dg("TransactionHistory", "TransactionHistory"), SignInHandlers::transactionHistory);
        server.on(dg("RegisterPaymentToken", "RegisterPaymentToken"), SignInHandlers::registerPaymentToken);
    }

    /**
     * Registers a Google Pay token for the card whose masked number ends with the given last four
     * digits (as the step-up screen matches it); no such card is a business error.
     */
    private static Object registerPaymentToken(Server.Call c) {
        c.token("normal");
        String panLast4 = c.string("PanLast4");
        for (Bank.Card card : c.bank.cards) {
            if (panLast4 != null && card.MaskedCardNumber != null && card.MaskedCardNumber.endsWith(panLast4)) {
                c.bank.paymentTokens.put(c.string("TokenReferenceId"), card.HashedCardNumber);
                return ok(null);
            }
        }
        return Server.fail(1021, "No card for this token");
    }

    private static boolean credentialsMatch(Server.Call c) {
        return c.bank.clientNumber.equals(Keys.plain(c.header("X-AuthCIF"))) && c.bank.accessCode.equals(Keys.plain(c.header("X-AuthPIN")));
    }

    /** GET starts a registration (the security code goes to the mobile on file); POST finishes it. */
    private static Object registration(Server.Call c) throws Exception {
        Bank bank = c.bank;
        if (!credentialsMatch(c)) {
            return result(WRONG_DETAILS);
        }
        if ("GET".equals(c.method)) {
            if (bank.mobileNumber == null || bank.mobileNumber.isEmpty()) {
                return result("20009");
            }
            return result("0", "EncryptedSessionId", bank.issueToken("registration"),
                    "EncryptedTransactionId", bank.issueToken("registration"), "MobileNumber", bank.mobileNumber);
        }
        String session = c.string("EncryptedSessionId");
        if (!"registration".equals(bank.tokenKind(session)) || !"registration".equals(bank.tokenKind(c.string("EncryptedTransactionId")))) {
            return result("E80");
        }
        if (!bank.securityCode.equals(Keys.plain(c.string("EncryptedSecretCodeHash")))) {
            return result(WRONG_DETAILS);
        }
        bank.revoke(session);
        bank.revoke(c.string("EncryptedTransactionId"));
        return result("0", "SignedClientCertificate", Keys.signClientCertificate(c.string("ClientPublicKey"), bank.clientNumber));
    }

    /** Puts a new mobile number on file once the date of birth (sent as MMdd) matches. */
    private static Object securityCode(Server.Call c) {
        Bank bank = c.bank;
        String dob = bank.dateOfBirth;
        if (!credentialsMatch(c) || !(dob.substring(3, 5) + dob.substring(0, 2)).equals(c.string("Dob"))) {
            return result(WRONG_DETAILS);
        }
        bank.mobileNumber = c.string("MobileNumber");
        return result("0");
    }

    /**
     * No x-token-metadata header: the JDK server capitalises header names, and the app matches that
     * one in lower case only; without it the app asks for no certificate migration.
     */
    private static Object issueToken(Server.Call c) {
        Bank bank = c.bank;
        if (!bank.accessCode.equals(Keys.plain(c.header("X-AuthPIN")))) {
            return result(WRONG_DETAILS);
        }
        String token = bank.issueToken("normal");
        return result("0", "Token", token, "refresh_token", bank.issueRefreshToken(token));
    }

    /** Replaces both tokens; a refresh token that isn't the current token's gives 20140 (token invalid). */
    private static Object refreshToken(Server.Call c) {
        Bank bank = c.bank;
        String token = bank.refreshedToken(c.header("X-Refresh-Token"));
        if (token == null || !token.equals(c.header("X-authtoken"))) {
            return result("20140");
        }
        bank.revoke(token);
        String renewed = bank.issueToken("normal");
        return result("0", "Token", renewed, "refresh_token", bank.issueRefreshToken(renewed));
    }

    private static Object revokeToken(Server.Call c) {
        c.bank.revoke(c.header("X-authtoken"));
        String token = c.bank.refreshedToken(c.header("X-Refresh-Token"));
        if (token != null) {
            c.bank.revoke(token);
        }
        return result("0");
    }

    /** Step 1 of a reset: date of birth and mother's maiden name give a public token, else 10056. */
    private static Object resetToken(Server.Call c) {
        Bank bank = c.bank;
        String maidenName = c.header("X-AuthMMN");
        if (!bank.dateOfBirth.equals(c.header("X-AuthDOB")) || maidenName == null
                || !bank.maidenName.equalsIgnoreCase(maidenName.trim())) {
            return result("10056");
        }
        return result("0", "Token", bank.issueToken("public"), "refresh_token", "");
    }

    /** Step 2 of a reset: the public token sets the new (encrypted) access code, once. */
    private static Object resetAccessCode(Server.Call c) {
        String token = c.token("public");
        c.bank.accessCode = Keys.plain(c.string("EncryptedPin"));
        c.bank.revoke(token);
        return ok(null);
    }

    /** The accounts (the app keeps them as its accounts until the portfolio comes). */
    private static Object preLoginBalances(Server.Call c) {
        c.token("prelogin", "normal");
        List<JsonElement> accounts = new ArrayList<>();
        for (Account account : c.bank.accounts) {
            accounts.add(account(c.bank, account));
        }
        return ok(map("Account", accounts));
    }

    /**
     * An account as the app reads it, with whether round-ups apply to its card purchases, and the
     * balance the payment pickers show for a credit card (what is owed, negative, or in credit).
     */
    private static JsonObject account(Bank bank, Account account) {
        JsonObject json = Server.GSON.toJsonTree(account).getAsJsonObject();
        json.addProperty("IsShowRoundupSettings", OffersHandlers.roundsUp(bank, account));
        json.addProperty("PayableBalance", account.CurrentBalance);
        return json;
    }

    /** The accounts, each with its first page of transactions and their total count. */
    private static Object portfolio(Server.Call c) {
        c.token("normal");
        List<JsonElement> accounts = new ArrayList<>();
        for (Account account : c.bank.accounts) {
            JsonObject json = account(c.bank, account);
            List<Transaction> all = account.transactions;
            json.add("AccountTransactions", Server.GSON.toJsonTree(map("Transactions",
                    all.subList(0, Math.min(FIRST_PAGE, all.size())), "TotalCount", all.size())));
            accounts.add(json);
        }
        return ok(map("Account", accounts, "Applications", c.bank.applications, "InsuranceCategories", new ArrayList<>()));
    }

    private static Object features(Server.Call c) {
        c.token("normal");
        List<Map<String, Object>> features = new ArrayList<>();
        for (String name : c.bank.features) {
            features.add(map("Name", name));
        }
        return ok(map("Features", features));
    }

    /** The fraud alerts on the cards the app asks about. */
    private static Object fraudTransactions(Server.Call c) {
        c.token("normal");
        List<String> asked = new ArrayList<>();
        if (c.body.has("CardNumberDetails")) {
            for (JsonElement card : c.body.getAsJsonArray("CardNumberDetails")) {
                asked.add(card.getAsJsonObject().get("HashedCardNumber").getAsString());
            }
        }
        List<Bank.FraudAlert> alerts = new ArrayList<>();
        for (Bank.FraudAlert alert : c.bank.fraudAlerts) {
            if (asked.contains(alert.HashedCardNumber)) {
                alerts.add(alert);
            }
        }
        return ok(map("TransactionDetails", alerts));
    }

    /**
     * One page (numbered from 0) of an account's transactions, newest first; with a SearchQuery
     * only those whose description holds it, and with a Filter only those it lets through.
     */
    private static Object transactionHistory(Server.Call c) {
        c.token("normal");
        Account account = c.bank.account(c.string("AccountNumber"));
        if (account == null) {
            throw new Server.Refusal(400);
        }
        String query = c.string("SearchQuery");
        JsonObject filter = object(c.body, "Filter");
        List<Transaction> found = new ArrayList<>();
        for (Transaction transaction : account.transactions) {
            if ((query == null || transaction.ExtendedDescription.toLowerCase().contains(query.toLowerCase()))
                    && inFilter(transaction, filter)) {
                found.add(transaction);
            }
        }
        int size = c.body.has("PageSize") ? c.body.get("PageSize").getAsInt() : FIRST_PAGE;
        int page = c.body.has("PageNumber") ? c.body.get("PageNumber").getAsInt() : 0;
        int from = Math.min(page * size, found.size());
        return ok(map("Transactions", found.subList(from, Math.min(from + size, found.size())),
                "TotalTransactionsCount", found.size()));
    }

    /**
     * Whether the transaction falls from the filter's StartDate to its EndDate (whole days, in the
     * offset the dates are written in) and its amount, credit or debit, from MinValue to MaxValue.
     * A member missing or empty limits nothing.
     */
    private static boolean inFilter(Transaction transaction, JsonObject filter) {
        String start = Objects.toString(string(filter, "StartDate"), "");
        String end = Objects.toString(string(filter, "EndDate"), "");
        String min = Objects.toString(string(filter, "MinValue"), "");
        String max = Objects.toString(string(filter, "MaxValue"), "");
        OffsetDateTime when = OffsetDateTime.parse(transaction.TransactionDate, DATE);
        double amount = Math.abs(transaction.Amount);
        return (start.isEmpty() || compareDays(when, start) >= 0) && (end.isEmpty() || compareDays(when, end) <= 0)
                && (min.isEmpty() || amount >= Double.parseDouble(min))
                && (max.isEmpty() || amount <= Double.parseDouble(max));
    }

    /** The moment's day against the date's day, both in the date's offset. */
    private static int compareDays(OffsetDateTime when, String date) {
        OffsetDateTime day = OffsetDateTime.parse(date, DATE);
        return when.withOffsetSameInstant(day.getOffset()).toLocalDate().compareTo(day.toLocalDate());
    }
}
