/*
 * Stand-in bank server for the app's tests and start command: NOT a bank. The handlers of the card
 * calls: hold and release, activation, card PIN, reissue of a damaged card, report of a lost or
 * stolen card with its replacement, and the postal address those screens confirm. Card statuses
 * are the app's CardStatus and WarmReasonType numbers; error codes are the ones the app maps.
 */
package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import standin.Bank.Card;

import static standin.Server.dg;
import static standin.Server.fail;
import static standin.Server.map;
import static standin.Server.ok;

final class CardsHandlers {
    /** CardStatus numbers. */
    static final int ACTIVE = 1;
    static final int WARM = 2;
    static final int NORMAL = 3;
    static final int IN_PRODUCTION = 5;
    static final int REISSUED = 6;
    static final int NOT_ACTIVE = 10;
    /** WarmReasonType numbers. */
    static final int BY_ADMIN = 0;
    static final int BY_CUSTOMER = 1;
    static final int NO_REASON = 2;
    /** Wrong last four digits at activation; too many of them; a PIN too easy to guess. */
    static final int WRONG_DIGITS = 40103;
    static final int TOO_MANY_ATTEMPTS = 40104;
    static final int WEAK_PIN = 302109;
    /** A card that is not in a state for the asked change. */
    static final int NOT_ALLOWED = 40128;
    /** A card already reissued this month. */
    static final int REISSUED_THIS_MONTH = 40129;
    static final int ACTIVATION_ATTEMPTS = 3;
    private static final long DAY = 24 * 3600_000L;

    /** Wrong activation attempts per hashed card number. */
    private final Map<String, Integer> wrongDigits = new HashMap<>();
    /**
     * The bank's switch for PIN changes confirmed with the access code on a trusted device (the
     * remote toggle the app reads as isTrustedDevicesToggleRemovePinRestraint).
     */
    static final String TRUSTED_PIN_CHANGE = "TRUSTED_DEVICES_SET_CARD_PIN";
    /** The app's trusted-device code (Errors.TRUSTED_DEVICE_ERROR): the change needs this device's confirmation. */
    static final int TRUSTED_DEVICE = 700400;
    /** PIN changes waiting for the access code, by parked id: the hashed card number and the PIN. */
    static final Map<String, String[]> PARKED_PINS = new HashMap<>();

    private CardsHandlers() {
    }

    static void register(Server server) {
        CardsHandlers cards = new CardsHandlers();
        server.on(dg("PlaceCardHold", "PlaceCardHold"), cards::hold);
        server.on(dg("RemoveCardHold", "RemoveCardHold"), cards::release);
        server.on(dg("ActivateCard", "ActivateCard"), cards::activate);
        server.on(dg("SetCardPin", "SetCardPin"), cards::setPin);
        server.on(dg("InitiateCardReissue", "InitiateCardReissue"), cards::reissue);
        server.on(dg("PlaceCardHold", "placeCardHold"), cards::reportLost);
        server.on(dg("InitiateCardReplacement", "InitiateCardReplacement"), cards::replace);
        server.on(dg("VisaCardOnFileData", "VisaCardOnFileData"), cards::merchants);
        server.on(dg("GetCountries", "getCountries"), CardsHandlers::countries);
        server.on(dg("OverseasNotification", "OverseasNotification"), cards::overseasNotification);
        server.on(dg("GetOrangeOneAccountsSummary", "GetOrangeOneAccountsSummary"), cards::accountsSummary);
        server.on(dg("UpdateCashAdvanceOptions", "UpdateCashAdvanceOptions"), cards::cashAdvance);
        server.on(dg("AddAdditionalCardHolder", "AddAdditionalCardHolder"), cards::addCardholders);
        server.on(dg("OOSwitchEligibility", "OOSwitchEligibility"), cards::switchEligibility);
        server.on(dg("ExecuteOOProductSwitch", "ExecuteOOProductSwitch"), cards::productSwitch);
        server.on("/api/payment/card/basicDetails", cards::basicDetails);
        server.on("/api/smsotp-means/mobile/v2/send-otp", cards::sendOtp);
        server.on("/api/smsotp-means/mobile/authenticate-onetime-otp", cards::authenticateOtp);
        server.on(dg("GetVisaUci", "GetVisaUci"), cards::visaUci);
        server.on(dg("ResendSmsOtp", "ResendSmsOtp"), cards::resendSmsOtp);
        server.on(dg("GetVisaOpc", "GetVisaOpc"), cards::visaOpc);
        server.on(dg("SubmitGooglePayProvisionCompletion", "SubmitGooglePayProvisionCompletion"), cards::provisionCompletion);
    }

