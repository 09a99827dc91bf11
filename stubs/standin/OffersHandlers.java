/*
 * Stand-in bank server for the app's tests and start command: NOT a bank. The handlers of the
 * offers, customer details and savings screens: the financial hardship request (the choices the
 * form offers, the accounts support can be asked for, and the request itself), the offset accounts
 * of a home loan (linking and unlinking), the charities round-ups can go to, the web application's
 * code for a pending application (or a new one) and the pending application's cancelling,
 * Everyday Round Up (the eligible cards and accounts, and the settings of each card's account), the
 * customer's nationality (the self-service details and their update), and whether the customer may
 * apply for a new account of a type in the web application.
 * Error codes are the ones the app maps.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.Bank.Account;

import static standin.Server.dg;
import static standin.Server.fail;
import static standin.Server.map;
import static standin.Server.ok;
import static standin.Server.string;

final class OffersHandlers {
    /** Check the account details and try again. */
    private static final int INVALID_ACCOUNT = 10100;
    /** We couldn't complete your request. */
    private static final int NOT_COMPLETED = 20340;

    /** Each home loan's offset accounts, by loan account number, in the order they were linked. */
    static final Map<String, List<String>> offsets = new LinkedHashMap<>();

    /** Each everyday account's round-up settings, by account number, as the app last saved them. */
    static final Map<String, JsonObject> roundUps = new LinkedHashMap<>();
    /** The countries the nationality field offers: code, then name. */
    private static final String[][] COUNTRIES = {{"AU", "Australia"}, {"NZ", "New Zealand"}, {"GB", "United Kingdom"}};
    /** Where the stand-in takes uploaded documents; the upload address it gives is its own host plus this. */
    private static final String UPLOAD_PATH = "/upload/documents";
    /** The documents uploaded, oldest first: the application field as sent, the file's name and its size in bytes. */
    static final List<Map<String, Object>> uploads = new ArrayList<>();

    private OffersHandlers() {
    }

    static void register(Server server) {
        server.on(dg("FinancialSupportData", "FinancialSupportData"), OffersHandlers::supportChoices);
        server.on(dg("FinancialSupportGetActiveAccounts", "FinancialSupportGetActiveAccounts"), OffersHandlers::supportAccounts);
        server.on(dg("FinancialSupportSubmitAccount", "FinancialSupportSubmitAccount"), OffersHandlers::submitSupportRequest);
        server.on(dg("GetLoanOffsets", "GetLoanOffsets"), OffersHandlers::loanOffsets);
        server.on(dg("GetEligibleOffsets", "GetEligibleOffsets"), OffersHandlers::eligibleOffsets);
        server.on("/api/LinkAsOffsetToHomeLoan/Service/LinkAsOffsetToHomeLoanService.svc/json/LinkAsOffsetToHomeLoan/LinkAsOffsetToHomeLoan", OffersHandlers::link);
        server.on(dg("DelinkOffset", "DelinkOffset"), OffersHandlers::unlink);
        server.on("/api/GetCharityList/Service/GetCharityListService.svc/json/GetCharityList/ListAllEligibleCharities", OffersHandlers::charities);
        server.on(dg("CreateAuthCode", "CreateAuthCode"), OffersHandlers::authCode);
        server.on(dg("CancelIncompleteApplication", "CancelIncompleteApplication"), OffersHandlers::cancelApplication);
        server.on("/api/GetRoundUpEligibleAccounts/Service/GetRoundUpEligibleAccountsService.svc/json/GetRoundUpEligibleAccounts/ListEligibleAccountsForRoundUp", OffersHandlers::roundUpDetails);
        server.on(dg("SaveRoundUpSettings", "SaveRoundUpSettings"), OffersHandlers::saveRoundUp);
        server.on(dg("GetSelfServiceDetails", "GetSelfServiceDetails"), OffersHandlers::selfServiceDetails);
        server.on(dg("getSelfServiceDetailsV2", "getSelfServiceDetailsV2"), OffersHandlers::selfServiceDetails);
        server.on(dg("SnoozeSelf", "SnoozeSelf"), OffersHandlers::snoozeDetails);
        server.on(dg("UpdateKYCCustomerDetails", "UpdateKYCCustomerDetails"), OffersHandlers::updateNationality);
        server.on(dg("ApplyValidateEligibility", "ApplyValidateEligibility"), OffersHandlers::applyEligibility);
        server.on(dg("FileUploadUrl", "FileUploadUrl"), OffersHandlers::fileUploadUrl);
        server.on(UPLOAD_PATH, OffersHandlers::upload);
    }

    private static List<Map<String, Object>> items(String... values) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            items.add(map("Id", String.valueOf(i + 1), "Value", values[i]));
        }
        return items;
    }

    /** The choices of the hardship form: reasons, employment, industries, occupations, assistance. */
    private static Object supportChoices(Server.Call c) {
        c.token("normal");
        return ok(map("ReasonforImpact", items("LOSS OF INCOME", "ILLNESS OR INJURY", "NATURAL DISASTER"),
                "EmploymentType", items("FULL TIME", "PART TIME", "UNEMPLOYED"),
                "IndustryType", items("RETAIL", "HOSPITALITY", "OTHER"),
                "OccupationType", items("MANAGER", "LABOURER", "OTHER"),
                "GovernmentAssistanceType", items("JOBSEEKER", "OTHER")));
    }

    /** Open home loans, credit cards and personal loans: the accounts support can be asked for. */
    private static boolean supportable(Account account) {
        int type = account.Product.ProductType;
        return account.AccountStatus == 1 && (type == 2 || type == 6 || type == 7);
    }

    private static Object supportAccounts(Server.Call c) {
        c.token("normal");
        List<Map<String, Object>> accounts = new ArrayList<>();
        for (Account account : c.bank.accounts) {
            if (supportable(account)) {
                accounts.add(map("AccountId", account.AccountNumber, "BSB", account.BSB,
                        "AccountName", account.AccountNameDisplay, "ProductName", account.Product.ProductName,
                        "ProductCategory", account.Product.ProductAbbreviation,
                        "CurrentBalance", account.CurrentBalance, "AvailableBalance", account.AvailableBalance,
                        "PaymentPaused", false));
            }
        }
        return ok(map("ListOfAccounts", accounts));
    }

    /** Keeps the request; every account in it must be one of the customer's that support is for. */
    private static Object submitSupportRequest(Server.Call c) {
        c.token("normal");
        JsonElement list = c.body.get("Action");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            return fail(NOT_COMPLETED, "We couldn't complete your request.");
        }
        for (JsonElement action : list.getAsJsonArray()) {
            JsonElement id = action.getAsJsonObject().get("AccountId");
            Account account = id == null || id.isJsonNull() ? null : c.bank.account(id.getAsString());
            if (account == null || !supportable(account)) {
                return fail(INVALID_ACCOUNT, "Check the account details and try again.");
            }
        }
        c.bank.supportRequests.add(c.body);
        return ok(null);
    }

    private static Account loan(Server.Call c) {
        Account loan = c.bank.account(c.string("LoanAccountNumber"));
        return loan != null && loan.Product.ProductType == 2 ? loan : null;
    }

    /**
     * The loan's offsets. The primary offset is the one set up with the loan, outside the app: the
     * accounts linked here are further ones, which can be unlinked.
     */
    private static Object loanOffsets(Server.Call c) {
        c.token("normal");
        Account loan = loan(c);
        if (loan == null) {
            return fail(INVALID_ACCOUNT, "Check the account details and try again.");
        }
        List<Map<String, Object>> details = new ArrayList<>();
        List<String> linked = offsets.getOrDefault(loan.AccountNumber, new ArrayList<>());
        for (String number : linked) {
            Account account = c.bank.account(number);
            details.add(map("AccountNameDisplay", account.AccountNameDisplay, "AccountNumber", account.AccountNumber,
                    "BSB", account.BSB, "IsPrimary", false,
                    "LoanAccountNumber", loan.AccountNumber, "MonthlySavedInterest", 0.0, "Status", "Active"));
        }
        return ok(map("OffsetDetails", details, "TotalFinYearSavedInterest", 0.0, "TotalMonthlySavedInterest", 0.0));
    }

    /** Open everyday accounts not yet linked to the loan. */
    private static Object eligibleOffsets(Server.Call c) {
        c.token("normal");
        Account loan = loan(c);
        if (loan == null) {
            return fail(INVALID_ACCOUNT, "Check the account details and try again.");
        }
        List<String> linked = offsets.getOrDefault(loan.AccountNumber, new ArrayList<>());
        List<Map<String, Object>> eligible = new ArrayList<>();
        for (Account account : c.bank.accounts) {
            if (account.AccountStatus == 1 && "OE".equals(account.Product.ProductAbbreviation)
                    && !linked.contains(account.AccountNumber)) {
                eligible.add(map("AccountName", account.AccountName, "AccountNameDisplay", account.AccountNameDisplay,
                        "AccountNumber", account.AccountNumber, "AccountStatus", account.AccountStatus,
                        "AvailableBalance", account.AvailableBalance, "BSB", account.BSB,
                        "CurrentBalance", account.CurrentBalance));
            }
        }
        return ok(eligible);
    }

    private static Object link(Server.Call c) {
        c.token("normal");
        Account loan = loan(c);
        Account account = c.bank.account(c.string("AccountNumber"));
        if (loan == null || account == null || !"OE".equals(account.Product.ProductAbbreviation)) {
            return fail(INVALID_ACCOUNT, "Check the account details and try again.");
        }
        List<String> linked = offsets.computeIfAbsent(loan.AccountNumber, k -> new ArrayList<>());
        if (!linked.contains(account.AccountNumber)) {
            linked.add(account.AccountNumber);
        }
        return ok(null);
    }

    private static Object unlink(Server.Call c) {
        c.token("normal");
        Account loan = loan(c);
        String number = c.bank.account(c.string("AccountNumber")) == null ? null : c.bank.account(c.string("AccountNumber")).AccountNumber;
        List<String> linked = loan == null ? null : offsets.get(loan.AccountNumber);
        if (linked == null || !linked.remove(number)) {
            return fail(INVALID_ACCOUNT, "Check the account details and try again.");
        }
        return ok(null);
    }

    /** The charities round-ups can go to, each in a category; the categories come from the charities. */
    private static Object charities(Server.Call c) {
        c.token("normal");
        List<Map<String, Object>> categories = new ArrayList<>();
        categories.add(map("ID", "1", "Name", "Environment", "ImageUrl", ""));
        categories.add(map("ID", "2", "Name", "Health", "ImageUrl", ""));
        List<Map<String, Object>> charities = new ArrayList<>();
        charities.add(map("Id", "C1", "DisplayName", "Green Trees", "Description", "Plants native trees.",
                "Categories", List.of(categories.get(0)), "Milestones", List.of(map("Amount", 1000, "Reward", "plants a tree")),
                "Type", "Charity", "Website", "", "Logo", "", "IsGoodThings", false));
        charities.add(map("Id", "C2", "DisplayName", "Kids Health", "Description", "Funds children's care.",
                "Categories", List.of(categories.get(1)), "Milestones", List.of(),
                "Type", "Charity", "Website", "", "Logo", "", "IsGoodThings", false));
        return ok(map("Charities", charities, "Milestone", List.of()));
    }

    /** The customer's pending application with both ids, or null. */
    private static Bank.Application application(Server.Call c, String applicationId, String productApplyId) {
        for (Bank.Application application : c.bank.applications) {
            if (application.ApplicationID.equals(applicationId) && application.ProductApplyID.equals(productApplyId)) {
                return application;
            }
        }
        return null;
    }

    /**
     * A one-off code that lets the browser resume the application or start a new one; Data is the
     * application's ids as a JSON text (a new application's are empty, with the account type asked
     * for). Only a pending application of the customer's, or a new one of a type the web
     * application offers, gets a code.
     */
    private static Object authCode(Server.Call c) {
        c.token("normal");
        JsonObject data = c.string("Data") == null ? new JsonObject() : JsonParser.parseString(c.string("Data")).getAsJsonObject();
        boolean fresh = "".equals(string(data, "ApplicationID")) && "".equals(string(data, "ProductApplyID"));
        if (fresh ? !offered(string(data, "AccountType"))
                : application(c, string(data, "ApplicationID"), string(data, "ProductApplyID")) == null) {
            return fail(NOT_COMPLETED, "We couldn't complete your request.");
        }
        return ok(map("AuthCode", "resume-" + Integer.toHexString(c.body.hashCode())));
    }

    /** Drops the pending application; the next portfolio no longer holds it. */
    private static Object cancelApplication(Server.Call c) {
        c.token("normal");
        Bank.Application application = application(c, c.string("ApplicationID"), c.string("ProductApplyID"));
        if (application == null) {
            return fail(NOT_COMPLETED, "We couldn't complete your request.");
        }
        c.bank.applications.remove(application);
        return ok(null);
    }

    /** The masked number of the first card linked to the account, or "". */
    private static String cardOf(Server.Call c, Account account) {
        for (Bank.Card card : c.bank.cards) {
            for (Bank.LinkedAccount linked : card.LinkedAccounts) {
                if (account.AccountNumber.equals(linked.AccountNumber)) {
                    return card.MaskedCardNumber;
                }
            }
        }
        return "";
    }

    /**
     * Whether round-ups apply to the account's card purchases (the account's IsShowRoundupSettings):
     * an open everyday account with an active card.
     */
    static boolean roundsUp(Bank bank, Account account) {
        if (account.AccountStatus != 1 || !"OE".equals(account.Product.ProductAbbreviation)) {
            return false;
        }
        for (Bank.Card card : bank.cards) {
            for (Bank.LinkedAccount linked : card.LinkedAccounts) {
                if (account.AccountNumber.equals(linked.AccountNumber) && CardsHandlers.isActive(card)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Map<String, Object> roundUpAccount(Server.Call c, Account account, String type) {
        JsonObject saved = roundUps.get(account.AccountNumber);
        Map<String, Object> settings = saved == null ? null : map("DestinationAccountNo", string(saved, "DestinationAccountNumber"),
                "CharityId", string(saved, "CharityId"), "CharityName", charityName(string(saved, "CharityId")),
                "RoundUpEnabled", true, "RoundupValue", saved.get("RoundUpValue").getAsDouble(),
                "RoundupType", string(saved, "RoundUpType"));
        return map("AccountNameDisplay", account.AccountNameDisplay, "ProductType", type, "RoundupSettings", settings,
                "CustomerAccount", map("AccountNumber", account.AccountNumber, "BSB", account.BSB,
                        "AccountStatus", String.valueOf(account.AccountStatus), "AvailableBalance", account.AvailableBalance,
                        "CurrentBalance", account.CurrentBalance, "DisplayCardNumber", cardOf(c, account)));
    }

    private static String charityName(String id) {
        return "C1".equals(id) ? "Green Trees" : "C2".equals(id) ? "Kids Health" : null;
    }

    /**
     * The open everyday accounts with a card (the round-ups' sources, each with its settings) and
     * the open savings accounts (where round-ups can go); sent beside Result, not under Response.
     */
    private static Object roundUpDetails(Server.Call c) {
        c.token("normal");
        List<Map<String, Object>> everyday = new ArrayList<>();
        List<Map<String, Object>> savings = new ArrayList<>();
        for (Account account : c.bank.accounts) {
            if (account.AccountStatus != 1) {
                continue;
            }
            if ("OE".equals(account.Product.ProductAbbreviation) && !cardOf(c, account).isEmpty()) {
                everyday.add(roundUpAccount(c, account, "OE"));
            } else if ("SM".equals(account.Product.ProductAbbreviation)) {
                savings.add(roundUpAccount(c, account, "SM"));
            }
        }
        Map<String, Object> reply = ok(null);
        reply.put("EligibleOEAccounts", everyday);
        reply.put("EligibleSMAccounts", savings);
        return reply;
    }

    /**
     * Switches an everyday account's round-ups on (to a savings account or a charity, by a whole
     * number of dollars) or off.
     */
    private static Object saveRoundUp(Server.Call c) {
        c.token("normal");
        Account source = c.bank.account(c.string("SourceAccountNumber"));
        if (source == null || source.AccountStatus != 1 || !"OE".equals(source.Product.ProductAbbreviation)) {
            return fail(INVALID_ACCOUNT, "Check the account details and try again.");
        }
        if (!c.body.has("RoundUpEnabled") || !c.body.get("RoundUpEnabled").getAsBoolean()) {
            if (roundUps.remove(source.AccountNumber) == null) {
                return fail(NOT_COMPLETED, "We couldn't complete your request.");
            }
            return ok(null);
        }
        Account destination = c.bank.account(c.string("DestinationAccountNumber"));
        boolean toSavings = destination != null && destination.AccountStatus == 1
                && "SM".equals(destination.Product.ProductAbbreviation);
        double value = c.body.has("RoundUpValue") ? c.body.get("RoundUpValue").getAsDouble() : 0;
        if ((!toSavings && charityName(c.string("CharityId")) == null) || value <= 0) {
            return fail(INVALID_ACCOUNT, "Check the account details and try again.");
        }
        roundUps.put(source.AccountNumber, c.body);
        return ok(null);
    }

    /**
     * The customer's details the bank asks about: the nationality (asked for until given), and the
     * details the bank asks the customer to update by a date (a data remediation's marked DATAREM),
     * if any; the app prompts for those unless the customer put the prompt off.
     */
    private static Object selfServiceDetails(Server.Call c) {
        c.token("normal");
        List<Map<String, Object>> values = new ArrayList<>();
        for (String[] country : COUNTRIES) {
            values.add(map("Key", country[0], "Val", country[1]));
        }
        List<Map<String, Object>> fields = new ArrayList<>();
        Bank bank = c.bank;
        fields.add(map("Id", "KYC001", "Name", "Nationality", "SavedValue", bank.nationality == null ? "" : bank.nationality,
                "PurposeCode", "", "Status", bank.nationality == null ? "INITIAL" : "CAPTURED", "Values", values));
        if (bank.detailsDue != null) {
            fields.add(map("Id", "KYC002", "Name", "Source of wealth", "SavedValue", "",
                    "PurposeCode", bank.detailsRemediation ? "DATAREM" : "", "Status", "INITIAL", "Values", List.of(),
                    "DueDate", bank.detailsDue));
        }
        return ok(map("FieldSet", fields, "IsPromptRequired",
                bank.nationality == null || bank.detailsDue != null && !bank.detailsSnoozed, "Status", ""));
    }

    /** The customer puts the details prompt off: the details stay due, and the app no longer prompts for them. */
    private static Object snoozeDetails(Server.Call c) {
        c.token("normal");
        if (c.bank.detailsDue == null) {
            return fail(NOT_COMPLETED, "We couldn't complete your request.");
        }
        c.bank.detailsSnoozed = true;
        return ok(null);
    }

    /** Takes the nationality the customer picked; it must be one of the countries offered. */
    private static Object updateNationality(Server.Call c) {
        c.token("normal");
        String code = null;
        JsonElement fields = c.body.has("SelfServFields") ? c.body.getAsJsonObject("SelfServFields").get("SelfServField") : null;
        if (fields != null && fields.isJsonArray()) {
            for (JsonElement field : fields.getAsJsonArray()) {
                if ("KYC001".equals(string(field.getAsJsonObject(), "PromptFieldId"))) {
                    for (JsonElement pair : field.getAsJsonObject().getAsJsonObject("PromptFieldVal").getAsJsonArray("Keypair")) {
                        if ("Nationality".equals(string(pair.getAsJsonObject(), "Key"))) {
                            code = string(pair.getAsJsonObject(), "Val");
                        }
                    }
                }
            }
        }
        for (String[] country : COUNTRIES) {
            if (country[0].equals(code)) {
                c.bank.nationality = code;
                return ok(null);
            }
        }
        return fail(NOT_COMPLETED, "We couldn't complete your request.");
    }

    /** The account types that can be applied for in the web application: everyday and savings accounts. */
    private static Object applyEligibility(Server.Call c) {
        c.token("normal");
        List<Map<String, Object>> products = new ArrayList<>();
        JsonElement types = c.body.get("AccountTypes");
        if (types != null && types.isJsonArray()) {
            for (JsonElement type : types.getAsJsonArray()) {
                boolean offered = offered(type.getAsString());
                products.add(map("AccountType", type.getAsString(), "Eligible", offered, "StatusCodes",
                        offered ? List.of() : List.of(map("Code", NOT_COMPLETED, "Description", "We couldn't complete your request."))));
            }
        }
        return ok(map("Products", products));
    }

    /** Whether the web application takes new applications for the account type: everyday and savings accounts. */
    private static boolean offered(String accountType) {
        return "OE".equals(accountType) || "SM".equals(accountType);
    }

    /** The address documents are uploaded to: this server, as the app reached it. */
    private static Object fileUploadUrl(Server.Call c) {
        c.token("normal");
        return ok(map("Url", "https://" + c.header("Host") + UPLOAD_PATH));
    }

    /**
     * A document sent as multipart/form-data with a live token as its Authorization: the bank keeps
     * the application field, the file's name and size, and answers with what it kept.
     */
    private static Object upload(Server.Call c) {
        if (!"normal".equals(c.bank.tokenKind(c.header("Authorization")))) {
            throw new Server.Refusal(401);
        }
        String contentType = String.valueOf(c.header("Content-Type"));
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
        // ISO-8859-1 keeps one char a byte, so the file's length is its size in bytes.
        String body = new String(c.raw, StandardCharsets.ISO_8859_1);
        Map<String, Object> document = map("ApplicationId", "", "FileName", "", "Size", 0);
        for (String part : body.split(Pattern.quote(boundary))) {
            Matcher blank = Pattern.compile("\\r?\\n\\r?\\n").matcher(part);
            if (!blank.find()) {
                continue;
            }
            String headers = part.substring(0, blank.start());
            String content = part.substring(blank.end()).replaceFirst("\\r?\\n\\z", "");
            if (headers.contains("name=\"x-ing-meta-applicationId\"")) {
                document.put("ApplicationId", content);
            } else if (headers.contains("name=\"file\"")) {
                int name = headers.indexOf("filename=\"") + "filename=\"".length();
                document.put("FileName", headers.substring(name, headers.indexOf('"', name)));
                document.put("Size", content.length());
            }
        }
        if ("".equals(document.get("FileName"))) {
            return new Server.Reply(400, fail(NOT_COMPLETED, "We couldn't complete your request."));
        }
        uploads.add(document);
        return ok(document);
    }
}
