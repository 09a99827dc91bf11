/*
 * Stand-in bank server for the app's tests and start command: NOT a bank. This is its data, held
 * in memory: one demo customer with accounts, transactions, cards, saved payees, billers, PayIDs,
 * messages, statements and offers, plus the tokens it has issued. Handlers read and change it while
 * holding its lock (Server does that). The public fields of the nested classes carry the JSON keys
 * the app reads, so Gson writes them as they are. Times are real ones (new Date(), which a test
 * sandbox does not fake), as a separate server's would be.
 */
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class Bank {
    /** The demo customer's credentials; dates of birth are dd/MM/yyyy as the app sends them. */
    public static final String CLIENT_NUMBER = "12345678";
    public static final String ACCESS_CODE = "2468";
    public static final String DATE_OF_BIRTH = "15/03/1985";
    public static final String MAIDEN_NAME = "Smith";
    /** The code "sent by SMS" at registration. */
    public static final String SECURITY_CODE = "123456";

    private static final long DAY = 24 * 3600_000L;

    public String clientNumber = CLIENT_NUMBER;
    public String accessCode = ACCESS_CODE;
    public String dateOfBirth = DATE_OF_BIRTH;
    public String maidenName = MAIDEN_NAME;
    public String securityCode = SECURITY_CODE;
    public String firstName = "Alex";
    public String lastName = "Citizen";
    public String mobileNumber = "0412345678";
    public String email = "alex.citizen@example.com";
    /** The rest of the contact details (see SettingsHandlers); a null mailing address = same as residential. */
    public String otherPhone = "";
    public Object residentialAddress = Server.map("StreetNumber", "1", "StreetName", "Example", "StreetType", "Street",
            "Line1", "1 Example Street", "Suburb", "Sydney", "State", "NSW", "PostalCode", "2000", "Country", "Australia");
    public Object mailingAddress;
    /** The device token registered for push messages, null until the app registers one. */
    public String pushToken;
    /** Push notification settings per account number, made on the first request (SettingsHandlers). */
    public final Map<String, List<SettingsHandlers.NotificationCategory>> notifications = new HashMap<>();
    /** Google Pay tokens registered for a card: token reference id to the card's hashed number. */
    public final Map<String, String> paymentTokens = new HashMap<>();
    /** The PIN (plain) set on each card, by hashed card number. */
    public final Map<String, String> pins = new HashMap<>();
    /** The autopay set at a credit card account's activation, by its number: the account, BSB and option (F or M) it is paid from. */
    public final Map<String, String[]> autopay = new HashMap<>();
    /** Names of the remote feature toggles that are on (the names the app's FeaturesToggle knows). */
    public final Set<String> features = new LinkedHashSet<>();

    public final List<Account> accounts = new ArrayList<>();
    public final List<Card> cards = new ArrayList<>();
    public final List<FraudAlert> fraudAlerts = new ArrayList<>();
    public final List<Payee> payees = new ArrayList<>();
    public final List<Biller> billers = new ArrayList<>();
    public final List<PayId> payIds = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();
    public final List<Statement> statements = new ArrayList<>();
    /** How the home loan statements go out: "P" (paper) or "E" (e-statements to the email on file). */
    public String homeLoanStatementOption = "P";
    public final List<Offer> offers = new ArrayList<>();
    /** Applications the customer started in the web application and has not finished: the menu's pending rows. */
    public final List<Application> applications = new ArrayList<>();
    /** The customer's nationality as the bank holds it, a country code; null until the customer gives one (OffersHandlers). */
    public String nationality = "AU";
    /** The hardship requests sent, newest last; each is the request's JSON as the app sent it (OffersHandlers). */
    public final List<com.google.gson.JsonObject> supportRequests = new ArrayList<>();
    /**
     * The details the bank asks the customer to update (the "update your details" prompt): the
     * date they're due by (dd MMM yyyy), null when none are due; whether the request is a data
     * remediation (CDR); and whether the customer put the prompt off (OffersHandlers).
     */
    public String detailsDue;
    public boolean detailsRemediation;
    public boolean detailsSnoozed;

    /** Issued tokens and their kind: "prelogin", "normal", "public". */
    private final Map<String, String> tokens = new HashMap<>();
    /** Refresh token to the normal token it was issued with. */
    private final Map<String, String> refreshTokens = new HashMap<>();
    private long lastId = 1000;

    public static final class Product {
        public String ProductName;
        public String ProductAbbreviation;
        public String ProductCode;
        public int ProductType;
        public int Status = 1;
        public boolean Active = true;
        public boolean HasInterest;
        /** Whether the account earns rewards (rebates, cashback): the app shows its rewards tab. */
        public boolean HasRewards;
        public List<Integer> Features;
    }

    public static final class Account {
        public String AccountNumber;
        public String BSB = "923100";
        public String AccountName;
        public String AccountNameDisplay;
        /** The name the account card shows. */
        public String AccountNameFullDisplay;
        public String Nickname = "";
        public double CurrentBalance;
        public double AvailableBalance;
        public int AccountStatus = 1;
        public int AccountOwnerType = 1;
        public boolean OperationAuthority = true;
        public float PayAnyoneDailyLimit;
        public float PayAnyoneAvailable;
        public boolean IsNppSendable;
        public Product Product = new Product();
        /** Newest first; sent in pages, not with the account. */
        public transient List<Transaction> transactions = new ArrayList<>();
        /** The account's scheduled (future-dated) payments, sent with the account. */
        public List<Map<String, Object>> FutureDatedTransaction = new ArrayList<>();
    }

    public static final class Transaction {
        public long TransactionId;
        public String TransactionDate;
        public double Amount;
        public double Balance;
        public String ExtendedDescription;
        public String TransactionDetails = "";
        public String ReceiptNumber;
        public String TransactionCode = "";
        public int TransactionType;
        public boolean Repeatable;
    }

    public static final class LinkedAccount {
        public String AccountNumber;
        public String ProductName;
    }

    public static final class Address {
        public String Line1 = "1 Example Street";
        public String Line2 = "";
        public String Suburb = "Sydney";
        public String State = "NSW";
        public String PostalCode = "2000";
        public String Country = "Australia";
    }

    /** Statuses are the app's CardStatus and WarmReasonType numbers: active/normal, no warm reason. */
    public static final class Card {
        public String HashedCardNumber;
        public String MaskedCardNumber;
        public String MaskedCardNumberWithBin;
        public String CardholderName;
        public int PrimaryCardStatus = 1;
        public int SubCardStatus = 3;
        public int WarmReason = 2;
        public boolean IsPinSetup = true;
        public boolean IsReissuedInCurrMonth;
        public boolean IsCardAvailableForActivation = true;
        public Address Address = new Address();
        public List<LinkedAccount> LinkedAccounts = new ArrayList<>();
    }

    /** A card transaction flagged as possible fraud, awaiting the customer's answer. */
    public static final class FraudAlert {
        public String AccountName;
        public String HashedCardNumber;
        public String Description;
        public String Amount;
        public String Status;
    }

    public static final class Payee {
        public String Id;
        public String AccountName;
        public String BSB;
        public String AccountNumber;
        public String Nickname = "";
        public String PayIdValue;
        public String PayIdType;
        /** When the customer last paid this payee (Bank.date); null until the first payment. */
        public String LastPaymentDate;
    }

    public static final class Biller {
        public String Id;
        public String Name;
        public String Nickname = "";
        public String BillerCode;
        public String BillerName;
        public String CRN;
        public boolean VariableCRN;
        public double UpperLimit = 99999.99;
    }

    /** A PayID the customer registered to one of the accounts. */
    public static final class PayId {
        public String PayIdValue;
        public String PayIdType;
        public String AccountNumber;
        public String Status = "Active";
    }

    /**
     * One secure message; a thread is the messages sharing a ThreadId (the id of its first
     * message). Sent = written by the customer (a Draft until sent), otherwise by the bank. The
     * topic, product and account of a thread are those of its first message.
     */
    public static final class Message {
        public long MyMessageID;
        public long ThreadId;
        public String Subject;
        public String Body;
        public String Date;
        public boolean Sent;
        public boolean Read;
        public boolean Draft;
        public int TopicId;
        public String OtherTopic = "";
        public int ProductId = -1;
        public String AccountNumber = "";
    }

    public static final class Statement {
        public String Id;
        public String AccountNumber;
        public String DocumentType = "Statement";
        public String StartDate;
        public String EndDate;
    }

    public static final class Offer {
        public String Id;
        public String Location;
        public String Title;
        public String Snippet;
        public String Description;
        public String URL;
        /** The banner page an account card shows for an offer at a product page (none elsewhere). */
        public String Banner;
        /** The customer's answers to the offer as the app records them (Contact, Accept, Reject), oldest first. */
        public final List<String> answers = new ArrayList<>();
    }

    /** A pending application; the app reads its ids as numbers (the cancel dialog's id). */
    public static final class Application {
        public String ApplicationID;
        public String ProductApplyID;
        public String ProductName;
        public String Status;
        public String AccountType;
    }

    /** The demo customer's data as it stands before any request. */
    public Bank() {
        features.addAll(Arrays.asList("E_STATEMENTS", "HELP_SUPPORT_MY_MESSAGE", "NPP_PAY", "NPP_REGISTER",
                "NPP_END_TO_END_ID", "PUSH_NOTIFICATION_MOBILE", "RISKSHIELD_UNBLOCK_CARD_V2", "SCAMS",
                "STATEMENTS_ON_MOBILE", "TRANSACTION_SEARCH", "DIRECT_DEBIT", "ACCOUNT_CLOSURE_OE",
                "ACCOUNT_CLOSURE_SM_SA", "PL_EARLY_CLOSURE_FEATURE", "FINANCIAL_SUPPORT", "SELF_SERVICE",
                "MOBILE_DASHBOARD_OFFERS_FOR_YOU", "NEW_CARDS_MENU_V2"));
        features.add("TRUSTED_DEVICES_CHANGE_ACCOUNT_LIMIT");
        features.add("SHOW_CARD_DETAILS_V2");
        // A card PIN change confirmed with the access code on this device.
        features.add("TRUSTED_DEVICES_SET_CARD_PIN");
        // The credit card product switch offered on a platinum Orange One.
        features.add("OO_PRODUCT_SWITCH");
        // Further offset accounts linked to an Orange Advantage home loan.
        features.add("MULTIPLE_OFFSETS_TOGGLE");
        // The account cards' offer banners report their views and closes to the bank.
        features.add("REAL_ESTATE_ACK_INBOUND_OFFERS");
        long now = new Date().getTime();

        Account everyday = account("40000001", "Orange Everyday", "OE", "4400", 3, 2450.75, 1, 2, 3, 4, 5, 6);
        everyday.PayAnyoneDailyLimit = 5000;
        everyday.PayAnyoneAvailable = 5000;
        everyday.IsNppSendable = true;
        everyday.Product.HasRewards = true;
        history(everyday, now, 25, new String[]{"Salary ACME Pty Ltd", "Woolworths Metro Sydney", "Opal Travel",
                "Cafe Corner Sydney", "Electricity Direct Debit", "ATM Withdrawal George St"},
                new double[]{3250.00, -84.35, -20.00, -5.50, -132.80, -100.00});
        Account savings = account("40000002", "Savings Maximiser", "SM", "4000", 1, 15000.00, 2, 5, 6);
        savings.Product.HasInterest = true;
        history(savings, now, 6, new String[]{"Interest Credit", "Transfer from Orange Everyday"},
                new double[]{41.10, 500.00});
        PaymentHandlers.scheduleMonthlySaving(everyday, savings, now);
        Account credit = account("40000003", "Orange One", "OO", "4700", 6, -1234.50, 1, 2, 4, 5);
        credit.AvailableBalance = 6000 + credit.CurrentBalance;
        history(credit, now, 12, new String[]{"Online Bookstore", "Fuel Station Parramatta", "Payment Received"},
                new double[]{-45.90, -68.20, 400.00});
        Account homeLoan = account("40000004", "Smart Home Loan", "HL", "1016", 2, -352000.00, 2, 5, 6, 7);
        homeLoan.AvailableBalance = 0;
        history(homeLoan, now, 4, new String[]{"Repayment", "Interest Charged"}, new double[]{2100.00, -1180.40});
        homeLoan.FutureDatedTransaction.add(PaymentHandlers.directDebit(homeLoan, now));
        Account personalLoan = account("40000005", "Personal Loan", "PL", "4250", 7, -12000.00, 5, 6);
        personalLoan.AvailableBalance = 0;
        history(personalLoan, now, 3, new String[]{"Repayment"}, new double[]{450.00});

        cards.add(card("4622390000001234", everyday));
        cards.add(card("5188680000005678", credit));

        payees.add(payee("Jordan Lee", "062000", "11223344", null, null));
        payees.add(payee("Sam Taylor", null, null, "sam.taylor@example.com", "EMAL"));
        billers.add(biller("23796", "City Water", "3344556677"));
        billers.add(biller("75556", "Telco Mobile", "9988776655"));
        PayId payId = new PayId();
        payId.PayIdValue = mobileNumber;
        payId.PayIdType = "TELI";
        payId.AccountNumber = everyday.AccountNumber;
        payIds.add(payId);

        Message welcome = message(0, 5, "Welcome to mobile banking", "Thanks for banking with us.", false, now - 10 * DAY);
        welcome.OtherTopic = "Welcome to mobile banking";
        Message question = message(0, 2, "Cards", "When will my new card arrive?", true, now - 5 * DAY);
        question.AccountNumber = everyday.AccountNumber;
        message(question.ThreadId, 2, "Cards", "Your card was posted yesterday.", false, now - 4 * DAY);

        for (Account statementAccount : Arrays.asList(everyday, savings, credit)) {
            for (int month = 1; month <= 3; month++) {
                Statement statement = new Statement();
                statement.Id = "S" + (++lastId);
                statement.AccountNumber = statementAccount.AccountNumber;
                statement.StartDate = date(now - (month * 30L + 30) * DAY);
                statement.EndDate = date(now - (month * 30L + 1) * DAY);
                statements.add(statement);
            }
        }

        // The last quarter (April to June) of the last financial year that has ended, as the rewards
        // screen's previous-year statement.
        java.util.Calendar today = java.util.Calendar.getInstance();
        int lastYearEnd = today.get(java.util.Calendar.MONTH) >= java.util.Calendar.JULY ? today.get(java.util.Calendar.YEAR)
                : today.get(java.util.Calendar.YEAR) - 1;
        Statement quarter = new Statement();
        quarter.Id = "S" + (++lastId);
        quarter.AccountNumber = everyday.AccountNumber;
        quarter.StartDate = lastYearEnd + "-04-01T00:00:00+1000";
        quarter.EndDate = lastYearEnd + "-06-30T00:00:00+1000";
        statements.add(quarter);

        offers.add(offer("OFFER1", "Mobile Dashboard Offers", "Save more this spring", "Earn bonus interest on your savings."));
        offers.add(offer("OFFER3", "Mobile My Offers", "Travel without fees", "No international transaction fees on your card."));
        offers.add(offer("OFFER2", "Mobile PreLogin", "Pay with your phone", "Add your card to your phone's wallet."));
        // The everyday account's card shows this one in its banner.
        Offer everydayOffer = offer("OFFER6", "Mobile OE product page", "Round up your change", "Save the cents on every card purchase.");
        everydayOffer.Banner = "/Offers/OFFER6/banner.html";
        offers.add(everydayOffer);
        application("7001", "9001", "Personal Loan", "INCOMPLETE", "PL");
        application("7002", "9002", "Orange One", "INCOMPLETE", "OO");

        // A second Orange One, with a refund in credit, whose new card awaits activation, and an
        // empty savings account that may be closed (CreditHandlers).
        Account newCredit = account("40000006", "Orange One", "OO", "4700", 6, 150.00, 1, 2, 4, 5);
        CreditHandlers.awaitsActivation(this, newCredit, card("5188680000009012", newCredit));
        account("40000007", "Savings Accelerator", "SA", "4500", 1, 0.00, 2, 5, 6).Product.HasInterest = true;
        // A platinum Orange One (product 4800), which may switch to the other platinum product (CardsHandlers).
        Account platinum = account("40000008", "Orange One Rewards Platinum", "OO", "4800", 6, -500.00, 1, 2, 4, 5);
        platinum.AvailableBalance = 8000 + platinum.CurrentBalance;
        cards.add(card("5188680000003456", platinum));
        platinum.Product.HasRewards = true;
        // An Orange Advantage home loan, to which everyday accounts are linked as offsets (OffersHandlers).
        account("40000009", "Orange Advantage", "OA", "1020", 2, -285000.00, 5, 6).AvailableBalance = 0;
        // A new Orange One, pending until its card is activated with autopay (CreditHandlers).
        Account opening = account("40000010", "Orange One", "OO", "4700", 6, 0.00, 1, 2, 4, 5);
        opening.AccountStatus = 2;
        CreditHandlers.awaitsActivation(this, opening, card("5188680000007788", opening));
    }

    /**
     * The bank asks for the customer's details by the date: its customer details pages (the
     * CDD_PI_WEBVIEW toggle) are on, and the next self-service request prompts for them.
     */
    public void askForDetails(String dueDate, boolean remediation) {
        features.add("CDD_PI_WEBVIEW");
        detailsDue = dueDate;
        detailsRemediation = remediation;
        detailsSnoozed = false;
    }

    /** How the app's Gson writes and reads dates. */
    public static final String DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ";

    /** Formats a time the way the app's Gson reads dates. */
    public static String date(long millis) {
        return new SimpleDateFormat(DATE_PATTERN).format(new Date(millis));
    }

    public static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    /** The account with this number, leading zeros ignored; null when none. */
    public Account account(String number) {
        String wanted = number == null ? "" : number.replaceFirst("^0+", "");
        for (Account account : accounts) {
            if (account.AccountNumber.equals(wanted)) {
                return account;
            }
        }
        return null;
    }

    public Card card(String hashedCardNumber) {
        for (Card card : cards) {
            if (card.HashedCardNumber.equals(hashedCardNumber)) {
                return card;
            }
        }
        return null;
    }

    /** Books an amount (negative = debit) on an account now and returns the new transaction. */
    public Transaction post(Account account, double amount, String description) {
        account.CurrentBalance = round(account.CurrentBalance + amount);
        account.AvailableBalance = round(account.AvailableBalance + amount);
        Transaction transaction = transaction(new Date().getTime(), amount, description);
        transaction.Balance = account.CurrentBalance;
        account.transactions.add(0, transaction);
        return transaction;
    }

    /** Moves money between two accounts; the two transactions share one receipt number. */
    public String transfer(Account from, Account to, double amount, String description) {
        Transaction debit = post(from, -amount, description);
        post(to, amount, description).ReceiptNumber = debit.ReceiptNumber;
        return debit.ReceiptNumber;
    }

    public String issueToken(String kind) {
        String token = kind + "-" + UUID.randomUUID();
        tokens.put(token, kind);
        return token;
    }

    /** The kind of a live token, or null. */
    public String tokenKind(String token) {
        return token == null ? null : tokens.get(token);
    }

    public String issueRefreshToken(String normalToken) {
        String refreshToken = "refresh-" + UUID.randomUUID();
        refreshTokens.put(refreshToken, normalToken);
        return refreshToken;
    }

    /** The normal token a live refresh token belongs to, or null. */
    public String refreshedToken(String refreshToken) {
        return refreshToken == null ? null : refreshTokens.get(refreshToken);
    }

    /** Ends a token and any refresh token issued with it. */
    public void revoke(String token) {
        tokens.remove(token);
        refreshTokens.values().removeIf(normal -> normal.equals(token));
    }

    private Account account(String number, String name, String abbreviation, String code, int type, double balance,
                            Integer... features) {
        Account account = new Account();
        account.AccountNumber = number;
        account.AccountName = name;
        account.AccountNameDisplay = name;
        account.AccountNameFullDisplay = name;
        account.CurrentBalance = balance;
        account.AvailableBalance = balance;
        account.Product.ProductName = name;
        account.Product.ProductAbbreviation = abbreviation;
        account.Product.ProductCode = code;
        account.Product.ProductType = type;
        account.Product.Features = Arrays.asList(features);
        accounts.add(account);
        return account;
    }

    /** Past transactions, newest first, every two days, ending at the account's balance. */
    private void history(Account account, long now, int count, String[] descriptions, double[] amounts) {
        double balance = account.CurrentBalance;
        for (int i = 0; i < count; i++) {
            Transaction transaction = transaction(now - (2L * i + 1) * DAY, amounts[i % amounts.length],
                    descriptions[i % descriptions.length]);
            transaction.Balance = round(balance);
            balance -= transaction.Amount;
            account.transactions.add(transaction);
        }
    }

    private Transaction transaction(long time, double amount, String description) {
        Transaction transaction = new Transaction();
        transaction.TransactionId = ++lastId;
        transaction.TransactionDate = date(time);
        transaction.Amount = amount;
        transaction.ExtendedDescription = description;
        transaction.ReceiptNumber = "R" + transaction.TransactionId;
        return transaction;
    }

    private Card card(String number, Account account) {
        Card card = new Card();
        card.HashedCardNumber = UUID.nameUUIDFromBytes(number.getBytes()).toString().replace("-", "");
        card.MaskedCardNumber = "XXXXXXXXXXXX" + number.substring(12);
        card.MaskedCardNumberWithBin = number.substring(0, 6) + "XXXXXX" + number.substring(12);
        card.CardholderName = (firstName + " " + lastName).toUpperCase();
        LinkedAccount linked = new LinkedAccount();
        linked.AccountNumber = account.AccountNumber;
        linked.ProductName = account.Product.ProductName;
        card.LinkedAccounts.add(linked);
        return card;
    }

    private Payee payee(String name, String bsb, String number, String payIdValue, String payIdType) {
        Payee payee = new Payee();
        payee.Id = "P" + (++lastId);
        payee.AccountName = name;
        payee.BSB = bsb;
        payee.AccountNumber = number;
        payee.PayIdValue = payIdValue;
        payee.PayIdType = payIdType;
        return payee;
    }

    private Biller biller(String code, String name, String crn) {
        Biller biller = new Biller();
        biller.Id = "B" + (++lastId);
        biller.BillerCode = code;
        biller.BillerName = name;
        biller.Name = name;
        biller.CRN = crn;
        return biller;
    }

    /** Adds a message to a thread (0 = a new thread) and returns it; the customer's own are read. */
    public Message message(long threadId, int topicId, String subject, String body, boolean sent, long time) {
        Message message = new Message();
        message.MyMessageID = ++lastId;
        message.ThreadId = threadId == 0 ? message.MyMessageID : threadId;
        message.TopicId = topicId;
        message.Subject = subject;
        message.Body = body;
        message.Sent = sent;
        message.Read = sent;
        message.Date = date(time);
        messages.add(message);
        return message;
    }

    /**
     * The bank flags a card transaction as possible fraud: the card goes on the bank's hold (warm,
     * WarmReason ADMIN) and the alert waits, RAISED, for the customer's answer.
     */
    public FraudAlert raiseFraudAlert(Card card, String description, String amount) {
        FraudAlert alert = new FraudAlert();
        alert.AccountName = card.LinkedAccounts.get(0).ProductName;
        alert.HashedCardNumber = card.HashedCardNumber;
        alert.Description = description;
        alert.Amount = amount;
        alert.Status = "RAISED";
        fraudAlerts.add(alert);
        CardsHandlers.setStatus(card, CardsHandlers.NOT_ACTIVE, CardsHandlers.WARM, CardsHandlers.BY_ADMIN);
        return alert;
    }

    /** Whether the customer answered the card's fraud alert that the transaction was theirs. */
    public boolean fraudAccepted(String hashedCardNumber) {
        for (FraudAlert alert : fraudAlerts) {
            if (alert.HashedCardNumber.equals(hashedCardNumber) && "ACCEPTED".equals(alert.Status)) {
                return true;
            }
        }
        return false;
    }

    private Offer offer(String id, String location, String title, String snippet) {
        Offer offer = new Offer();
        offer.Id = id;
        offer.Location = location;
        offer.Title = title;
        offer.Snippet = snippet;
        offer.Description = snippet;
        offer.URL = "/Offers/" + id + "/index.html";
        return offer;
    }

    private void application(String id, String productApplyId, String productName, String status, String accountType) {
        Application application = new Application();
        application.ApplicationID = id;
        application.ProductApplyID = productApplyId;
        application.ProductName = productName;
        application.Status = status;
        application.AccountType = accountType;
        applications.add(application);
    }
}