    /** The card the body names by HashedCardNumber, linked to its AccountNumber; refuses with 400 otherwise. */
    static Card card(Server.Call c) {
        Card card = c.bank.card(c.string("HashedCardNumber"));
        String account = c.string("AccountNumber");
        if (card == null || account == null) {
            throw new Server.Refusal(400);
        }
        for (Bank.LinkedAccount linked : card.LinkedAccounts) {
            if (linked.AccountNumber.equals(account.replaceFirst("^0+", ""))) {
                return card;
            }
        }
        throw new Server.Refusal(400);
    }

    static boolean isActive(Card card) {
        return card.PrimaryCardStatus == ACTIVE
                && (card.SubCardStatus == NORMAL || card.SubCardStatus == 4 || card.SubCardStatus == REISSUED);
    }

    static boolean isOnHold(Card card) {
        return card.PrimaryCardStatus == NOT_ACTIVE && card.SubCardStatus == WARM;
    }

    static void setStatus(Card card, int primary, int sub, int warmReason) {
        card.PrimaryCardStatus = primary;
        card.SubCardStatus = sub;
        card.WarmReason = warmReason;
    }

    /** The customer puts an active card on hold. */
    private Object hold(Server.Call c) {
        c.token("normal");
        Card card = card(c);
        if (!isActive(card)) {
            return fail(NOT_ALLOWED, "The card can't be put on hold");
        }
        setStatus(card, NOT_ACTIVE, WARM, BY_CUSTOMER);
        return ok(null);
    }

    /** Takes a card off hold: one the customer held, or one held for a transaction they confirmed. */
    private Object release(Server.Call c) {
        c.token("normal");
        Card card = card(c);
        if (!isOnHold(card)) {
            return fail(NOT_ALLOWED, "The card is not on hold");
        }
        if (card.WarmReason == BY_ADMIN && !c.bank.fraudAccepted(card.HashedCardNumber)) {
            return fail(NOT_ALLOWED, "The card is held for a transaction not confirmed");
        }
        setStatus(card, ACTIVE, NORMAL, NO_REASON);
        return ok(null);
    }

    /** A new or reissued card becomes active once the last four digits of its number match. */
    private Object activate(Server.Call c) {
        c.token("normal");
        Card card = card(c);
        boolean waiting = card.PrimaryCardStatus == NOT_ACTIVE && card.SubCardStatus == IN_PRODUCTION
                || card.PrimaryCardStatus == ACTIVE && (card.SubCardStatus == 4 || card.SubCardStatus == REISSUED);
        if (!waiting) {
            return fail(NOT_ALLOWED, "The card is not waiting for activation");
        }
        if (!card.IsCardAvailableForActivation) {
            return fail(TOO_MANY_ATTEMPTS, "Too many attempts");
        }
        String number = card.MaskedCardNumber;
        if (!number.substring(number.length() - 4).equals(c.string("LastFourDigitsOfCard"))) {
            int attempts = wrongDigits.merge(card.HashedCardNumber, 1, Integer::sum);
            if (attempts >= ACTIVATION_ATTEMPTS) {
                card.IsCardAvailableForActivation = false;
                return fail(TOO_MANY_ATTEMPTS, "Too many attempts");
            }
            return fail(WRONG_DIGITS, "The last digits don't match");
        }
        wrongDigits.remove(card.HashedCardNumber);
        setStatus(card, ACTIVE, NORMAL, NO_REASON);
        card.IsCardAvailableForActivation = true;
        return ok(null);
    }

    /** A PIN of four digits that are neither all the same nor a run up or down. */
    static boolean isStrong(String pin) {
        if (pin == null || !pin.matches("\\d{4}")) {
            return false;
        }
        boolean same = true;
        boolean up = true;
        boolean down = true;
        for (int i = 1; i < pin.length(); i++) {
            int step = pin.charAt(i) - pin.charAt(i - 1);
            same &= step == 0;
            up &= step == 1;
            down &= step == -1;
        }
        return !(same || up || down);
    }

