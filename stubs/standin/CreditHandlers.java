/*
 * Stand-in bank server for the app's tests and start command: NOT a bank. The handlers of the
 * credit card (Orange One) account calls and of account closure: card validation and account
 * activation with autopay, the accounts a card's positive funds may go to and the transfer itself,
 * instalment plans (eligibility, terms, create, list, edit, cancel, pay), the closure of a savings
 * or transaction account and the early closure of a personal loan with its payout. Plans and
 * closures are kept here beside the Bank; money moves on the Bank's accounts; business errors are
 * the codes the app maps.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.Bank.Account;
import standin.Bank.Card;

import static standin.Server.dg;
import static standin.Server.fail;
import static standin.Server.map;
import static standin.Server.object;
import static standin.Server.ok;
import static standin.Server.string;
import static standin.Server.result;

final class CreditHandlers {
    /** Card statuses (the app's CardStatus numbers) of a card that awaits activation, and of an active one. */
    static final int NOT_ACTIVE = 10;
    static final int IN_PRODUCTION = 5;
    static final int ACTIVE = 1;
    static final int NORMAL = 3;
    /** Wrong last four digits; too many wrong attempts; no Orange Everyday account to repay from. */
    static final int WRONG_DIGITS = 40103;
    static final int TOO_MANY_ATTEMPTS = 40104;
    static final int NO_EVERYDAY_ACCOUNT = 307040;
    static final int ACTIVATION_ATTEMPTS = 3;
    /** An instalment plan that is not there; an amount over what may become a plan. */
    static final int NO_PLAN = 307068;
    static final int OVER_INSTALMENT_BALANCE = 307069;
    /** The most plans an account may have. */
    static final int PLAN_LIMIT = 3;
    /** Yearly interest of a plan, in percent. */
    static final float PLAN_RATE = 9.99f;
    /** The BSL transfer's insufficient funds and invalid account codes. */
    static final String INSUFFICIENT_FUNDS = "20230";
    static final String INVALID_ACCOUNT = "20410";
    /** Closure eligibility codes (the app's AccountClosureEligibilityCodes). */
    static final int ELIGIBLE = 1000;
    static final int INCORRECT_STATE = 1004;
    static final int BALANCE_OVER_10K = 1005;
    static final int NO_OTHER_ACTIVE_OE = 1100;
    /** Account statuses: active, closed. */
    static final int OPEN = 1;
    static final int CLOSED = 6;
    private static final List<String> CLOSING_REASONS = Arrays.asList("I have another account with another bank",
            "The interest rate is too low", "I am consolidating my accounts", "Other");

    /** One instalment plan of a credit card account. */
    static final class Plan {
        int id;
        String name;
        double amount;
        double balance;
        int term;
        String createDate;
        String startDate;
        int editsRemaining = 2;
    }

    private final Map<String, List<Plan>> plans = new HashMap<>();
    private final Map<String, Integer> wrongDigits = new HashMap<>();
    private int lastPlanId = 100;
    /** The personal loans whose early closure the customer asked for, with how it is paid. */
    private final Map<String, String> loanClosures = new HashMap<>();

    private CreditHandlers() {
    }

    /** A credit card account whose new card awaits activation: its credit limit and its card's statuses; the card has no PIN yet. */
    static void awaitsActivation(Bank bank, Account credit, Card card) {
        credit.AvailableBalance = 6000 + credit.CurrentBalance;
        card.PrimaryCardStatus = NOT_ACTIVE;
        card.SubCardStatus = IN_PRODUCTION;
        card.IsPinSetup = false;
        bank.cards.add(card);
    }

    static void register(Server server) {
        CreditHandlers credit = new CreditHandlers();
        server.on(dg("ValidateCreditCard", "ValidateCreditCard"), credit::validateCard);
        server.on(dg("ActivateAccount", "ActivateAccount"), credit::activate);
        server.on(dg("GetEligibleRepaymentAccounts", "GetEligibleRepaymentAccounts"), CreditHandlers::repaymentAccounts);
        server.on("/MoveMoneyService/v1/MoveMoneyService.svc/json/BankTransfer/Validate", c -> transfer(c, false));
        server.on("/MoveMoneyService/v1/MoveMoneyService.svc/json/BankTransfer", c -> transfer(c, true));
        server.on(dg("GetEligibilityForInstalments", "GetEligibilityForInstalments"), credit::eligibility);
        server.on(dg("GetInstalmentTermsAndDetails", "GetInstalmentTermsAndDetails"), credit::terms);
        server.on(dg("CreateInstalmentPlan", "CreateInstalmentPlan"), credit::createPlan);
        server.on(dg("GetInstalments", "GetInstalments"), credit::instalments);
        server.on(dg("GetInstalmentEditTerms", "GetInstalmentEditTerms"), credit::editTerms);
        server.on(dg("EditInstalmentPlan", "EditInstalmentPlan"), credit::editPlan);
        server.on(dg("CancelAccountInstalment", "CancelAccountInstalment"), credit::cancelPlan);
        server.on(dg("GetPlanRepaymentDetails", "GetPlanRepaymentDetails"), credit::repaymentDetails);
        server.on(dg("ValidateRepaymentTransfer", "ValidateRepaymentTransfer"), c -> credit.payPlan(c, false));
        server.on(dg("RepaymentTransfer", "RepaymentTransfer"), c -> credit.payPlan(c, true));
        server.on(dg("EligibilityAccountClosure", "GetEligibilityAccountClosure"), CreditHandlers::closureEligibility);
        server.on(dg("ListAccountClosureReasons", "GetListAccountClosureReasons"),
                c -> ok(map("Reasons", CLOSING_REASONS)));
        server.on(dg("GetAccountClosingBalance", "GetAccountClosingBalance"), CreditHandlers::closingBalance);
        server.on("/api/AccountDetails/Service/AccountDetailsService.svc/json/accountdetails/AccountDetails",
                CreditHandlers::accountDetails);
        server.on(dg("AdditionalAccountDetails", "AdditionalAccountDetails"), CreditHandlers::additionalDetails);
        server.on(dg("AccountClosure", "CloseAccount"), CreditHandlers::closeAccount);
        server.on(dg("GetPLEarlyClosureEligibility", "GetPLEarlyClosureEligibility"), credit::loanClosureEligibility);
        server.on(dg("AccountEarlyClosure", "ProcessAccountEarlyClosure"), credit::loanEarlyClosure);
    }

    // Helpers

    private static double number(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsDouble();
    }

    /** The account of the request's AccountNumber, when it is the customer's; else refused with 400. */
    private static Account account(Server.Call c) {
        Account account = c.bank.account(string(c.body, "AccountNumber"));
        if (account == null) {
            throw new Server.Refusal(400);
        }
        return account;
    }

    /** The card linked to an account, or null. */
    private static Card cardOf(Bank bank, Account account) {
        for (Card card : bank.cards) {
            for (Bank.LinkedAccount linked : card.LinkedAccounts) {
                if (linked.AccountNumber.equals(account.AccountNumber)) {
                    return card;
                }
            }
        }
        return null;
    }

    /** An account as the app's account transfer models read it. */
    private static Map<String, Object> transferAccount(Account account) {
        return map("AccountNumber", account.AccountNumber, "BSB", account.BSB, "AccountNameDisplay",
                account.AccountNameDisplay, "NickName", account.Nickname, "AccountStatus", account.AccountStatus,
                "AccountOwnerType", account.AccountOwnerType, "CurrentBalance", account.CurrentBalance,
                "AvailableBalance", account.AvailableBalance, "OperationAuthority", account.OperationAuthority,
                "CanSendReciept", true, "IsCreditCard", account.Product.ProductType == 6);
    }

    /** The customer's open everyday (transaction) and savings accounts: where a card's money may go. */
    private static List<Account> ownAccounts(Bank bank) {
        List<Account> accounts = new ArrayList<>();
        for (Account account : bank.accounts) {
            int type = account.Product.ProductType;
            if (account.AccountStatus == OPEN && (type == 1 || type == 3)) {
                accounts.add(account);
            }
        }
        return accounts;
    }

    private static Account everyday(Bank bank) {
        for (Account account : ownAccounts(bank)) {
            if ("4400".equals(account.Product.ProductCode)) {
                return account;
            }
        }
        return null;
    }

    // Card activation and autopay

    /** Counts wrong digits per card; the third wrong try, and every later one, is 40104. */
    private Object checkDigits(Server.Call c, Card card) {
        String digits = string(c.body, "LastFourDigitsOfCard");
        String hash = card.HashedCardNumber;
        if (wrongDigits.getOrDefault(hash, 0) >= ACTIVATION_ATTEMPTS) {
            return fail(TOO_MANY_ATTEMPTS, "Too many attempts");
        }
        if (digits == null || !card.MaskedCardNumber.substring(card.MaskedCardNumber.length() - 4).equals(digits)) {
            int wrong = wrongDigits.merge(hash, 1, Integer::sum);
            return wrong >= ACTIVATION_ATTEMPTS ? fail(TOO_MANY_ATTEMPTS, "Too many attempts")
                    : fail(WRONG_DIGITS, "Wrong card digits");
        }
        return null;
    }

    private Object validateCard(Server.Call c) {
        c.token("normal");
        Card card = c.bank.card(string(c.body, "HashedCardNumber"));
        if (card == null || cardOf(c.bank, account(c)) != card) {
            return fail(WRONG_DIGITS, "Unknown card");
        }
        Object refused = checkDigits(c, card);
        if (refused != null) {
            return refused;
        }
        Account everyday = everyday(c.bank);
        if (everyday == null) {
            return fail(NO_EVERYDAY_ACCOUNT, "No Orange Everyday account");
        }
        Map<String, Object> repayment = transferAccount(everyday);
        repayment.put("PaymentOption", "F");
        return ok(repayment);
    }

    /** Activates the card and keeps the autopay account and option. */
    private Object activate(Server.Call c) {
        c.token("normal");
        Account account = account(c);
        Card card = c.bank.card(string(c.body, "HashedCardNumber"));
        if (card == null || cardOf(c.bank, account) != card) {
            return fail(WRONG_DIGITS, "Unknown card");
        }
        Object refused = checkDigits(c, card);
        if (refused != null) {
            return refused;
        }
        Account repayFrom = c.bank.account(string(c.body, "AutoRepayAccountNumber"));
        if (repayFrom == null || !ownAccounts(c.bank).contains(repayFrom)) {
            return fail(Integer.parseInt(INVALID_ACCOUNT), "Invalid autopay account");
        }
        card.PrimaryCardStatus = ACTIVE;
        card.SubCardStatus = NORMAL;
        account.AccountStatus = OPEN;
        c.bank.autopay.put(account.AccountNumber, new String[]{repayFrom.AccountNumber, repayFrom.BSB,
                string(c.body, "AutoRepayOption")});
        return ok("Activated");
    }

    /** One mapping per open credit account: the accounts its money may go to. */
    private static Object repaymentAccounts(Server.Call c) {
        c.token("normal");
        List<Object> mappings = new ArrayList<>();
        List<Object> targets = new ArrayList<>();
        for (Account account : ownAccounts(c.bank)) {
            targets.add(transferAccount(account));
        }
        for (Account account : c.bank.accounts) {
            if (account.Product.ProductType == 6 && account.AccountStatus == OPEN) {
                mappings.add(map("FromAccount", transferAccount(account), "ToAccounts", targets, "IsAutoPayON", false));
            }
        }
        return ok(map("AccountMappings", mappings));
    }

    /**
     * The BSL transfer between own accounts: validation only, or booked. A credit card account gives
     * only what it holds in credit; other accounts their available balance.
     */
    private static Object transfer(Server.Call c, boolean book) {
        c.token("normal");
        Account from = c.bank.account(string(object(c.body, "TransferFrom"), "AccountNumber"));
        Account to = c.bank.account(string(object(c.body, "TransferTo"), "AccountNumber"));
        double amount = number(c.body, "Amount");
        if (from == null || to == null || from == to || from.AccountStatus != OPEN || to.AccountStatus != OPEN) {
            return result(INVALID_ACCOUNT, "StatusDataContract", List.of(INVALID_ACCOUNT));
        }
        double available = from.Product.ProductType == 6 ? Math.max(from.CurrentBalance, 0) : from.AvailableBalance;
        if (amount <= 0 || amount > available) {
            return result(INSUFFICIENT_FUNDS, "StatusDataContract", List.of(INSUFFICIENT_FUNDS));
        }
        String receipt = "";
        if (book) {
            String description = string(c.body, "DescriptionIWillSee");
            receipt = c.bank.transfer(from, to, amount,
                    description == null || description.isEmpty() ? "Transfer to " + to.AccountNameDisplay : description);
        }
        return result("0", "Response", map("Amount", amount, "ReceiptNumber", receipt, "TransactionDate",
                Bank.date(new Date().getTime()), "TransferFrom", c.body.get("TransferFrom"), "TransferTo",
                c.body.get("TransferTo"), "CurrentBalance", from.CurrentBalance, "AvailableBalance", from.AvailableBalance));
    }

    // Instalment plans

    private List<Plan> plansOf(Account account) {
        return plans.computeIfAbsent(account.AccountNumber, number -> new ArrayList<>());
    }

    /** What the account owes less what its plans already hold. */
    private double instalmentBalance(Account account) {
        double inPlans = 0;
        for (Plan plan : plansOf(account)) {
            inPlans += plan.balance;
        }
        return Bank.round(Math.max(-account.CurrentBalance - inPlans, 0));
    }

    private static double monthly(double amount, int months) {
        double rate = PLAN_RATE / 1200;
        return Bank.round(amount * rate / (1 - Math.pow(1 + rate, -months)));
    }

    /** The date this many months after the time, on its day of the month (a shorter month's last day). */
    private static String monthsAfter(long time, int months) {
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(time);
        date.add(Calendar.MONTH, months);
        return Bank.date(date.getTimeInMillis());
    }

    /** One term of a plan of this amount, with its first repayment a month away. */
    private static Map<String, Object> term(double amount, int months, long now) {
        double monthly = monthly(amount, months);
        double total = Bank.round(monthly * months);
        return map("InstalmentTermMonthLength", months % 12, "InstalmentTermYearLength", months / 12,
                "MonthlyInstalmentAmount", monthly, "FirstRepaymentDueDate", monthsAfter(now, 1),
                "InterestRate", PLAN_RATE, "TotalInterestCharges", Bank.round(total - amount),
                "TotalAmountToBeRepaid", total, "CreateDate", Bank.date(now), "StartDate", Bank.date(now),
                "EndDate", monthsAfter(now, months), "NumberOfEditsRemaining", 2);
    }

    private Plan plan(Account account, int id) {
        for (Plan plan : plansOf(account)) {
            if (plan.id == id) {
                return plan;
            }
        }
        return null;
    }

    private Object eligibility(Server.Call c) {
        c.token("normal");
        Account account = account(c);
        double available = instalmentBalance(account);
        return ok(map("IsFirstInstalment", plansOf(account).isEmpty(),
                "IsInstalmentsLimitReached", plansOf(account).size() >= PLAN_LIMIT, "IsAccountInArrear", false,
                "IsBalanceAvailableForInstalment", available > 0, "AvailableInstalmentBalance", available));
    }

    /** The 6, 12 and 24 month terms of the asked amount, and the names the account's plans use. */
    private Object terms(Server.Call c) {
        c.token("normal");
        Account account = account(c);
        double amount = number(c.body, "InstalmentPlanAmount");
        double available = instalmentBalance(account);
        if (amount <= 0 || amount > available) {
            return fail(OVER_INSTALMENT_BALANCE, "Amount over the instalment balance");
        }
        long now = new Date().getTime();
        List<Object> terms = new ArrayList<>();
        for (int months : new int[]{6, 12, 24}) {
            terms.add(term(amount, months, now));
        }
        List<String> names = new ArrayList<>();
        for (Plan plan : plansOf(account)) {
            names.add(plan.name);
        }
        return ok(map("InstalmentTermCount", terms.size(), "AvailableInstalmentBalance", available,
                "InstalmentPlanAmount", amount, "InstalmentTerms", terms, "InstalmentPlanNames", names));
    }

    private Object createPlan(Server.Call c) {
        c.token("normal");
        Account account = account(c);
        double amount = number(c.body, "PlanAmount");
        int term = (int) number(c.body, "Term");
        if (plansOf(account).size() >= PLAN_LIMIT || amount <= 0 || amount > instalmentBalance(account) || term <= 0) {
            return fail(OVER_INSTALMENT_BALANCE, "Plan not allowed");
        }
        Plan plan = new Plan();
        plan.id = ++lastPlanId;
        plan.name = string(c.body, "Name");
        plan.amount = amount;
        plan.balance = amount;
        plan.term = term;
        plan.createDate = Bank.date(new Date().getTime());
        plan.startDate = plan.createDate;
        plansOf(account).add(plan);
        return ok(null);
    }

    private Object instalments(Server.Call c) {
        c.token("normal");
        Account account = account(c);
        long now = new Date().getTime();
        List<Object> list = new ArrayList<>();
        for (Plan plan : plansOf(account)) {
            double monthly = monthly(plan.amount, plan.term);
            // What is owed counts the repayments (interest in them) less what was paid off the plan, in cents.
            long owed = Math.round((monthly * plan.term - plan.amount + plan.balance) * 100);
            long instalment = Math.round(monthly * 100);
            int remaining = (int) ((owed + instalment - 1) / instalment);
            list.add(map("CreateDate", plan.createDate, "Name", plan.name, "Status", 1, "CurrentBalance", plan.balance,
                    "MonthlyInstalmentAmount", monthly, "Identifier", plan.id, "EndDate",
                    monthsAfter(now, remaining), "NextPaymentDueDate", monthsAfter(now, 1),
                    "RemainingRepaymentCount", remaining, "TotalInterestCharges",
                    Bank.round(monthly * plan.term - plan.amount), "TotalAmountToBeRepaid", Bank.round(monthly * plan.term),
                    "InstalmentTermMonthLength", plan.term % 12, "InstalmentTermYearLength", plan.term / 12,
                    "NumberOfEditsRemaining", plan.editsRemaining, "IsEditable", plan.editsRemaining > 0,
                    "IsDeletable", plan.balance == plan.amount, "IsPayable", true, "InstalmentType", 1));
        }
        return ok(map("InstalmentPlanCount", list.size(), "InstalmentPlans", list, "IsAccountInArrears", false));
    }

    /** The terms a plan's remaining balance may move to. */
    private Object editTerms(Server.Call c) {
        c.token("normal");
        Plan plan = plan(account(c), (int) number(c.body, "InstalmentId"));
        if (plan == null) {
            return fail(NO_PLAN, "No such plan");
        }
        long now = new Date().getTime();
        List<Object> terms = new ArrayList<>();
        for (int months : new int[]{6, 12, 24}) {
            terms.add(term(plan.balance, months, now));
        }
        return ok(map("CurrentBalance", plan.balance, "FirstRepaymentDueDate", monthsAfter(now, 1),
                "InterestRate", PLAN_RATE, "CreateDate", plan.createDate, "StartDate", plan.startDate,
                "InstalmentTerms", terms));
    }

    private Object editPlan(Server.Call c) {
        c.token("normal");
        String id = string(c.body, "InstalmentId");
        Plan plan = id == null ? null : plan(account(c), Integer.parseInt(id));
        if (plan == null || plan.editsRemaining <= 0) {
            return fail(NO_PLAN, "No such plan");
        }
        plan.name = string(c.body, "Name");
        plan.term = (int) number(c.body, "Term");
        plan.editsRemaining--;
        return ok(null);
    }

    private Object cancelPlan(Server.Call c) {
        c.token("normal");
        String id = string(c.body, "InstalmentId");
        Plan plan = id == null ? null : plan(account(c), Integer.parseInt(id));
        if (plan == null) {
            return fail(NO_PLAN, "No such plan");
        }
        plansOf(account(c)).remove(plan);
        return ok(null);
    }

    /** What is due on a plan now, and the autopay account the payment comes from by default. */
    private Object repaymentDetails(Server.Call c) {
        c.token("normal");
        Account account = account(c);
        Plan plan = plan(account, (int) number(c.body, "InstalmentId"));
        if (plan == null) {
            return fail(NO_PLAN, "No such plan");
        }
        String[] repay = c.bank.autopay.get(account.AccountNumber);
        Account from = repay == null ? everyday(c.bank) : c.bank.account(repay[0]);
        return ok(map("CurrentBalance", plan.balance, "AmountDue", Math.min(plan.balance, monthly(plan.amount, plan.term)),
                "AutoPayAccount", from == null ? null : map("BSB", from.BSB, "AccountNumber", from.AccountNumber)));
    }

    /** Pays a plan from an own account into the credit card account: validation only, or booked. */
    private Object payPlan(Server.Call c, boolean book) {
        c.token("normal");
        Account from = c.bank.account(string(object(c.body, "TransferFrom"), "AccountNumber"));
        Account to = c.bank.account(string(object(c.body, "TransferTo"), "AccountNumber"));
        String id = string(c.body, "InstalmentId");
        Plan plan = to == null || id == null ? null : plan(to, Integer.parseInt(id));
        double amount = number(c.body, "Amount");
        if (from == null || plan == null || !ownAccounts(c.bank).contains(from)) {
            return fail(NO_PLAN, "No such plan");
        }
        if (amount <= 0 || amount > from.AvailableBalance) {
            return fail(Integer.parseInt(INSUFFICIENT_FUNDS), "Insufficient funds");
        }
        if (amount > plan.balance) {
            return fail(OVER_INSTALMENT_BALANCE, "Amount over the plan's balance");
        }
        if (book) {
            c.bank.transfer(from, to, amount, "Instalment plan " + plan.name);
            plan.balance = Bank.round(plan.balance - amount);
            if (plan.balance == 0) {
                plansOf(to).remove(plan);
            }
        }
        return ok(null);
    }

    // Account closure

    /**
     * Savings and everyday accounts: open, at most 10,000, and an everyday account only when
     * another open one remains.
     */
    private static Object closureEligibility(Server.Call c) {
        c.token("normal");
        Account account = account(c);
        int code = ELIGIBLE;
        if (account.AccountStatus != OPEN) {
            code = INCORRECT_STATE;
        } else if (account.CurrentBalance > 10000) {
            code = BALANCE_OVER_10K;
        } else if ("4400".equals(account.Product.ProductCode)) {
            int everyday = 0;
            for (Account other : ownAccounts(c.bank)) {
                everyday += "4400".equals(other.Product.ProductCode) ? 1 : 0;
            }
            code = everyday > 1 ? ELIGIBLE : NO_OTHER_ACTIVE_OE;
        }
        return ok(map("EligibilityCodes", List.of(map("CriteriaCode", code, "CriteriaDescription", ""))));
    }

    private static Object closingBalance(Server.Call c) {
        c.token("normal");
        Account account = account(c);
        return ok(map("ClosingBalance", account.CurrentBalance, "InterestAmount", 0.0, "PenaltyAmount", 0.0,
                "CurrentBalance", account.CurrentBalance, "PendingVisaTransactions", 0.0));
    }

    /** The account where a closed account's balance goes: the first other open everyday or savings account. */
    private static Account linkedAccount(Bank bank, Account account) {
        for (Account other : ownAccounts(bank)) {
            if (other != account) {
                return other;
            }
        }
        return null;
    }

    private static Object accountDetails(Server.Call c) {
        c.token("normal");
        Account account = account(c);
        Account linked = linkedAccount(c.bank, account);
        List<Object> links = new ArrayList<>();
        if (linked != null) {
            links.add(map("BSB", linked.BSB, "AccountNumber", linked.AccountNumber, "Name", linked.AccountNameDisplay,
                    "BankName", "This bank"));
        }
        Map<String, Object> details = new LinkedHashMap<>(map("AccountName", account.AccountNameDisplay, "BSB",
                account.BSB, "AccountNumber", account.AccountNumber, "LinkedAccounts", links, "CurrentBalance",
                account.CurrentBalance, "AccruedInterest", "0.00"));
        if (account.Product.ProductType == 7) {
            details.put("PaymentThreshold", "100.00");
            details.put("PaymentDueDateThreshold", "7");
        }
        Map<String, Object> response = new LinkedHashMap<>(map("Account", details));
        response.putAll(DashboardHandlers.cardDetails(c.bank, account));
        return ok(response);
    }

    private static Object additionalDetails(Server.Call c) {
        c.token("normal");
        Account account = account(c);
        Map<String, Object> details = map("BonusInterestAccounts", new ArrayList<>());
        // A home loan's minimum repayment, which its direct debit may not go below (PaymentHandlers).
        if (account.Product.ProductType == 2) {
            details.put("MinimumRepaymentAndRecurrence", map("Amount", PaymentHandlers.MINIMUM_REPAYMENT, "Reccurance", "Monthly"));
        }
        return ok(map("Account", details));
    }

    /** Closes an eligible account: its balance goes to the linked account, then it is closed. */
    private static Object closeAccount(Server.Call c) {
        c.token("normal");
        Account account = account(c);
        Account linked = linkedAccount(c.bank, account);
        if (account.AccountStatus != OPEN || account.CurrentBalance > 10000 || linked == null) {
            return ok(map("ClosureStatusCode", "2", "ClosureCodes",
                    List.of(map("Code", INCORRECT_STATE, "Description", "Account can't be closed"))));
        }
        if (account.CurrentBalance > 0) {
            c.bank.transfer(account, linked, account.CurrentBalance, "Account closure");
        }
        account.AccountStatus = CLOSED;
        return ok(map("ClosureStatusCode", "0", "ClosureCodes", new ArrayList<>()));
    }

    // Early closure of a personal loan

    /** A loan already asked to close has its consent taken; an open loan of the customer may close. */
    private Object loanClosureEligibility(Server.Call c) {
        c.token("normal");
        Account loan = account(c);
        boolean asked = loanClosures.containsKey(loan.AccountNumber);
        Map<String, Object> result = ok(null);
        result.remove("Response");
        result.put("EligibilityRules", List.of(
                map("DisplayName", "CLOSURE_CONSENT_ALREADY_TAKEN", "Eligible", asked, "Id", "1"),
                map("DisplayName", "ACCOUNT_UNCLEARED_FUND", "Eligible", loan.AccountStatus != OPEN, "Id", "3")));
        return result;
    }

    /** Takes the consent to close the loan early, internal (paid from an own account) or external. */
    /**
     * A personal loan's payout, the transfer its early closure ends with (PlLastPayment, sent to
     * the transfer's address): from an open everyday account whose available balance holds it, of
     * no more than the loan owes.
     */
    static Object payOut(Server.Call c, boolean book) {
        Account from = c.bank.account(string(object(c.body, "TransferFrom"), "AccountNumber"));
        Account loan = c.bank.account(string(object(c.body, "TransferTo"), "AccountNumber"));
        double amount = number(c.body, "Amount");
        if (from == null || loan == null || from.AccountStatus != OPEN || !"4400".equals(from.Product.ProductCode)
                || loan.AccountStatus != OPEN || loan.Product.ProductType != 7) {
            return fail(PaymentHandlers.INVALID_ACCOUNT, "Invalid account");
        }
        if (amount <= 0 || amount > -loan.CurrentBalance) {
            return fail(PaymentHandlers.INVALID_AMOUNT, "Invalid amount");
        }
        if (amount > from.AvailableBalance) {
            return fail(PaymentHandlers.INSUFFICIENT_FUNDS, "Insufficient funds");
        }
        String receipt = book ? c.bank.transfer(from, loan, amount, "Payout " + loan.AccountNameDisplay) : "R0";
        return ok(map("Amount", amount, "ReceiptNumber", Long.parseLong(receipt.replaceAll("\\D", "")),
                "TransactionDate", Bank.date(new Date().getTime()), "TransferFrom", c.body.get("TransferFrom"),
                "TransferTo", c.body.get("TransferTo")));
    }

    private Object loanEarlyClosure(Server.Call c) {
        c.token("normal");
        Account loan = account(c);
        if (loan.Product.ProductType != 7 || loan.AccountStatus != OPEN || loanClosures.containsKey(loan.AccountNumber)) {
            return fail(INCORRECT_STATE, "Loan can't be closed");
        }
        loanClosures.put(loan.AccountNumber, string(c.body, "ClosureAction"));
        return ok(true);
    }
}
