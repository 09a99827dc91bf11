/*
 * Stand-in bank server for the app's tests and start command: NOT a bank. The handlers of the card
 * calls: hold and release, activation, card PIN, reissue of a damaged card, report of a lost or
 * stolen card with its replacement, and the postal address those screens confirm. Card statuses
 * are the app's CardStatus and WarmReasonType numbers; error codes are the ones the app maps.
 */
package standin;

import com.google.gson.JsonObject;

import java.util.HashMap;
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
    static final int ACTIVATION_ATTEMPTS = 3;

    /** Wrong activation attempts per hashed card number. */
    private final Map<String, Integer> wrongDigits = new HashMap<>();
    /** The PIN (plain) set on each hashed card number. */
    final Map<String, String> pins = new HashMap<>();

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
        server.on(dg("GetUnmaskedClientDetails", "GetUnmaskedClientDetails"), CardsHandlers::clientDetails);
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

    /** Sets the (encrypted) PIN of an active card. */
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
        pins.put(card.HashedCardNumber, pin);
        card.IsPinSetup = true;
        return ok(null);
    }

    /** A damaged card is reissued once a month: the same number, to be activated when it arrives. */
    private Object reissue(Server.Call c) {
        c.token("normal");
        Card card = card(c);
        if (!isActive(card) || card.IsReissuedInCurrMonth) {
            return fail(NOT_ALLOWED, "The card can't be reissued");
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
        pins.put(replacement.HashedCardNumber, pin);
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
}