    /**
     * Sets the (encrypted) PIN of an active card. With the trusted-device PIN change on, the PIN of
     * an Orange Everyday card (product 4400, the app's isOE) is parked for the access code instead:
     * the cases in which the app's CardPinViewModel opens the challenge; CompleteParkedOperation
     * then sets it.
     */
    private Object setPin(Server.Call c) {
        c.token("normal");
        Card card = card(c);
        if (!isActive(card)) {
            return fail(NOT_ALLOWED, "The card can't take a PIN");
        }
        String pin = Keys.plain(c.string("Pin"));
        if (!isStrong(pin)) {
            return fail(WEAK_PIN, "Choose a stronger PIN");
        }
        Bank.Account account = c.bank.account(c.string("AccountNumber"));
        if (c.bank.features.contains(TRUSTED_PIN_CHANGE) && account != null && "4400".equals(account.Product.ProductCode)) {
            String parkedId = "PIN-" + UUID.randomUUID();
            PARKED_PINS.put(parkedId, new String[]{card.HashedCardNumber, pin});
            Map<String, Object> reply = fail(TRUSTED_DEVICE, "Confirm the PIN change with your access code");
            reply.put("ParkedOperation", map("CanComplete", true, "ParkedId", parkedId, "Means", new ArrayList<>()));
            return reply;
        }
        storePin(c.bank, card, pin);
        return ok(null);
    }

    static void storePin(Bank bank, Card card, String pin) {
        bank.pins.put(card.HashedCardNumber, pin);
        card.IsPinSetup = true;
    }

    /** A damaged card is reissued once a month: the same number, to be activated when it arrives. */
    private Object reissue(Server.Call c) {
        c.token("normal");
        Card card = card(c);
        if (!isActive(card)) {
            return fail(NOT_ALLOWED, "The card can't be reissued");
        }
        if (card.IsReissuedInCurrMonth) {
            return fail(REISSUED_THIS_MONTH, "A card can be reissued once a month");
        }
        card.IsReissuedInCurrMonth = true;
        setStatus(card, ACTIVE, REISSUED, NO_REASON);
        return ok(null);
    }

    /** A card reported lost or stolen is locked by the bank until it is replaced. */
    private Object reportLost(Server.Call c) {
        c.token("normal");
        Card card = card(c);
        if (!isActive(card) && !isOnHold(card)) {
            return fail(NOT_ALLOWED, "The card can't be locked");
        }
        setStatus(card, NOT_ACTIVE, WARM, BY_ADMIN);
        return ok(null);
    }

    /**
     * Cancels a lost or stolen card and orders a new number for its accounts, with the PIN chosen
     * (sent twice, encrypted); the new card waits for activation.
     */
    private Object replace(Server.Call c) {
        c.token("normal");
        Card card = card(c);
        String pin = Keys.plain(secret(c.body, "NewOECardPin"));
        if (!pin.equals(Keys.plain(secret(c.body, "ConfirmOECardPin")))) {
            return fail(WEAK_PIN, "The PINs don't match");
        }
        if (!isStrong(pin)) {
            return fail(WEAK_PIN, "Choose a stronger PIN");
        }
        c.bank.cards.remove(card);
        String last4 = String.format("%04d", (Integer.parseInt(card.MaskedCardNumber.substring(12)) + 1111) % 10000);
        Card replacement = new Card();
        replacement.HashedCardNumber = UUID.nameUUIDFromBytes((card.HashedCardNumber + last4).getBytes()).toString().replace("-", "");
        replacement.MaskedCardNumber = "XXXXXXXXXXXX" + last4;
        replacement.MaskedCardNumberWithBin = card.MaskedCardNumberWithBin.substring(0, 6) + "XXXXXX" + last4;
        replacement.CardholderName = card.CardholderName;
        replacement.LinkedAccounts = card.LinkedAccounts;
        replacement.Address = card.Address;
        setStatus(replacement, NOT_ACTIVE, IN_PRODUCTION, NO_REASON);
        c.bank.pins.put(replacement.HashedCardNumber, pin);
        c.bank.cards.add(replacement);
        return ok(null);
    }

    private static String secret(JsonObject body, String key) {
        return body.has(key) && body.get(key).isJsonObject() && body.getAsJsonObject(key).has("Secret")
                ? body.getAsJsonObject(key).get("Secret").getAsString() : null;
    }

