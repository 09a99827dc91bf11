/*
 * Stand-in bank server for the app's tests and start command: NOT a bank. The handlers of the
 * payment calls (the accounts a transfer may go from and to are DashboardHandlers'): transfers
 * between own accounts (now or scheduled), Pay Anyone by BSB and account or PayID (with NPP account and PayID resolution),
 * BPAY payments, the saved payees and billers, biller code, CRN and BSB checks, and the cancelling
 * of scheduled payments, and the registering of the customer's own PayIDs. Payments are booked on the Bank's accounts; business errors are the
 * numeric status codes the app maps.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.Bank.Account;
import standin.Bank.Biller;
import standin.Bank.Payee;

import static standin.Server.dg;
import static standin.Server.fail;
import static standin.Server.map;
import static standin.Server.object;
import static standin.Server.ok;
import static standin.Server.string;

final class PaymentHandlers {
    /** Insufficient funds. */
    static final int INSUFFICIENT_FUNDS = 20230;
    /** Over the account's daily Pay Anyone limit. */
    static final int OVER_DAILY_LIMIT = 20260;
    /** A from or to account the customer can't use for this payment. */
    static final int INVALID_ACCOUNT = 10010;
    /** An unknown biller code. */
    static final int INVALID_BILLER = 20250;
    /** A CRN the biller doesn't accept. */
    static final int INVALID_CRN = 10004;
    /** A BSB no bank has. */
    static final int INVALID_BSB = 20300;
    /** An amount of zero or less. */
    static final int INVALID_AMOUNT = 10009;
    /** A PayID no one has registered (no match found). */
    static final int PAYID_NOT_FOUND = 600105;
    /** A wrong SMS code for a PayID registration. */
    static final int WRONG_SMS_CODE = 600140;
    /** The item (payee, biller, scheduled payment) is not there. */
    static final int NOT_FOUND = 20270;

    /** The billers customers can pay, by biller code (the saved ones are added to these). */
    private static final Map<String, String> BILLERS = new LinkedHashMap<>();
    /** PayIDs other people registered at other banks (mobiles in the app's +61- form), with the names they resolve to. */
    private static final Map<String, String> PAYIDS = new LinkedHashMap<>();
    /** The banks by the first three digits of their BSB. */
    private static final Map<String, String> BANKS = new LinkedHashMap<>();

    static {
        BILLERS.put("23796", "City Water");
        BILLERS.put("75556", "Telco Mobile");
        BILLERS.put("12345", "Council Rates");
        PAYIDS.put("jamie.nguyen@example.com", "Jamie Nguyen");
        PAYIDS.put("+61-498765432", "Riley Brown");
        BANKS.put("062", "Commonwealth Bank");
        BANKS.put("032", "Westpac");
        BANKS.put("083", "National Australia Bank");
        BANKS.put("012", "ANZ");
        BANKS.put("923", "This bank");
    }

    private PaymentHandlers() {
    }

    static void register(Server server) {
        server.on(dg("ValidateInternalTransfer", "ValidateInternalTransfer"), c -> transfer(c, false));
        server.on(dg("BankTransfer", "BankTransfer"), c -> transfer(c, true));
        server.on(dg("BPayValidate", "BPayValidate"), c -> bpay(c, false));
        server.on(dg("BPayTransfer", "BPayTransfer"), c -> bpay(c, true));
        server.on(dg("PayAnyone", "PayAnyone"), PaymentHandlers::payAnyone);
        server.on(dg("NppPayment", "NppPayment"), PaymentHandlers::nppPayment);
        server.on(dg("NppGetPaymentDetails", "NppGetPaymentDetails"), PaymentHandlers::nppPaymentDetails);
        server.on(dg("AccountResolution", "NppAccountResolution"), PaymentHandlers::accountResolution);
        server.on(dg("PayIdResolution", "NppPayIdResolution"), PaymentHandlers::payIdResolution);
        server.on(dg("GetSavedPayee", "GetSavedPayee"), PaymentHandlers::savedPayees);
        server.on(dg("SavePayee", "SavePayee"), PaymentHandlers::savePayee);
        server.on(dg("DeletePayee", "DeletePayee"), PaymentHandlers::deletePayee);
        server.on(dg("GetBankDetails", "BankDetails"), PaymentHandlers::bankDetails);
        server.on(dg("ListBPay", "ListBPay"), PaymentHandlers::savedBillers);
        server.on(dg("SaveBPay", "SaveBPay"), PaymentHandlers::saveBiller);
        server.on(dg("DeleteBPay", "DeleteBPay"), PaymentHandlers::deleteBiller);
        server.on(dg("GetBiller", "BillerDetails"), PaymentHandlers::billerDetails);
        server.on(dg("ValidateCRN", "VerifyCRN"), PaymentHandlers::verifyCrn);
        server.on(dg("SavePayIdToAddressBook", "NppSavePayIdToAddressBook"), PaymentHandlers::savePayId);
        server.on(dg("UpdatePayIdInAddressBook", "UpdatePayIdInAddressBook"), PaymentHandlers::updatePayId);
        server.on(dg("DeletePayIdFromAddressBook", "NppDeletePayIdFromAddressBook"), PaymentHandlers::deletePayId);
        server.on(dg("ChangeAccountLimit", "ChangeAccountLimit"), PaymentHandlers::changeLimit);
        server.on(dg("DeleteScheduledPayment", "DeleteScheduledPayment"), PaymentHandlers::cancelScheduled);
        server.on("/MoveMoneyService/v1/MoveMoneyService.svc/json/GenerateRepeatTransaction", PaymentHandlers::repeat);
        server.on(dg("DirectDebit", "DirectDebit"), PaymentHandlers::changeDirectDebit);
        server.on(dg("GetPayIdRegistrationEligibility", "GetPayIdRegistrationEligibility"), PaymentHandlers::payIdEligibility);
        server.on(dg("GetPayIdOptions", "GetPayIdOptions"), PaymentHandlers::payIdOptions);
        server.on(dg("PayIdInformation", "GetPayIdInformation"), PaymentHandlers::payIdInformation);
        server.on(dg("PayIdCreate", "CreatePayId"), PaymentHandlers::createPayId);
        server.on(dg("SendOtp", "SendOtp"), PaymentHandlers::sendPayIdOtp);
        server.on(dg("CompleteHighRiskOperation", "CompleteHighRiskOperation"), PaymentHandlers::completePayId);
        server.on(dg("CompleteParkedOperation", "CompleteParkedOperation"), PaymentHandlers::completeParked);
    }

    // Accounts

    private static boolean hasFeature(Account account, int feature) {
        return account.AccountStatus == 1 && account.Product.Features != null && account.Product.Features.contains(feature);
    }

    private static double amount(JsonObject body) {
        JsonElement value = body.get("Amount");
        return value == null || value.isJsonNull() ? 0 : value.getAsDouble();
    }

    private static boolean scheduled(JsonObject body) {
        return body.has("Schedule") && body.get("Schedule").isJsonObject()
                && string(body.getAsJsonObject("Schedule"), "StartDate") != null;
    }

    /** The receipt number of a posted transaction as the number the app reads. */
    private static long receipt(String receiptNumber) {
        return Long.parseLong(receiptNumber.replaceAll("\\D", ""));
    }

    /**
     * A transfer between two of the customer's accounts. A scheduled one is checked and accepted
     * but books nothing now; one now books both sides.
     */
    private static Object transfer(Server.Call c, boolean book) {
        c.token("normal");
        if (c.body.has("PlLastPayment") && c.body.get("PlLastPayment").getAsBoolean()) {
            return CreditHandlers.payOut(c, book);
        }
        Bank bank = c.bank;
        Account from = bank.account(string(object(c.body, "TransferFrom"), "AccountNumber"));
        Account to = bank.account(string(object(c.body, "TransferTo"), "AccountNumber"));
        double amount = amount(c.body);
        if (from == null || to == null || from == to || !hasFeature(from, 2) || !hasFeature(to, 2)) {
            return fail(INVALID_ACCOUNT, "Invalid account");
        }
        if (amount <= 0) {
            return fail(INVALID_AMOUNT, "Invalid amount");
        }
        boolean later = scheduled(c.body);
        if (!later && amount > from.AvailableBalance) {
            return fail(INSUFFICIENT_FUNDS, "Insufficient funds");
        }
        long receipt = 0;
        if (book && later) {
            schedule(from, c.body, 5, amount, to.BSB, to.AccountNumber, to.AccountNameDisplay, null, null);
        }
        if (book && !later) {
            String description = string(c.body, "DescriptionIWillSee");
            receipt = receipt(bank.transfer(from, to, amount,
                    description == null || description.isEmpty() ? "Transfer to " + to.AccountNameDisplay : description));
            remember(from, 5, map("Amount", amount, "DescriptionIWillSee", description,
                    "TransferFrom", bankAccount(from.BSB, from.AccountNumber, from.AccountNameDisplay),
                    "TransferTo", bankAccount(to.BSB, to.AccountNumber, to.AccountNameDisplay)));
        }
        return ok(map("Amount", amount, "ReceiptNumber", receipt, "TransactionDate", Bank.date(new Date().getTime()),
                "EmailReceipt", c.body.has("EmailReceipt") && c.body.get("EmailReceipt").getAsBoolean(),
                "TransferFrom", c.body.get("TransferFrom"), "TransferTo", c.body.get("TransferTo"),
                "Schedule", c.body.get("Schedule")));
    }

    /** The biller name of a code, from the saved billers or the billers directory; null if none. */
    private static String billerName(Bank bank, String code) {
        for (Biller biller : bank.billers) {
            if (biller.BillerCode.equals(code)) {
                return biller.BillerName;
            }
        }
        return code == null ? null : BILLERS.get(code);
    }

    /** A CRN is 2 to 20 digits. */
    private static boolean validCrn(String crn) {
        return crn != null && crn.matches("\\d{2,20}");
    }

    private static Object bpay(Server.Call c, boolean book) {
        c.token("normal");
        Bank bank = c.bank;
        Account from = bank.account(string(object(c.body, "TransferFrom"), "AccountNumber"));
        JsonObject to = object(c.body, "TransferTo");
        String code = string(to, "BillerCode");
        double amount = amount(c.body);
        if (from == null || !hasFeature(from, 1)) {
            return fail(INVALID_ACCOUNT, "Invalid account");
        }
        String name = billerName(bank, code);
        if (name == null) {
            return fail(INVALID_BILLER, "Invalid biller code");
        }
        if (!validCrn(string(to, "CRN"))) {
            return fail(INVALID_CRN, "Invalid reference");
        }
        if (amount <= 0) {
            return fail(INVALID_AMOUNT, "Invalid amount");
        }
        boolean later = scheduled(c.body);
        if (!later && amount > from.AvailableBalance) {
            return fail(INSUFFICIENT_FUNDS, "Insufficient funds");
        }
        long receipt = 0;
        if (book && later) {
            schedule(from, c.body, 1, amount, null, null, name, code, string(to, "CRN"));
        }
        if (book && !later) {
            receipt = receipt(bank.post(from, -amount, "BPAY " + name + " " + string(to, "CRN")).ReceiptNumber);
            remember(from, 1, map("Amount", amount, "DescriptionIWillSee", string(c.body, "DescriptionIWillSee"),
                    "TransferFrom", bankAccount(from.BSB, from.AccountNumber, from.AccountNameDisplay),
                    "TransferTo", map("BillerCode", code, "CRN", string(to, "CRN"), "AddressBookNameDisplay", name,
                            "AccountDetails", map("AccountNameDisplay", name, "Nickname", name, "Description", ""))));
        }
        return ok(map("Amount", amount, "ReceiptNumber", receipt, "TransferFrom", c.body.get("TransferFrom"),
                "TransferTo", map("BillerCode", code, "CRN", string(to, "CRN")), "Schedule", c.body.get("Schedule")));
    }

    /**
     * A Pay Anyone payment by BSB and account number: checked against the account's balance and
     * Pay Anyone limit, then booked unless it is scheduled.
     */
    private static Object payAnyone(Server.Call c) {
        c.token("normal");
        Bank bank = c.bank;
        Account from = bank.account(string(object(c.body, "TransferFrom"), "AccountNumber"));
        JsonObject to = object(c.body, "TransferTo");
        double amount = amount(c.body);
        if (from == null || !hasFeature(from, 3)) {
            return fail(INVALID_ACCOUNT, "Invalid account");
        }
        if (bankName(string(to, "BSB")) == null) {
            return fail(INVALID_BSB, "Invalid BSB");
        }
        Object problem = checkPayAnyone(from, amount, scheduled(c.body));
        if (problem != null) {
            return problem;
        }
        long receipt = 0;
        if (scheduled(c.body)) {
            schedule(from, c.body, 6, amount, string(to, "BSB"), string(to, "AccountNumber"), string(to, "AccountNameDisplay"), null, null);
        } else {
            receipt = receipt(payOut(bank, from, amount, "Payment to " + string(to, "AccountNameDisplay")));
            paid(bank, "ACC-" + string(to, "BSB") + "-" + string(to, "AccountNumber"));
            remember(from, 6, map("Amount", amount, "DescriptionIWillSee", string(c.body, "DescriptionIWillSee"),
                    "TransferFrom", bankAccount(from.BSB, from.AccountNumber, from.AccountNameDisplay),
                    "TransferTo", bankAccount(string(to, "BSB"), string(to, "AccountNumber"), string(to, "AccountNameDisplay"))));
        }
        return ok(map("Amount", amount, "ReceiptNumber", receipt, "TransferFrom", c.body.get("TransferFrom"),
                "TransferTo", c.body.get("TransferTo"), "Schedule", c.body.get("Schedule")));
    }

    private static Object checkPayAnyone(Account from, double amount, boolean later) {
        if (amount <= 0) {
            return fail(INVALID_AMOUNT, "Invalid amount");
        }
        if (!later && amount > from.AvailableBalance) {
            return fail(INSUFFICIENT_FUNDS, "Insufficient funds");
        }
        if (amount > (later ? from.PayAnyoneDailyLimit : from.PayAnyoneAvailable)) {
            return fail(OVER_DAILY_LIMIT, "Over the daily limit");
        }
        return null;
    }

    /** Books a payment to someone else and uses up that much of today's Pay Anyone limit. */
    private static String payOut(Bank bank, Account from, double amount, String description) {
        from.PayAnyoneAvailable = (float) Bank.round(from.PayAnyoneAvailable - amount);
        return bank.post(from, -amount, description).ReceiptNumber;
    }

    /**
     * Notes today as the last payment date of the saved payees that this resolution id names (the
     * "ACC-" id of their BSB and account, or the "PAYID-" id of their PayID, as the resolutions
     * give them): the address book warns of scams only for a payee never paid.
     */
    private static void paid(Bank bank, String resolution) {
        for (Payee payee : bank.payees) {
            if (resolution.equals("ACC-" + payee.BSB + "-" + payee.AccountNumber)
                    || resolution.equalsIgnoreCase("PAYID-" + payee.PayIdValue)) {
                payee.LastPaymentDate = Bank.date(new Date().getTime());
            }
        }
    }

    /** The payments made through NPP, by payment id: the account and the receipt. */
    private static final Map<Integer, String[]> NPP_PAYMENTS = new LinkedHashMap<>();

    /**
     * An NPP payment to a resolved account or PayID. It settles at once; a payment with no
     * resolution id was never resolved and is refused.
     */
    private static Object nppPayment(Server.Call c) {
        c.token("normal");
        Bank bank = c.bank;
        Account from = bank.account(string(c.body, "FromAccount"));
        double amount = amount(c.body);
        if (from == null || !hasFeature(from, 3) || !from.IsNppSendable) {
            return fail(INVALID_ACCOUNT, "Invalid account");
        }
        String resolution = string(c.body, "ResolutionID");
        if (resolution == null || resolution.isEmpty()) {
            return fail(NOT_FOUND, "Not resolved");
        }
        Object problem = checkPayAnyone(from, amount, false);
        if (problem != null) {
            return problem;
        }
        String receipt = payOut(bank, from, amount, "Payment to " + string(c.body, "CreditorName"));
        paid(bank, resolution);
        int paymentId = NPP_PAYMENTS.size() + 1;
        NPP_PAYMENTS.put(paymentId, new String[]{from.AccountNumber, receipt});
        return ok(nppOutcome(paymentId, from, receipt));
    }

    private static Map<String, Object> nppOutcome(int paymentId, Account from, String receipt) {
        return map("PaymentOutcome", "SUCCESS", "PaymentId", paymentId, "PollingPeriod", 0,
                "JournalNumber", receipt(receipt), "AvailableBalance", from.AvailableBalance,
                "TransactionDate", Bank.date(new Date().getTime()));
    }

    private static Object nppPaymentDetails(Server.Call c) {
        c.token("normal");
        int paymentId = c.body.has("PaymentId") ? c.body.get("PaymentId").getAsInt() : 0;
        String[] payment = NPP_PAYMENTS.get(paymentId);
        if (payment == null) {
            return fail(NOT_FOUND, "No such payment");
        }
        return ok(nppOutcome(paymentId, c.bank.account(payment[0]), payment[1]));
    }

    /** The bank of a BSB (six digits, with or without a dash), or null for none. */
    static String bankName(String bsb) {
        if (bsb == null) {
            return null;
        }
        String digits = bsb.replace("-", "").replace(" ", "");
        return digits.matches("\\d{6}") ? BANKS.get(digits.substring(0, 3)) : null;
    }

    /**
     * An account at a known bank takes NPP payments (the stand-in's NPP reaches every bank it
     * knows); the answer is a BSL-style result with the ids an NPP payment quotes.
     */
    private static Object accountResolution(Server.Call c) {
        c.token("normal");
        JsonObject account = object(c.body, "Account");
        String bsb = string(account, "BSB");
        String number = string(account, "AccountNumber");
        if (bankName(bsb) == null || number == null || number.isEmpty()) {
            return Server.result(String.valueOf(INVALID_BSB), "Response", map("BoServiceId", "", "ResolutionID", ""));
        }
        return Server.result("0", "Response", map("BoServiceId", "NPP", "ResolutionID", "ACC-" + bsb + "-" + number));
    }

    /**
     * The name a PayID is registered to: someone's in the PayID directory, the customer's own, or
     * that of a payee saved with it; null if no one has it.
     */
    private static String payIdName(Bank bank, String payId) {
        if (payId == null) {
            return null;
        }
        for (Map.Entry<String, String> entry : PAYIDS.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(payId)) {
                return entry.getValue();
            }
        }
        for (Bank.PayId own : bank.payIds) {
            if (own.PayIdValue.equalsIgnoreCase(payId)) {
                return bank.firstName + " " + bank.lastName;
            }
        }
        Payee payee = findPayId(bank, payId);
        return payee == null ? null : payee.AccountName;
    }

    private static Object payIdResolution(Server.Call c) {
        c.token("normal");
        String payId = string(c.body, "PayId");
        String name = payIdName(c.bank, payId);
        if (name == null) {
            return fail(PAYID_NOT_FOUND, "PayID not found");
        }
        return map("Result", true, "StatusCodes", new ArrayList<>(), "Response", map("BoServiceId", "NPP",
                "ResolutionID", "PAYID-" + payId, "PayIdName", name, "ResolvedPayIdName", name));
    }

    // Saved payees

    private static int id(String id) {
        return Integer.parseInt(id.replaceAll("\\D", ""));
    }

    private static String nextId(String prefix, Bank bank) {
        int max = 0;
        for (Payee payee : bank.payees) {
            max = Math.max(max, id(payee.Id));
        }
        for (Biller biller : bank.billers) {
            max = Math.max(max, id(biller.Id));
        }
        return prefix + (max + 1);
    }

    private static Map<String, Object> payee(Payee payee) {
        String display = payee.Nickname == null || payee.Nickname.isEmpty() ? payee.AccountName : payee.Nickname;
        return map("Id", id(payee.Id), "AccountName", payee.AccountName, "AccountNumber", payee.AccountNumber,
                "BSB", payee.BSB, "Nickname", payee.Nickname, "BankName", bankName(payee.BSB),
                "PayIdType", payee.PayIdType, "PayIdValue", payee.PayIdValue, "LastPaymentDate", payee.LastPaymentDate,
                "AddressBookNameDisplay", display,
                "PrimaryDisplayName", display, "SecondaryDisplayName", payee.AccountName);
    }

    private static Object savedPayees(Server.Call c) {
        c.token("normal");
        List<Map<String, Object>> entries = new ArrayList<>();
        for (Payee payee : c.bank.payees) {
            entries.add(payee(payee));
        }
        return ok(map("Entries", entries));
    }

    private static Payee findPayee(Bank bank, int id) {
        for (Payee payee : bank.payees) {
            if (id(payee.Id) == id) {
                return payee;
            }
        }
        return null;
    }

    /** Adds a payee (Id 0) or changes the one with the Id; the BSB must be a known bank's. */
    private static Object savePayee(Server.Call c) {
        c.token("normal");
        Bank bank = c.bank;
        if (bankName(c.string("BSB")) == null) {
            return fail(INVALID_BSB, "Invalid BSB");
        }
        int id = c.body.has("Id") ? c.body.get("Id").getAsInt() : 0;
        Payee payee = id == 0 ? new Payee() : findPayee(bank, id);
        if (payee == null) {
            return fail(NOT_FOUND, "No such payee");
        }
        if (id == 0) {
            payee.Id = nextId("P", bank);
            bank.payees.add(payee);
        }
        payee.AccountName = c.string("AccountName");
        payee.AccountNumber = c.string("AccountNumber");
        payee.BSB = c.string("BSB");
        payee.Nickname = c.string("Nickname") == null ? "" : c.string("Nickname");
        return ok(payee(payee));
    }

    private static Object deletePayee(Server.Call c) {
        c.token("normal");
        Payee payee = findPayee(c.bank, c.body.has("Id") ? c.body.get("Id").getAsInt() : 0);
        if (payee == null) {
            return fail(NOT_FOUND, "No such payee");
        }
        c.bank.payees.remove(payee);
        return ok(null);
    }

    private static Object bankDetails(Server.Call c) {
        c.token("normal");
        String bsb = c.string("BSB");
        String bank = bankName(bsb);
        if (bank == null) {
            return fail(INVALID_BSB, "Invalid BSB");
        }
        return ok(map("BSB", bsb, "BankName", bank));
    }

    // Saved billers

    private static Map<String, Object> biller(Biller biller) {
        String display = biller.Nickname == null || biller.Nickname.isEmpty() ? biller.BillerName : biller.Nickname;
        return map("Id", id(biller.Id), "Name", biller.Name, "Nickname", biller.Nickname, "CRN", biller.CRN,
                "BillerCode", biller.BillerCode, "VariableCRN", biller.VariableCRN, "BillerName", biller.BillerName,
                "UpperLimit", biller.UpperLimit, "AddressBookNameDisplay", display);
    }

    private static Object savedBillers(Server.Call c) {
        c.token("normal");
        List<Map<String, Object>> entries = new ArrayList<>();
        for (Biller biller : c.bank.billers) {
            entries.add(biller(biller));
        }
        return ok(map("Entries", entries));
    }

    private static Biller findBiller(Bank bank, int id) {
        for (Biller biller : bank.billers) {
            if (id(biller.Id) == id) {
                return biller;
            }
        }
        return null;
    }

    /** Adds a biller (Id 0) or changes the one with the Id; the code and CRN are checked. */
    private static Object saveBiller(Server.Call c) {
        c.token("normal");
        Bank bank = c.bank;
        String code = c.string("BillerCode");
        String name = billerName(bank, code);
        if (name == null) {
            return fail(INVALID_BILLER, "Invalid biller code");
        }
        if (!validCrn(c.string("CRN"))) {
            return fail(INVALID_CRN, "Invalid reference");
        }
        int id = c.body.has("Id") ? c.body.get("Id").getAsInt() : 0;
        Biller biller = id == 0 ? new Biller() : findBiller(bank, id);
        if (biller == null) {
            return fail(NOT_FOUND, "No such biller");
        }
        if (id == 0) {
            biller.Id = nextId("B", bank);
            bank.billers.add(biller);
        }
        biller.BillerCode = code;
        biller.BillerName = name;
        biller.Name = name;
        biller.CRN = c.string("CRN");
        biller.Nickname = c.string("Nickname") == null ? "" : c.string("Nickname");
        return ok(biller(biller));
    }

    private static Object deleteBiller(Server.Call c) {
        c.token("normal");
        Biller biller = findBiller(c.bank, c.body.has("Id") ? c.body.get("Id").getAsInt() : 0);
        if (biller == null) {
            return fail(NOT_FOUND, "No such biller");
        }
        c.bank.billers.remove(biller);
        return ok(null);
    }

    private static Object billerDetails(Server.Call c) {
        c.token("normal");
        String code = c.string("BillerCode");
        String name = billerName(c.bank, code);
        if (name == null) {
            return fail(INVALID_BILLER, "Invalid biller code");
        }
        return ok(map("BillerCode", code, "BillerName", name, "IntelligentCRN", false, "UpperLimit", 99999.99,
                "VariableCRN", false));
    }

    private static Object verifyCrn(Server.Call c) {
        c.token("normal");
        if (billerName(c.bank, c.string("BillerCode")) == null) {
            return fail(INVALID_BILLER, "Invalid biller code");
        }
        if (!validCrn(c.string("CRN"))) {
            return fail(INVALID_CRN, "Invalid reference");
        }
        return ok(map("IntelligentCRN", false, "VariableCRN", false));
    }

    // PayIDs in the address book

    private static String payIdType(String payId) {
        return payId != null && payId.contains("@") ? "EMAL" : "TELI";
    }

    private static Payee findPayId(Bank bank, String payId) {
        for (Payee payee : bank.payees) {
            if (payee.PayIdValue != null && payee.PayIdValue.equalsIgnoreCase(payId)) {
                return payee;
            }
        }
        return null;
    }

    /** Saves a resolved PayID (its resolution id names it) as a payee under the name it resolved to. */
    private static Object savePayId(Server.Call c) {
        c.token("normal");
        Bank bank = c.bank;
        String resolution = c.string("AddressResolutionId");
        String payId = c.string("PayId");
        if (resolution == null || !resolution.equalsIgnoreCase("PAYID-" + payId)) {
            return fail(PAYID_NOT_FOUND, "PayID not resolved");
        }
        Payee payee = findPayId(bank, payId);
        if (payee == null) {
            payee = new Payee();
            payee.Id = nextId("P", bank);
            payee.AccountName = payIdName(bank, payId);
            payee.PayIdValue = payId;
            payee.PayIdType = payIdType(payId);
            bank.payees.add(payee);
        }
        return map("Result", true, "StatusCodes", new ArrayList<>(), "Response", payee(payee));
    }

    private static Object updatePayId(Server.Call c) {
        c.token("normal");
        Payee payee = findPayId(c.bank, c.string("OldPayId"));
        if (payee == null) {
            return fail(NOT_FOUND, "No such PayID");
        }
        payee.PayIdValue = c.string("NewPayId");
        payee.PayIdType = payIdType(payee.PayIdValue);
        payee.AccountName = payIdName(c.bank, payee.PayIdValue);
        return map("Result", true, "StatusCodes", new ArrayList<>());
    }

    private static Object deletePayId(Server.Call c) {
        c.token("normal");
        Payee payee = findPayId(c.bank, c.string("PayId"));
        if (payee == null) {
            return fail(NOT_FOUND, "No such PayID");
        }
        c.bank.payees.remove(payee);
        return map("Result", true, "StatusCodes", new ArrayList<>());
    }

    // Limits, scheduled payments and repeats

    /** The Pay Anyone daily limits a customer may set at once; above it a limit is temporary. */
    static final double MAX_DAILY_LIMIT = 20000;
    /** The limit changes above MAX_DAILY_LIMIT waiting for the access code, by parked id. */
    private static final Map<String, Object[]> PARKED_LIMITS = new LinkedHashMap<>();

    /**
     * Sets an account's daily Pay Anyone limit. What was paid today stays used: the amount still
     * available moves with the limit. A limit above $20,000 is parked for the access code.
     */
    private static Object changeLimit(Server.Call c) {
        c.token("normal");
        Account account = c.bank.account(c.string("AccountNumber"));
        double limit = c.body.has("PayAnyoneDailyLimit") ? c.body.get("PayAnyoneDailyLimit").getAsDouble() : 0;
        if (account == null || !hasFeature(account, 3)) {
            return fail(INVALID_ACCOUNT, "Invalid account");
        }
        if (limit <= 0) {
            return fail(INVALID_AMOUNT, "Invalid amount");
        }
        if (limit > MAX_DAILY_LIMIT) {
            String parkedId = "LIMIT-" + (PARKED_LIMITS.size() + 1);
            PARKED_LIMITS.put(parkedId, new Object[]{account.AccountNumber, limit});
            return map("Result", true, "StatusCodes", new ArrayList<>(),
                    "ParkedOperation", map("CanComplete", true, "ParkedId", parkedId, "Means", new ArrayList<>()));
        }
        float used = account.PayAnyoneDailyLimit - account.PayAnyoneAvailable;
        account.PayAnyoneDailyLimit = (float) limit;
        account.PayAnyoneAvailable = (float) Math.max(0, limit - used);
        return map("Result", true, "StatusCodes", new ArrayList<>(),
                "UpdatedAccountDetails", map("AccountNumber", account.AccountNumber, "BSB", account.BSB),
                "UpdatedLimits", map("PayAnyoneAvailable", account.PayAnyoneAvailable,
                        "PayAnyoneDailyLimit", account.PayAnyoneDailyLimit, "PayAnyoneTemporaryLimit", 0));
    }

    /** A parked id, or an access code, that doesn't complete the operation. */
    static final int PARKED_NOT_COMPLETED = 20000;

    /**
     * Completes a parked limit change with the customer's access code (the app sends it encrypted,
     * under plain Gson keys): the limit is set as a temporary one and the new limits come back. A
     * parked card PIN change is completed the same way: the card takes the PIN.
     */
    private static Object completeParked(Server.Call c) {
        c.token("normal");
        JsonObject mean = object(c.body, "MeanValue");
        String[] parkedPin = CardsHandlers.PARKED_PINS.get(c.string("ParkedId"));
        Object[] parked = PARKED_LIMITS.get(c.string("ParkedId"));
        if (parkedPin == null && parked == null || !c.bank.accessCode.equals(Keys.plain(string(mean, "Value")))) {
            return map("result", false, "statusCodes", List.of(map("Code", PARKED_NOT_COMPLETED, "Description", "Not completed")));
        }
        if (parkedPin != null) {
            CardsHandlers.PARKED_PINS.remove(c.string("ParkedId"));
            CardsHandlers.storePin(c.bank, c.bank.card(parkedPin[0]), parkedPin[1]);
            return map("result", true, "statusCodes", new ArrayList<>());
        }
        PARKED_LIMITS.remove(c.string("ParkedId"));
        Account account = c.bank.account((String) parked[0]);
        double limit = (Double) parked[1];
        float used = account.PayAnyoneDailyLimit - account.PayAnyoneAvailable;
        account.PayAnyoneDailyLimit = (float) limit;
        account.PayAnyoneAvailable = (float) Math.max(0, limit - used);
        return map("result", true, "statusCodes", new ArrayList<>(),
                "updateLimits", map("PayAnyoneAvailable", account.PayAnyoneAvailable,
                        "PayAnyoneDailyLimit", account.PayAnyoneDailyLimit, "PayAnyoneTemporaryLimit", limit));
    }

    /** Cancels a scheduled payment of one of the customer's accounts. */
    private static Object cancelScheduled(Server.Call c) {
        c.token("normal");
        Account account = c.bank.account(c.string("AccountNumber"));
        long id = c.body.has("TransactionId") ? c.body.get("TransactionId").getAsLong() : 0;
        if (account == null
                || !account.FutureDatedTransaction.removeIf(p -> ((Number) p.get("TransactionId")).longValue() == id)) {
            return fail(NOT_FOUND, "No such scheduled payment");
        }
        return ok(null);
    }

    /** The payments that can be repeated, by the id of the transaction they booked. */
    private static final Map<Long, Object[]> REPEATS = new LinkedHashMap<>();

    private static Map<String, Object> bankAccount(String bsb, String number, String name) {
        return map("BSB", bsb, "AccountNumber", number,
                "AccountDetails", map("AccountNameDisplay", name, "Nickname", "", "Description", ""));
    }

    /** Marks the payment just booked on the account as repeatable, with the request to repeat it. */
    private static void remember(Account from, int transactionType, Map<String, Object> preparedRequest) {
        Bank.Transaction booked = from.transactions.get(0);
        booked.Repeatable = true;
        booked.TransactionType = transactionType;
        REPEATS.put(booked.TransactionId, new Object[]{transactionType, preparedRequest});
    }

    /** The request to pay a past payment again (a BSL answer: Result "0" and the request). */
    private static Object repeat(Server.Call c) {
        c.token("normal");
        String id = c.string("TransactionId");
        Object[] repeat = id == null ? null : REPEATS.get(Long.parseLong(id));
        if (repeat == null) {
            return Server.result(String.valueOf(NOT_FOUND));
        }
        return Server.result("0", "Response", map("TransactionType", repeat[0], "PreparedRequest", repeat[1], "Result", "0"));
    }

    /** The app's frequency code of a one-off scheduled payment (its recurring ones are the codes the payment screens send). */
    private static final int ONE_OFF = 17;
    /** The name the bank shows for each frequency code (0, pay later, is listed as a one-off). */
    private static final String[] FREQUENCIES = {"Once", "Daily", "Weekly", "Fortnightly", "Every 4 weeks", "Monthly",
            "Every 2 months", "Quarterly", "Every 4 months", "Every 5 months", "Every 6 months", "Every 7 months",
            "Every 8 months", "Every 9 months", "Every 10 months", "Every 11 months", "Annually", "Once"};

    /** The id of the next scheduled payment. */
    private static long lastScheduledId = 9000;

    /**
     * Keeps a payment scheduled for later on the from-account, as the account page lists it, or
     * changes the one being edited (its PaymentId). Returns its id.
     */
    private static long schedule(Account from, JsonObject body, int paymentType, double amount, String otherBsb,
                                 String otherNumber, String otherName, String billerCode, String crn) {
        JsonObject schedule = body.getAsJsonObject("Schedule");
        long paymentId = body.has("PaymentId") && !body.get("PaymentId").isJsonNull() ? body.get("PaymentId").getAsLong() : 0;
        if (paymentId != 0) {
            from.FutureDatedTransaction.removeIf(p -> ((Number) p.get("TransactionId")).longValue() == paymentId);
        }
        long id = paymentId != 0 ? paymentId : ++lastScheduledId;
        int frequency = 0;
        JsonElement code = schedule.get("Frequency");
        if (code != null && code.isJsonObject() && code.getAsJsonObject().has("Code")) {
            frequency = code.getAsJsonObject().get("Code").getAsInt();
        } else if (code != null && code.isJsonPrimitive()) {
            frequency = code.getAsInt();
        }
        // A payment asked for later with no frequency (BPAY sends its pay-later code 0) is listed as a one-off.
        if (frequency == 0) {
            frequency = ONE_OFF;
        }
        String description = string(body, "DescriptionIWillSee");
        String display = description == null || description.isEmpty() ? "Payment to " + otherName : description;
        Map<String, Object> payment = new LinkedHashMap<>(map("TransactionId", id, "Amount", -amount,
                "DescriptionDisplay", display, "ExtendedDescription", display, "TransactionDetails", display,
                "PaymentStartDate", string(schedule, "StartDate"), "NextPaymentDate", string(schedule, "StartDate"),
                "PaymentEndDate", string(schedule, "EndDate"), "OwnerAccountNumber", from.AccountNumber,
                "OwnerBSB", from.BSB, "OwnerDescription", description == null ? "" : description,
                "OtherBSB", otherBsb, "OtherAccountNumber", otherNumber, "OtherAccountName", otherName,
                "OtherDescription", description == null ? "" : description, "PaymentType", paymentType,
                "TransactionType", 1, "PaymentFrequency", frequency, "PaymentFrequencyDisplay", FREQUENCIES[frequency],
                "BillerNumber", billerCode == null ? "" : billerCode, "BillerName", billerCode == null ? "" : otherName,
                "CustomerReferenceNumber", crn == null ? "" : crn, "Editable", true, "PaymentStatus", 1,
                "EmailReceipt", body.has("EmailReceipt") && body.get("EmailReceipt").getAsBoolean()));
        if (schedule.has("Instances") && !schedule.get("Instances").isJsonNull()) {
            payment.put("RemainingInstances", schedule.get("Instances").getAsInt());
        }
        from.FutureDatedTransaction.add(payment);
        // The account lists its scheduled payments by their next payment date, as instants: the app
        // writes them with different offsets (BPAY in the device's zone, the others in Sydney's), and
        // some with milliseconds run into the seconds ("13:00:00000+0000"), which only the lenient
        // SimpleDateFormat reads.
        from.FutureDatedTransaction.sort(Comparator.comparing(p -> new SimpleDateFormat(Bank.DATE_PATTERN)
                .parse(String.valueOf(p.get("NextPaymentDate")), new ParsePosition(0))));
        return id;
    }

    /**
     * The monthly transfer the demo customer set up to their savings (the account page lists it
     * with the everyday account's scheduled payments), starting a week from now.
     */
    static void scheduleMonthlySaving(Account from, Account to, long now) {
        JsonObject body = new JsonObject();
        JsonObject schedule = new JsonObject();
        schedule.addProperty("StartDate", Bank.date(now + 7 * 24 * 60 * 60 * 1000L));
        schedule.addProperty("Frequency", 5);
        body.add("Schedule", schedule);
        body.addProperty("DescriptionIWillSee", "Monthly saving");
        schedule(from, body, 5, 200, to.BSB, to.AccountNumber, to.AccountNameDisplay, null, null);
    }

    // PayID registration

    /** The customer already registered this PayID (the app folds the code into its own message). */
    static final int PAYID_TAKEN = 600136;
    /** A PayID registration waiting for the SMS code, by parked id. */
    private static final Map<String, Bank.PayId> PARKED_PAYIDS = new LinkedHashMap<>();

    /** The accounts a PayID can be registered to: the open ones that take NPP payments. */
    private static List<Account> payIdAccounts(Bank bank) {
        List<Account> accounts = new ArrayList<>();
        for (Account account : bank.accounts) {
            if (account.IsNppSendable && account.AccountStatus == 1) {
                accounts.add(account);
            }
        }
        return accounts;
    }

    /** The account a PayID is registered to, at this bank or (an empty number) another; null if free. */
    private static String payIdAccount(Bank bank, String value) {
        for (Bank.PayId own : bank.payIds) {
            if (own.PayIdValue.equalsIgnoreCase(value)) {
                return own.AccountNumber;
            }
        }
        for (String other : PAYIDS.keySet()) {
            if (other.equalsIgnoreCase(value)) {
                return "";
            }
        }
        return null;
    }

    /** A customer can register a PayID while one of the contact details on file is free. */
    private static Object payIdEligibility(Server.Call c) {
        c.token("normal");
        boolean eligible = !payIdAccounts(c.bank).isEmpty()
                && (payIdAccount(c.bank, c.bank.mobileNumber) == null || payIdAccount(c.bank, c.bank.email) == null);
        return ok(map("IsEligible", eligible));
    }

    /** The PayIDs the customer may register (the mobile number and email on file), each with its accounts. */
    private static Object payIdOptions(Server.Call c) {
        c.token("normal");
        List<Object> accounts = new ArrayList<>();
        for (Account account : payIdAccounts(c.bank)) {
            accounts.add(map("AccountNameDisplay", account.AccountNameDisplay, "AccountNumber", account.AccountNumber,
                    "AccountType", account.Product.ProductAbbreviation, "BSB", account.BSB, "Balance", account.AvailableBalance));
        }
        List<Object> options = new ArrayList<>();
        options.add(map("PayIdType", "TELI", "PayIdValue", c.bank.mobileNumber, "PayIdDisplay", c.bank.mobileNumber,
                "EligibleAccounts", accounts));
        options.add(map("PayIdType", "EMAL", "PayIdValue", c.bank.email, "PayIdDisplay", c.bank.email,
                "EligibleAccounts", accounts));
        return ok(options);
    }

    /** Whether a PayID is still free, and the customer's account it is linked to if not. */
    private static Object payIdInformation(Server.Call c) {
        c.token("normal");
        String linked = payIdAccount(c.bank, c.string("PayIdValue"));
        return ok(map("Available", linked == null, "LinkedAccountNumber", linked == null ? "" : linked));
    }

    /**
     * Registers a free PayID to one of the customer's PayID accounts once the SMS code sent to the
     * mobile on file is entered: the registration is parked and the answer names where the code goes.
     */
    private static Object createPayId(Server.Call c) {
        c.token("normal");
        String value = c.string("PayIdValue");
        String type = c.string("PayIdType");
        Account account = c.bank.account(c.string("AccountNumber"));
        if (account == null || !payIdAccounts(c.bank).contains(account)) {
            return fail(INVALID_ACCOUNT, "Invalid account");
        }
        if (value == null || value.isEmpty() || payIdAccount(c.bank, value) != null) {
            return fail(PAYID_TAKEN, "PayID already registered");
        }
        Bank.PayId payId = new Bank.PayId();
        payId.PayIdValue = value;
        payId.PayIdType = type;
        payId.AccountNumber = account.AccountNumber;
        String parkedId = "PAYID-" + (PARKED_PAYIDS.size() + 1);
        PARKED_PAYIDS.put(parkedId, payId);
        return map("Result", false, "StatusCodes", new ArrayList<>(),
                "PayIdShortName", c.bank.firstName + " " + c.bank.lastName,
                "HighRiskOperation", map("CanComplete", true, "ParkedId", parkedId,
                        "MobileNumber", c.bank.mobileNumber, "Email", ""));
    }

    /** "Sends" the SMS code (the bank's security code) for a parked PayID registration. */
    private static Object sendPayIdOtp(Server.Call c) {
        c.token("normal");
        if (!PARKED_PAYIDS.containsKey(c.string("ParkedId"))) {
            return fail(NOT_FOUND, "No such operation");
        }
        return ok(map("NumberOfAttemptsRemaining", 3, "SecondsTilExpired", 300));
    }

    /** The right SMS code completes the parked registration: the PayID is the customer's from now on. */
    /** The app reads this reply as a JSON string that holds the reply object (PayIdResponseDeserializer). */
    private static Object completePayId(Server.Call c) {
        return Server.GSON.toJson(Server.GSON.toJson(completePayIdReply(c)));
    }

    private static Object completePayIdReply(Server.Call c) {
        c.token("normal");
        Bank.PayId payId = PARKED_PAYIDS.get(c.string("ParkedId"));
        if (payId == null) {
            return fail(NOT_FOUND, "No such operation");
        }
        if (!c.bank.securityCode.equals(c.string("SmsCode"))) {
            return fail(WRONG_SMS_CODE, "Incorrect code");
        }
        PARKED_PAYIDS.remove(c.string("ParkedId"));
        c.bank.payIds.add(payId);
        return map("Result", true, "StatusCodes", new ArrayList<>(), "PayIdShortName", c.bank.firstName + " " + c.bank.lastName);
    }

    // Home loan direct debits

    /** The monthly repayment the home loan's contract sets: a direct debit can't go below it. */
    static final double MINIMUM_REPAYMENT = 2100.00;

    /**
     * The direct debit that repays a home loan each month from the customer's account at another
     * bank, as the loan's scheduled payments list it (transaction type 2, no end date).
     */
    static Map<String, Object> directDebit(Account loan, long now) {
        long nextDue = now + 10 * 24 * 60 * 60 * 1000L;
        return new LinkedHashMap<>(map("TransactionId", 8001L, "Amount", MINIMUM_REPAYMENT,
                "DescriptionDisplay", "Home loan repayment", "ExtendedDescription", "Home loan repayment",
                "TransactionDetails", "Direct debit from Westpac 032000 12345678", "TransactionType", 2,
                "PaymentStartDate", Bank.date(now - 300 * 24 * 60 * 60 * 1000L), "NextPaymentDate", Bank.date(nextDue),
                "OwnerAccountNumber", loan.AccountNumber, "OwnerBSB", loan.BSB, "OwnerDescription", "Home loan repayment",
                "OtherBSB", "032000", "OtherAccountNumber", "12345678", "OtherAccountName", "Alex Citizen",
                "OtherDescription", "Home loan repayment", "PaymentType", 1, "PaymentFrequency", 5,
                "PaymentFrequencyDisplay", "Monthly", "Editable", false, "DirectDebitEditable", true, "PaymentStatus", 1,
                "EmailReceipt", false));
    }

    /**
     * A new amount for a home loan's direct debit (the request names the loan as the account paid
     * to and the direct debit by its PaymentId); it may not be below the minimum repayment.
     */
    private static Object changeDirectDebit(Server.Call c) {
        c.token("normal");
        Account loan = c.bank.account(string(object(c.body, "TransferTo"), "AccountNumber"));
        long id = c.body.has("PaymentId") ? c.body.get("PaymentId").getAsLong() : 0;
        Map<String, Object> debit = null;
        if (loan != null) {
            for (Map<String, Object> payment : loan.FutureDatedTransaction) {
                if (((Number) payment.get("TransactionId")).longValue() == id && Integer.valueOf(2).equals(payment.get("TransactionType"))) {
                    debit = payment;
                }
            }
        }
        if (debit == null) {
            return fail(NOT_FOUND, "No such direct debit");
        }
        double amount = amount(c.body);
        if (amount < MINIMUM_REPAYMENT) {
            return fail(INVALID_AMOUNT, "Below the minimum repayment");
        }
        debit.put("Amount", amount);
        return ok(map("Amount", amount, "TransferTo", map("AccountNumber", loan.AccountNumber, "BSB", loan.BSB),
                "TransactionDate", Bank.date(new Date().getTime())));
    }
}
