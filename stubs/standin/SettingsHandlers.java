/*
 * Stand-in bank server for the app's tests and start command: NOT a bank. The handlers of the
 * settings, profile and help calls: contact details (read and save), the address finder, push
 * notification settings per account and category (read, update, deregister), the help articles
 * (suggestions, search, popular articles, details; open before login too) and the public
 * interest-rate pages of the CMS site. Contact details and notification settings are the Bank's
 * state and change on writes; the addresses the finder knows and the help articles are fixed.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.Bank.Account;

import static standin.Server.dg;
import static standin.Server.fail;
import static standin.Server.map;
import static standin.Server.ok;

public final class SettingsHandlers {
    /** No account of the customer can send push notifications (the app's "not available" case). */
    static final int NO_ELIGIBLE_ACCOUNTS = 910154;
    /** Asked for an article the help centre does not have. */
    static final int NO_MATCH = 600105;

    private SettingsHandlers() {
    }

    /** One notification category of an account (the app's NotificationCategoryData keys). */
    public static final class NotificationCategory {
        public String TransactionType;
        public String Description;
        public List<NotificationSubCategory> SubTransactionType = new ArrayList<>();
    }

    /** One notification the customer turns on or off (the app's NotificationSubCategoryData keys). */
    public static final class NotificationSubCategory {
        public String CustomerChannelNotificationSettingId;
        public String Description;
        public String Name;
        public boolean IsNotificationEnabled = true;
        public boolean IsEnabled = true;
    }

    /** An address the finder knows: its moniker, its one-line text and its parts (the app's GetAddressDetails keys). */
    private static final List<Map<String, Object>> ADDRESSES = Arrays.asList(
            map("moniker", "AU|1", "partialAddress", "1 Example Street, Sydney NSW 2000", "postcode", "2000",
                    "streetNumber", "1", "streetName", "Example", "streetType", "Street", "suburb", "Sydney", "stateCode", "NSW", "postCode", "2000"),
            map("moniker", "AU|2", "partialAddress", "12 Harbour Road, Sydney NSW 2000", "postcode", "2000",
                    "streetNumber", "12", "streetName", "Harbour", "streetType", "Road", "suburb", "Sydney", "stateCode", "NSW", "postCode", "2000"),
            map("moniker", "AU|3", "partialAddress", "5 Collins Street, Melbourne VIC 3000", "postcode", "3000",
                    "streetNumber", "5", "streetName", "Collins", "streetType", "Street", "suburb", "Melbourne", "stateCode", "VIC", "postCode", "3000"),
            map("moniker", "AU|4", "partialAddress", "7 Queen Street, Brisbane City QLD 4000", "postcode", "4000",
                    "streetNumber", "7", "streetName", "Queen", "streetType", "Street", "suburb", "Brisbane City", "stateCode", "QLD", "postCode", "4000"));

    /** The help centre's articles: id, title and body; the first five are the popular ones. */
    private static final String[][] ARTICLES = {
            {"FAQ1", "How do I reset my access code?", "<p>Tap <b>Forgot access code</b> on the login screen and enter your date of birth.</p>"},
            {"FAQ2", "How do I report a lost or stolen card?", "<p>Call us straight away, or block the card from the Cards menu.</p>"},
            {"FAQ3", "How do I turn on push notifications?", "<p>Open Settings, then Manage push notifications.</p>"},
            {"FAQ4", "How do I change my address?", "<p>Open My profile, then Contact details, and edit your address.</p>"},
            {"FAQ5", "What are the interest rates on savings?", "<p>See the interest rates page for today's rates.</p>"},
            {"FAQ6", "How do I set up a PayID?", "<p>Open Settings, then PayID, and link your mobile number to an account.</p>"},
            {"FAQ7", "How do I change my card PIN?", "<p>Open the Cards menu and choose Change PIN.</p>"},
    };

    static void register(Server server) {
        server.on(dg("GetUnmaskedClientDetails", "GetUnmaskedClientDetails"), c -> {
            c.token("normal");
            return ok(contactDetails(c.bank));
        });
        server.on(dg("SaveClientDetails", "SaveClientDetails"), SettingsHandlers::saveClientDetails);
        server.on("/api/address/searchAddress", SettingsHandlers::searchAddress);
        server.on("/api/address/getAddressDetail", c -> {
            c.token("normal");
            Map<String, Object> found = address(c.string("moniker"));
            if (found == null) {
                return map();
            }
            Map<String, Object> details = new LinkedHashMap<>(found);
            details.keySet().removeAll(Arrays.asList("moniker", "partialAddress", "postcode"));
            // The street line the app shows before the suburb: "7 Queen Street".
            details.put("addressLine1", found.get("streetNumber") + " " + found.get("streetName") + " " + found.get("streetType"));
            details.put("country", "Australia");
            details.put("countryCode", "AU");
            return details;
        });
        server.on(dg("GetPushNotificationAccounts", "GetPushNotificationAccounts"), SettingsHandlers::notificationAccounts);
        server.on(dg("UpdatePushNotificationStatus", "UpdatePushNotificationStatus"), SettingsHandlers::updateNotifications);
        server.on(dg("NotificationDeRegistration", "NotificationDeRegistration"), c -> {
            c.token("normal");
            c.bank.pushToken = null;
            return ok(null);
        });
        server.on(dg("GetFaqSuggestions", "GetFaqSuggestions"), c -> {
            c.token("prelogin", "normal");
            List<String> suggestions = new ArrayList<>();
            for (String[] article : matching(c.string("Term"))) {
                suggestions.add(article[1]);
            }
            return ok(map("Suggestions", suggestions));
        });
        server.on(dg("GetFaqSearch", "GetFaqSearch"), c -> {
            c.token("prelogin", "normal");
            List<String[]> found = matching(c.string("Term"));
            return ok(map("CorrectedTerm", "", "TotalMatchedRecords", String.valueOf(found.size()), "Results", faqs(found)));
        });
        server.on(dg("GetContextualFaqs", "GetContextualFaqs"), c -> {
            c.token("prelogin", "normal");
            return ok(map("Faqs", faqs(Arrays.asList(ARTICLES).subList(0, 5))));
        });
        server.on(dg("GetFaqDetails", "GetFaqDetails"), SettingsHandlers::faqDetails);
        for (String page : new String[]{"savings", "everyday", "term-deposits", "home-loans"}) {
            server.on("/rates/" + page, c -> "<html><body><h1>Interest rates: " + page + "</h1></body></html>");
        }
    }

    /**
     * The contact details on file (the app's ContactDetails keys); with no separate mailing address
     * the residential one is sent as both, as the card screens read the postal address from it.
     * The card reissue screens read these details too (CardsHandlers no longer registers its own).
     */
    private static Map<String, Object> contactDetails(Bank bank) {
        return map("FirstName", bank.firstName, "LastName", bank.lastName, "MobilePhone", bank.mobileNumber,
                "OtherPhone", bank.otherPhone, "EmailAddress", bank.email,
                "MailingAddressSameAsResidential", bank.mailingAddress == null,
                "ResidentialAddress", bank.residentialAddress,
                "MailingAddress", bank.mailingAddress == null ? bank.residentialAddress : bank.mailingAddress);
    }

    /** Saves the details the app sends, addresses as sent; same-as-residential drops the mailing address. */
    private static Object saveClientDetails(Server.Call c) {
        Bank bank = c.bank;
        c.token("normal");
        JsonObject details = c.body.has("ClientDetails") ? c.body.getAsJsonObject("ClientDetails") : new JsonObject();
        bank.mobileNumber = text(details, "MobilePhone");
        bank.email = text(details, "EmailAddress");
        bank.otherPhone = text(details, "OtherPhone");
        if (details.has("ResidentialAddress") && details.get("ResidentialAddress").isJsonObject()) {
            bank.residentialAddress = details.getAsJsonObject("ResidentialAddress");
        }
        boolean same = details.has("MailingAddressSameAsResidential") && details.get("MailingAddressSameAsResidential").getAsBoolean();
        bank.mailingAddress = same || !details.has("MailingAddress") || !details.get("MailingAddress").isJsonObject()
                ? null : details.getAsJsonObject("MailingAddress");
        return ok(contactDetails(bank));
    }

    /** The known addresses whose text starts with the query or holds it as a word, at most ten. */
    private static Object searchAddress(Server.Call c) {
        c.token("normal");
        String query = c.string("query") == null ? "" : c.string("query").trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> results = new ArrayList<>();
        for (Map<String, Object> address : ADDRESSES) {
            String text = ((String) address.get("partialAddress")).toLowerCase(Locale.ROOT);
            if (!query.isEmpty() && (text.startsWith(query) || text.contains(" " + query)) && results.size() < 10) {
                results.add(map("moniker", address.get("moniker"), "partialAddress", address.get("partialAddress"),
                        "postcode", address.get("postcode"), "canStep", false, "multiples", false, "score", 100));
            }
        }
        return map("Result", results);
    }

    private static Map<String, Object> address(String moniker) {
        for (Map<String, Object> address : ADDRESSES) {
            if (address.get("moniker").equals(moniker)) {
                return address;
            }
        }
        return null;
    }

    /** The accounts that can send notifications, each with its categories (made on the first request). */
    private static Object notificationAccounts(Server.Call c) {
        Bank bank = c.bank;
        c.token("normal");
        List<Map<String, Object>> accounts = new ArrayList<>();
        for (Account account : bank.accounts) {
            String category = productCategory(account);
            if (category != null) {
                accounts.add(map("AccountNumber", account.AccountNumber, "ProductCategory", category,
                        "ProductType", account.Product.ProductName, "Categories", notificationSettings(bank, account)));
            }
        }
        if (accounts.isEmpty()) {
            return fail(NO_ELIGIBLE_ACCOUNTS, "No accounts are eligible for push notifications");
        }
        return ok(map("Accounts", accounts));
    }

    /** Sets each sub-category the app sends to the state it sends; an account that sends none gives 910154. */
    private static Object updateNotifications(Server.Call c) {
        Bank bank = c.bank;
        c.token("normal");
        if (!c.body.has("Accounts") || !c.body.get("Accounts").isJsonArray()) {
            return fail(NO_ELIGIBLE_ACCOUNTS, "No accounts");
        }
        for (JsonElement sent : c.body.getAsJsonArray("Accounts")) {
            Account account = bank.account(text(sent.getAsJsonObject(), "AccountNumber"));
            if (account == null || productCategory(account) == null) {
                return fail(NO_ELIGIBLE_ACCOUNTS, "Unknown account");
            }
            JsonElement categories = sent.getAsJsonObject().get("Categories");
            if (categories == null || !categories.isJsonArray()) {
                continue;
            }
            for (JsonElement category : categories.getAsJsonArray()) {
                JsonElement subs = category.getAsJsonObject().get("SubTransactionType");
                if (subs == null || !subs.isJsonArray()) {
                    continue;
                }
                for (JsonElement sub : subs.getAsJsonArray()) {
                    JsonObject choice = sub.getAsJsonObject();
                    // The account switch sends the flag as IsNotificationEnabled, a category's Save as IsEnabled.
                    String flag = choice.has("IsNotificationEnabled") ? "IsNotificationEnabled" : "IsEnabled";
                    for (NotificationCategory held : notificationSettings(bank, account)) {
                        for (NotificationSubCategory setting : held.SubTransactionType) {
                            if (setting.CustomerChannelNotificationSettingId.equalsIgnoreCase(text(choice, "CustomerChannelNotificationSettingId"))
                                    && choice.has(flag) && !choice.get(flag).isJsonNull()) {
                                setting.IsNotificationEnabled = choice.get(flag).getAsBoolean();
                            }
                        }
                    }
                }
            }
        }
        return ok(null);
    }

    /** The group an account's notifications come under, or null when it sends none. */
    private static String productCategory(Account account) {
        switch (account.Product.ProductType) {
            case 3:
                return "Transaction";
            case 1:
                return "Savings";
            case 6:
                return "Consumer_Credit";
            case 2:
                return "Loans";
            default:
                return null;
        }
    }

    private static List<NotificationCategory> notificationSettings(Bank bank, Account account) {
        List<NotificationCategory> settings = bank.notifications.get(account.AccountNumber);
        if (settings == null) {
            settings = new ArrayList<>();
            NotificationCategory money = category("Transactions", "Money in and out");
            money.SubTransactionType.add(sub(account, "1", "Money in", "When money is paid into this account"));
            money.SubTransactionType.add(sub(account, "2", "Money out", "When money is paid out of this account"));
            settings.add(money);
            NotificationCategory balance = category("Balances", "Balance alerts");
            balance.SubTransactionType.add(sub(account, "3", "Low balance", "When the balance drops below $100"));
            settings.add(balance);
            bank.notifications.put(account.AccountNumber, settings);
        }
        return settings;
    }

    private static NotificationCategory category(String type, String description) {
        NotificationCategory category = new NotificationCategory();
        category.TransactionType = type;
        category.Description = description;
        return category;
    }

    private static NotificationSubCategory sub(Account account, String id, String name, String description) {
        NotificationSubCategory sub = new NotificationSubCategory();
        sub.CustomerChannelNotificationSettingId = account.AccountNumber + "-" + id;
        sub.Name = name;
        sub.Description = description;
        return sub;
    }

    /** Articles whose title holds every word of the term, ignoring case; an empty term finds none. */
    private static List<String[]> matching(String term) {
        List<String[]> found = new ArrayList<>();
        String[] words = term == null ? new String[0] : term.trim().toLowerCase(Locale.ROOT).split("\\s+");
        if (words.length == 0 || words[0].isEmpty()) {
            return found;
        }
        for (String[] article : ARTICLES) {
            boolean all = true;
            for (String word : words) {
                all &= article[1].toLowerCase(Locale.ROOT).contains(word);
            }
            if (all) {
                found.add(article);
            }
        }
        return found;
    }

    private static List<Map<String, Object>> faqs(List<String[]> articles) {
        List<Map<String, Object>> faqs = new ArrayList<>();
        for (String[] article : articles) {
            faqs.add(map("Id", article[0], "Title", article[1], "Score", 100));
        }
        return faqs;
    }

    /** One article with the two after it as related articles; an unknown id gives 600105 (no match). */
    private static Object faqDetails(Server.Call c) {
        c.token("prelogin", "normal");
        for (int i = 0; i < ARTICLES.length; i++) {
            if (ARTICLES[i][0].equals(c.string("Id"))) {
                List<String[]> related = new ArrayList<>();
                for (int j = 1; j <= 2; j++) {
                    related.add(ARTICLES[(i + j) % ARTICLES.length]);
                }
                return ok(map("Title", ARTICLES[i][1], "Body", ARTICLES[i][2], "RelatedItems", faqs(related)));
            }
        }
        return fail(NO_MATCH, "No such article");
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }
}