    /** The customer's details unmasked, with the postal address the cards are sent to. */
    private static Object clientDetails(Server.Call c) {
        c.token("normal");
        Bank bank = c.bank;
        Bank.Address address = bank.cards.isEmpty() ? new Bank.Address() : bank.cards.get(0).Address;
        return ok(map("FirstName", bank.firstName, "LastName", bank.lastName, "EmailAddress", bank.email,
                "MobilePhone", bank.mobileNumber, "MailingAddressSameAsResidential", "true",
                "MailingAddress", address, "ResidentialAddress", address));
    }

    /** Merchants holding each card's details (by hashed number); the first card starts with two. */
    private Map<String, List<Map<String, Object>>> merchants;

    /** The merchants that store a card's details, with their last transaction. */
    private Object merchants(Server.Call c) {
        c.token("normal");
        if (merchants == null) {
            merchants = new HashMap<>();
            long now = new Date().getTime();
            List<Map<String, Object>> stored = new ArrayList<>();
            stored.add(map("MerchantName", "Streaming Plus", "LastTransactionDate", Bank.date(now - 3 * DAY),
                    "LastTransactionAmountBillCurrency", "14.99", "TranType", ""));
            stored.add(map("MerchantName", "Online Bookstore", "LastTransactionDate", Bank.date(now - 40 * DAY),
                    "LastTransactionAmountBillCurrency", "", "TranType", "CardStored"));
            merchants.put(c.bank.cards.get(0).HashedCardNumber, stored);
        }
        Card card = c.bank.card(c.string("HashedCardNumber"));
        if (card == null) {
            return fail(900010, "Card not found");
        }
        return ok(map("MerchantDetails", merchants.getOrDefault(card.HashedCardNumber, new ArrayList<>())));
    }

    private static final String[][] COUNTRIES = {{"1", "FR", "France"}, {"2", "ID", "Indonesia"}, {"3", "JP", "Japan"},
            {"4", "NZ", "New Zealand"}, {"5", "GB", "United Kingdom"}, {"6", "US", "United States"}};

    private static Object countries(Server.Call c) {
        c.token("normal");
        List<Map<String, Object>> countries = new ArrayList<>();
        for (String[] country : COUNTRIES) {
            countries.add(map("Id", Integer.parseInt(country[0]), "Code", country[1], "Name", country[2]));
        }
        return ok(map("Countries", countries));
    }

    /** The travel plan the customer told the bank about, as the app sent it; null while none. */
    private JsonObject travelPlan;

    /**
     * One path for all four actions, told apart by EventType: VIEW answers the plan (or none),
     * CREATE and EDIT store it once its dates run forward and it names a known country, DELETE
     * removes it.
     */
    private Object overseasNotification(Server.Call c) {
        c.token("normal");
        String action = c.string("EventType");
        if ("VIEW".equals(action)) {
            if (travelPlan == null) {
                return ok(null);
            }
            JsonObject plan = travelPlan.deepCopy();
            plan.addProperty("DepartDate", asStored(plan.get("DepartDate").getAsString()));
            plan.addProperty("ReturnDate", asStored(plan.get("ReturnDate").getAsString()));
            return ok(plan);
        }
        if ("DELETE".equals(action)) {
            if (travelPlan == null) {
                return fail(NOT_ALLOWED, "No travel plan");
            }
            travelPlan = null;
            return ok(null);
        }
        if (!"CREATE".equals(action) && !"EDIT".equals(action) || "EDIT".equals(action) && travelPlan == null) {
            return fail(NOT_ALLOWED, "Unknown action");
        }
        String depart = c.string("DepartDate");
        String back = c.string("ReturnDate");
        boolean known = false;
        if (c.body.has("Destinations")) {
            for (com.google.gson.JsonElement destination : c.body.getAsJsonArray("Destinations")) {
                String code = destination.getAsJsonObject().get("Code").getAsString();
                for (String[] country : COUNTRIES) {
                    known |= country[1].equals(code);
                }
            }
        }
        if (depart == null || back == null || depart.compareTo(back) >= 0 || !known) {
            return fail(NOT_ALLOWED, "Invalid travel plan");
        }
        travelPlan = c.body.deepCopy();
        travelPlan.remove("EventType");
        return ok(null);
    }

    /**
     * A date the app sent ("yyyy-MM-dd'T'HH:mm:ss" and its zone offset) as the bank keeps and
     * answers it: Sydney time, "yyyy-MM-dd HH:mm:ss.S".
     */
    private static String asStored(String sent) {
        return java.time.LocalDateTime.parse(sent.substring(0, 19)).atOffset(java.time.ZoneOffset.of(sent.substring(19)))
                .atZoneSameInstant(java.time.ZoneId.of("Australia/Sydney"))
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.S"));
    }

    /** Cash advance setting per credit card account number; on until the customer turns it off. */
    private final Map<String, Boolean> cashAdvance = new HashMap<>();

    private static boolean isCredit(Bank.Account account) {
        return "OO".equals(account.Product.ProductAbbreviation);
    }

    /** A credit card account's limit: what is available beside what is owed. */
    static double creditLimit(Bank.Account account) {
        return Bank.round(account.AvailableBalance - account.CurrentBalance);
    }

    /** The options of each credit card account: cash advance, auto pay and its credit facts. */
    private Object accountsSummary(Server.Call c) {
        c.token("normal");
        List<Map<String, Object>> options = new ArrayList<>();
        for (Bank.Account account : c.bank.accounts) {
            if (isCredit(account)) {
                double limit = creditLimit(account);
                options.add(map("AutoPay", map("IsOn", c.bank.autopay.containsKey(account.AccountNumber)),
                        "CashAdvance", map("IsOn", cashAdvance.getOrDefault(account.AccountNumber, true),
                                "Limit", limit, "AvailableBalance", account.AvailableBalance),
                        "AccountInformation", map("AccountNumber", account.AccountNumber, "CardLimit", limit,
                                "IsInArrears", false, "IsInHardship", false, "IsActivationFlow", inActivationFlow(c.bank, account))));
            }
        }
        return ok(map("AccountList", options, "IsOrangeAdvantageCustomer", false, "AchAnnualFee", 0.0));
    }

    /** An account is in its activation flow while its new card has no PIN yet: activated or not, the PIN and cardholders steps are still to come. */
    private static boolean inActivationFlow(Bank bank, Bank.Account account) {
        for (Card card : bank.cards) {
            for (Bank.LinkedAccount linked : card.LinkedAccounts) {
                if (linked.AccountNumber.equals(account.AccountNumber) && !card.IsPinSetup) {
                    return true;
                }
            }
        }
        return false;
    }

    private Object cashAdvance(Server.Call c) {
        c.token("normal");
        Bank.Account account = c.bank.account(c.string("AccountNumber"));
        if (account == null || !isCredit(account) || !c.body.has("IsOn")) {
            return fail(NOT_ALLOWED, "Not a credit card account");
        }
        cashAdvance.put(account.AccountNumber, c.body.get("IsOn").getAsBoolean());
        return ok(null);
    }

    /** Other customers of the bank an existing-customer cardholder may be, by client number. */
    private static final Map<String, String> CUSTOMERS = new HashMap<>();

    static {
        CUSTOMERS.put("87654321", "J***** L**");
        CUSTOMERS.put("11223344", "S** T*****");
    }

    /** Cardholders invited so far (client number, or e-mail of someone new to the bank). */
    final List<String> cardholders = new ArrayList<>();

    /**
     * Invites additional cardholders on a credit card account: every existing customer must be
     * another known customer (500011 unknown, 500020 the customer themself), and at most three in
     * all. Client numbers come back with a two-character prefix, as the bank's systems hold them.
     */
    private Object addCardholders(Server.Call c) {
        c.token("normal");
        Bank.Account account = c.bank.account(c.string("AccountNumber"));
        if (account == null || !isCredit(account)) {
            return fail(NOT_ALLOWED, "Not a credit card account");
        }
        List<Map<String, Object>> answered = new ArrayList<>();
        boolean failed = false;
        List<String> invited = new ArrayList<>();
        if (c.body.has("ExistingCardHolderDetails")) {
            for (com.google.gson.JsonElement holder : c.body.getAsJsonArray("ExistingCardHolderDetails")) {
                String cif = holder.getAsJsonObject().get("Cif").getAsString().replaceFirst("^0+", "");
                int code = cif.equals(c.bank.clientNumber) ? 500020 : CUSTOMERS.containsKey(cif) ? 0 : 500011;
                failed |= code != 0;
                answered.add(map("CIF", "00" + cif, "MaskedPartyName", CUSTOMERS.getOrDefault(cif, ""),
                        "StatusCodes", code == 0 ? new ArrayList<>()
                                : java.util.Collections.singletonList(map("Code", code, "Description", "Cardholder refused"))));
                invited.add(cif);
            }
        }
        if (c.body.has("NewToBankCardHolderDetails")) {
            for (com.google.gson.JsonElement holder : c.body.getAsJsonArray("NewToBankCardHolderDetails")) {
                invited.add(holder.getAsJsonObject().get("EmailId").getAsString().toLowerCase());
            }
        }
        if (invited.isEmpty() || cardholders.size() + invited.size() > 3) {
            return fail(500059, "Too many cardholders");
        }
        if (failed) {
            Map<String, Object> reply = fail(500011, "Cardholder refused");
            reply.put("Response", map("ArrayOfCardHolders", answered));
            return reply;
        }
        cardholders.addAll(invited);
        return ok(map("ArrayOfCardHolders", answered));
    }

    /**
     * Credit card products a customer may switch to, by rule id (the app names rule 1 the low rate
     * card and rule 2 the rewards card): name, annual fee, purchase rate.
     */
    private static final String[][] PRODUCTS = {{"1", "Orange One Low Rate Platinum", "99", "11.99"},
            {"2", "Orange One Rewards Platinum", "149", "20.99"}};
    /** A switch may follow the last one only after this time (code 108 before it). */
    private static final long SWITCH_GAP = DAY;
    private final Map<String, Long> switchedAt = new HashMap<>();

    /**
     * Whether a credit card account may switch product (code 101) and to which products: not to
     * its own, and, once a product's rule is picked, not within a day of the last switch (108).
     */
    private Object switchEligibility(Server.Call c) {
        c.token("normal");
        Bank.Account account = c.bank.account(c.string("AccountNumber"));
        if (account == null || !isCredit(account)) {
            return ok(map("EligibilityError", java.util.Collections.singletonList(map("Code", 102, "Description", "Not supported"))));
        }
        Long last = switchedAt.get(account.AccountNumber);
        String rule = c.string("RuleId");
        if (rule != null && !"0".equals(rule) && last != null && new Date().getTime() - last < SWITCH_GAP) {
            return ok(map("EligibilityError", java.util.Collections.singletonList(map("Code", 108, "Description", "Switched in the last 24 hours"))));
        }
        double limit = Bank.round(account.AvailableBalance - account.CurrentBalance);
        List<Map<String, Object>> eligible = new ArrayList<>();
        for (String[] product : PRODUCTS) {
            if (!product[1].equals(account.Product.ProductName)) {
                eligible.add(map("RuleId", Integer.parseInt(product[0]), "TargetProductDetails", map("ProductId",
                        Integer.parseInt(product[0]), "AnnualFee", product[2], "InterestRate", product[3],
                        "PurchaseRate", product[3], "CashAdvanceRate", "21.99", "InstalmentRate", product[3],
                        "MinimumCredit", 6000, "CashBackRewards", "1")));
            }
        }
        return ok(map("CurrentProductDetails", map("ProductId", 0, "AnnualFee", "0", "InterestRate", "17.99",
                "CreditLimit", (int) limit), "EligibleProductsDetails", eligible));
    }

    /** Switches a credit card account to the product of the rule, once the terms are agreed. */
    private Object productSwitch(Server.Call c) {
        c.token("normal");
        Bank.Account account = c.bank.account(c.string("AccountNumber"));
        String rule = c.string("RuleId");
        String[] target = null;
        for (String[] product : PRODUCTS) {
            if (product[0].equals(rule)) {
                target = product;
            }
        }
        boolean agreed = c.body.has("AgreedTermsAndConds") && c.body.getAsJsonArray("AgreedTermsAndConds").size() > 0;
        if (account == null || !isCredit(account) || target == null || !agreed) {
            return ok(map("IsSwitchSuccess", false, "SwitchExecutionStatus", map("Code", 102, "Description", "Not supported")));
        }
        account.Product.ProductName = target[1];
        account.AccountName = target[1];
        account.AccountNameDisplay = target[1];
        account.AccountNameFullDisplay = target[1];
        switchedAt.put(account.AccountNumber, new Date().getTime());
        return ok(map("IsSwitchSuccess", true, "SwitchExecutionStatus", map("Code", 101, "Description", "Switched")));
    }

    /** The step-up the digital card details ask for: an SMS code for this service. */
    private static final int CARD_DETAILS_TEMPLATE = 7;
    private static final String CARD_DETAILS_SERVICE = "DigitalCardDetails";
    /** Signatures issued for a correct SMS code, each good for one read of the card details. */
    private final java.util.Set<String> signatures = new java.util.HashSet<>();

    /**
     * The digital card's number, expiry, name and a fresh dynamic CVV. Without a signature from a
     * correct SMS code the answer is the step-up to do first. The details go back AES-GCM
     * encrypted ("iv.ciphertext", Base64) under a new key, which travels RSA-OAEP encrypted with
     * the public key the app sent as x-api-key, in the x-response-session header.
     */
    private Object basicDetails(Server.Call c) throws Exception {
        c.token("normal");
        Card card = c.bank.card(c.string("hashedCardNumber"));
        if (card == null || !card.MaskedCardNumber.endsWith(String.valueOf(c.string("cardNumberLast4Digits")))) {
            return new Server.Reply(400, map("errors", java.util.Collections.singletonList(map("code", "E80", "message", "Card not found"))));
        }
        String signature = c.string("digitalSignature");
        if (signature == null || !signatures.remove(signature)) {
            return map("mfa", map("templateDataId", CARD_DETAILS_TEMPLATE, "serviceName", CARD_DETAILS_SERVICE, "authType", "SMS"));
        }
        java.security.PublicKey appKey = java.security.KeyFactory.getInstance("RSA").generatePublic(
                new java.security.spec.X509EncodedKeySpec(java.util.Base64.getMimeDecoder().decode(c.header("x-api-key"))));
        byte[] aes = new byte[32];
        new java.security.SecureRandom().nextBytes(aes);
        String aesKey = java.util.Base64.getEncoder().encodeToString(aes);
        javax.crypto.Cipher rsa = javax.crypto.Cipher.getInstance("RSA/ECB/OAEPPadding");
        rsa.init(javax.crypto.Cipher.ENCRYPT_MODE, appKey, new javax.crypto.spec.OAEPParameterSpec("SHA-256", "MGF1",
                java.security.spec.MGF1ParameterSpec.SHA256, javax.crypto.spec.PSource.PSpecified.DEFAULT));
        String session = java.util.Base64.getEncoder().encodeToString(rsa.doFinal(aesKey.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        String number = card.MaskedCardNumberWithBin.substring(0, 6) + "000000" + card.MaskedCardNumber.substring(12);
        String expiry = new java.text.SimpleDateFormat("MM/yy").format(new Date(new Date().getTime() + 3 * 365 * DAY));
        String cvv = String.format("%03d", new java.security.SecureRandom().nextInt(1000));
        Map<String, Object> details = map("cardNumber", gcm(aes, number), "cardExpiryDate", gcm(aes, expiry),
                "cardHolderName", gcm(aes, card.CardholderName), "dynamicCVV", gcm(aes, cvv));
        return new Server.Reply(200, map("cardDetails", details)).header("x-response-session", session);
    }

    private static String gcm(byte[] key, String text) throws Exception {
        byte[] iv = new byte[12];
        new java.security.SecureRandom().nextBytes(iv);
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"),
                new javax.crypto.spec.GCMParameterSpec(128, iv));
        java.util.Base64.Encoder base64 = java.util.Base64.getEncoder();
        return base64.encodeToString(iv) + "." + base64.encodeToString(cipher.doFinal(text.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
    }

    /** The customer's mobile number with all but its last three digits hidden. */
    private static String maskedMobile(Bank bank) {
        String mobile = bank.mobileNumber;
        return mobile.substring(0, mobile.length() - 3).replaceAll("\\d", "X") + mobile.substring(mobile.length() - 3);
    }

    /** "Sends" the SMS code (the bank's security code) for the card details step-up. */
    private Object sendOtp(Server.Call c) {
        c.token("normal");
        if (!Integer.valueOf(CARD_DETAILS_TEMPLATE).equals(c.body.has("templateDataId") ? c.body.get("templateDataId").getAsInt() : null)
                || !CARD_DETAILS_SERVICE.equals(c.string("serviceName"))) {
            return new Server.Reply(400, map("errors", java.util.Collections.singletonList(map("code", "E80", "message", "Unknown step-up"))));
        }
        return map("numberOfAttempts", 3, "expiryDate", Bank.date(new Date().getTime() + 5 * 60_000L), "otpGens", 1,
                "maskedMobileNumber", maskedMobile(c.bank));
    }

    /** A correct SMS code gives a signature for one read of the card details; a wrong one 5020. */
    private Object authenticateOtp(Server.Call c) {
        c.token("normal");
        if (!c.bank.securityCode.equals(c.string("securityCode"))) {
            return new Server.Reply(400, map("errors", java.util.Collections.singletonList(map("code", "5020", "message", "Incorrect code"))));
        }
        String signature = "signature-" + UUID.randomUUID();
        signatures.add(signature);
        return map("digitalSignature", signature);
    }

    /** The wallet provisioning session per card: its Visa UCI and the SMS step-up ids. */
    private final Map<String, String[]> provisioning = new HashMap<>();

    private static Map<String, Object> apiOk(Object response) {
        return map("Result", true, "StatusCodes", new ArrayList<>(), "Response", response);
    }

    private static Map<String, Object> apiFail(String code, String description) {
        return map("Result", false, "StatusCodes", java.util.Collections.singletonList(map("Code", code, "Description", description)));
    }

    /** Starts pushing a card to a wallet: its Visa UCI, and an SMS code sent for the step-up. */
    private Object visaUci(Server.Call c) {
        c.token("normal");
        Card card = c.bank.card(c.string("HashedCardNumber"));
        if (card == null || !isActive(card)) {
            return apiFail("E1032", "This card can't be added to a wallet");
        }
        String[] session = {"UCI-" + card.HashedCardNumber.substring(0, 12), c.bank.issueToken("provisioning"),
                c.bank.issueToken("provisioning"), card.HashedCardNumber};
        provisioning.put(session[0], session);
        return apiOk(map("Uci", session[0], "OtpDetails", otpDetails(c.bank, session)));
    }

    private static Map<String, Object> otpDetails(Bank bank, String[] session) {
        return map("EncryptedSessionId", session[1], "EncryptedTransactionId", session[2], "MobileNumber", maskedMobile(bank));
    }

    private String[] session(String sessionId, String transactionId) {
        for (String[] session : provisioning.values()) {
            if (session[1].equals(sessionId) && session[2].equals(transactionId)) {
                return session;
            }
        }
        return null;
    }

    private Object resendSmsOtp(Server.Call c) {
        c.token("normal");
        String[] session = session(c.string("EncryptedSessionId"), c.string("EncryptedTransactionId"));
        return session == null ? apiFail("E80", "No provisioning session") : apiOk(map("OtpDetails", otpDetails(c.bank, session)));
    }

    /** The opaque payment card for the wallet, once the (encrypted) SMS code is right (E1031 if not). */
    private Object visaOpc(Server.Call c) {
        c.token("normal");
        String[] session = session(c.string("EncryptedSessionId"), c.string("EncryptedTransactionId"));
        if (session == null || !session[0].equals(c.string("Uci"))) {
            return apiFail("E80", "No provisioning session");
        }
        if (!c.bank.securityCode.equals(Keys.plain(c.string("EncryptedSecurityCode")))) {
            return apiFail("E1031", "Incorrect code");
        }
        return apiOk(map("Opc", java.util.Base64.getEncoder().encodeToString(("OPC:" + session[3]).getBytes())));
    }

    /** Cards the wallet reported as added, by hashed number. */
    final java.util.Set<String> walletCards = new java.util.LinkedHashSet<>();

    private Object provisionCompletion(Server.Call c) {
        c.token("normal");
        if (c.body.has("ProvisionCompletions")) {
            for (com.google.gson.JsonElement completion : c.body.getAsJsonArray("ProvisionCompletions")) {
                JsonObject done = completion.getAsJsonObject();
                if (done.has("Result") && done.get("Result").getAsBoolean()) {
                    walletCards.add(done.get("HashedCardNumber").getAsString());
                }
            }
        }
        return apiOk(null);
    }
}
