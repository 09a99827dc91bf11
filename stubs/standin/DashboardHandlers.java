/*
 * Stand-in bank server for the app's tests and start command: NOT a bank. The handlers of the
 * dashboard and account screens: the accounts that can pay and be paid (the address book the
 * dashboard loads), renaming an account, the customer's answer to a fraud alert, and the offers the
 * dashboard shows (with their pages) and the customer's answers to them. Error codes are the ones the app maps.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.time.LocalDate;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.Bank.Account;

import static standin.Server.dg;
import static standin.Server.fail;
import static standin.Server.map;
import static standin.Server.ok;

final class DashboardHandlers {
    /** Check the account details and try again. */
    private static final int INVALID_ACCOUNT = 10100;
    /** We couldn't complete your request. */
    private static final int NOT_COMPLETED = 20340;

    /** Offers the customer dismissed; they are not offered again. */
    private static final Set<String> rejectedOffers = new HashSet<>();

    private DashboardHandlers() {
    }

    static void register(Server server) {
        server.on(dg("GetEligibleAccounts", "ListEligibleFromAndToAccounts"), DashboardHandlers::eligibleAccounts);
        server.on(dg("UpdateAccountName", "UpdateAccountName"), DashboardHandlers::renameAccount);
        server.on(dg("GetPositiveFundAvailable", "GetPositiveFundAvailable"), DashboardHandlers::positiveFund);
        server.on(dg("UpdateFraudTransaction", "UpdateFraudTransaction"), DashboardHandlers::answerFraudAlert);
        server.on(dg("InboundOffers", "InboundOffers"), DashboardHandlers::offers);
        server.on("/api/customer-offers/inbound", DashboardHandlers::offers);
        server.on(dg("AcknowledgeInboundOffer", "AcknowledgeInboundOffer"), DashboardHandlers::recordOfferAction);
        // Each offer's page and account-card banner, served from the CMS site as the offers' addresses name them.
        for (Bank.Offer offer : server.bank().offers) {
            server.on(offer.URL, c -> "<html><body><h1>" + offer.Title + "</h1><p>" + offer.Description + "</p></body></html>");
            if (offer.Banner != null) {
                server.on(offer.Banner, c -> "<html><body><h2>" + offer.Title + "</h2><p>" + offer.Snippet + "</p></body></html>");
            }
        }
        server.on("/api/GetRewards/Service/GetRewardsService.svc/json/GetRewards/GetRewardsRequest",
                DashboardHandlers::rewards);
        server.on(dg("GetRewardsAndInfo", "GetRewardsAndInfo"), DashboardHandlers::rewardTotals);
        server.on("/AccountService/v1/AccountService.svc/json/Interest", DashboardHandlers::interest);
        server.on(dg("GetRoundUpTally", "GetRoundUpTally"), DashboardHandlers::roundUpTally);
    }

    /**
     * Every open account that can send money, each with the accounts it can pay: the customer's
     * other accounts. Sent as Entries beside Result, not under Response.
     */
    private static Object eligibleAccounts(Server.Call c) {
        c.token("normal");
        List<Map<String, Object>> entries = new ArrayList<>();
        for (Account from : c.bank.accounts) {
            if (from.AccountStatus != 1 || from.AvailableBalance <= 0) {
                continue;
            }
            List<Map<String, Object>> to = new ArrayList<>();
            for (Account other : c.bank.accounts) {
                if (other != from && other.AccountStatus == 1) {
                    to.add(eligible(other, null));
                }
            }
            entries.add(eligible(from, to));
        }
        Map<String, Object> reply = ok(null);
        reply.put("Entries", entries);
        return reply;
    }

    private static Map<String, Object> eligible(Account account, List<Map<String, Object>> to) {
        return map("AccountNameDisplay", account.AccountNameDisplay,
                "AllowableTransferDirection", to == null ? 2 : 3,
                "CustomerAccount", map("AccountNumber", account.AccountNumber, "BSB", account.BSB,
                        "AvailableBalance", account.AvailableBalance,
                        "Product", map("ProductAbbreviation", account.Product.ProductAbbreviation,
                                "ProductName", account.Product.ProductName)),
                "EligibleToAccounts", to,
                "InternalAccount", true,
                "IsNppSendable", account.IsNppSendable);
    }

    /** Whether the account holds money it can pay from: a balance above zero. */
    private static Object positiveFund(Server.Call c) {
        c.token("normal");
        Account account = c.bank.account(c.string("AccountNumber"));
        if (account == null) {
            return fail(INVALID_ACCOUNT, "Invalid account");
        }
        return ok(account.CurrentBalance > 0);
    }

    /** A nickname for one of the customer's accounts; it replaces the displayed name. */
    private static Object renameAccount(Server.Call c) {
        c.token("normal");
        Account account = c.bank.account(c.string("AccountNumber"));
        String name = c.string("AccountName");
        if (account == null) {
            return fail(INVALID_ACCOUNT, "Invalid account");
        }
        if (name == null || name.trim().isEmpty()) {
            return fail(NOT_COMPLETED, "Account name missing");
        }
        account.Nickname = name.trim();
        account.AccountNameDisplay = name.trim();
        account.AccountNameFullDisplay = name.trim();
        return ok(null);
    }

    /**
     * The customer says whether they made a flagged card transaction: the alert takes the
     * status sent (ACCEPTED when it was theirs, NOT-ACCEPTED when not). A card whose transaction
     * wasn't theirs stays blocked.
     */
    private static Object answerFraudAlert(Server.Call c) {
        c.token("normal");
        JsonElement detail = c.body.get("CardNumberDetail");
        JsonObject card = detail != null && detail.isJsonObject() ? detail.getAsJsonObject() : new JsonObject();
        String hashed = card.has("HashedCardNumber") ? card.get("HashedCardNumber").getAsString() : null;
        String status = card.has("Status") && !card.get("Status").isJsonNull() ? card.get("Status").getAsString() : null;
        for (Bank.FraudAlert alert : c.bank.fraudAlerts) {
            if (alert.HashedCardNumber.equals(hashed) && status != null) {
                alert.Status = status;
                return ok(null);
            }
        }
        return fail(NOT_COMPLETED, "No such alert");
    }

    /** The offers at the locations asked for (body or "locations" query), less those dismissed. */
    private static Object offers(Server.Call c) {
        Set<String> locations = new HashSet<>();
        if (c.query != null && c.query.startsWith("locations=")) {
            for (String location : java.net.URLDecoder.decode(c.query.substring("locations=".length()),
                    java.nio.charset.StandardCharsets.UTF_8).split(",")) {
                locations.add(location);
            }
        }
        if (c.body.has("Locations")) {
            for (JsonElement location : c.body.getAsJsonArray("Locations")) {
                locations.add(location.getAsJsonObject().get("Name").getAsString());
            }
        }
        List<Map<String, Object>> offers = new ArrayList<>();
        for (Bank.Offer offer : c.bank.offers) {
            if (locations.contains(offer.Location) && !rejectedOffers.contains(offer.Id)) {
                offers.add(map("Location", offer.Location, "Id", offer.Id, "URL", offer.URL,
                        "Title", offer.Title, "Description", offer.Description, "Snippet", offer.Snippet,
                        "Details", offer.Description, "KeyValues", List.of(map("Key", "dashboardoffersurl", "Value", offer.URL),
                                map("Key", "dashboardforyouurl", "Value", offer.URL),
                                map("Key", "acctpagebannerurl", "Value", offer.Banner))));
            }
        }
        return ok(offers);
    }

    /**
     * Records the customer's answers to offers, one per interaction point (the offer's Id and the
     * answer as EventType: contact, accept or reject); a rejected offer is no longer offered.
     */
    private static Object recordOfferAction(Server.Call c) {
        JsonElement points = c.body.get("InteractionPoints");
        if (points == null || !points.isJsonArray() || points.getAsJsonArray().size() == 0) {
            return fail(NOT_COMPLETED, "Offer missing");
        }
        for (JsonElement element : points.getAsJsonArray()) {
            JsonObject point = element.getAsJsonObject();
            String offerId = point.has("Id") ? point.get("Id").getAsString() : null;
            String answer = point.has("EventType") ? point.get("EventType").getAsString() : null;
            for (Bank.Offer offer : c.bank.offers) {
                if (offer.Id.equals(offerId)) {
                    offer.answers.add(answer);
                }
            }
            if ("reject".equalsIgnoreCase(answer)) {
                rejectedOffers.add(offerId);
            }
        }
        return ok(null);
    }

    /**
     * A credit card's details beside the account the account details call answers (CreditHandlers):
     * its limit (as the card summary works it out) and rates, cash advance, the autopay from the customer's everyday account, its last
     * statement (the newest of the bank's statements for it, due three weeks after it ends) and its
     * cashback. Other accounts have none of these.
     */
    static Map<String, Object> cardDetails(Bank bank, Account account) {
        Map<String, Object> details = new LinkedHashMap<>();
        if (account.Product.ProductType != 6) {
            return details;
        }
        double limit = CardsHandlers.creditLimit(account);
        double owed = Math.max(0, -account.CurrentBalance);
        details.put("AccountInformation", map("CreditLimit", limit, "RevolvingInterest", 20.99,
                "CashAdvanceInterest", 21.99, "InstalmentInterest", 9.99, "StatementFormat", 1));
        details.put("CashAdvance", map("CashAdvanceStatus", true, "CashAdvanceBalance", 0,
                "CashAdvanceAvailable", Bank.round(Math.min(1000, limit - owed))));
        for (Account other : bank.accounts) {
            if (other.AccountStatus == 1 && "4400".equals(other.Product.ProductCode)) {
                details.put("AutoPay", map("PaidFrom", map("AccountName", other.AccountNameDisplay, "BSB", other.BSB,
                        "AccountNumber", other.AccountNumber), "Preference", 1));
                break;
            }
        }
        Bank.Statement last = null;
        for (Bank.Statement statement : bank.statements) {
            if (statement.AccountNumber.equals(account.AccountNumber)
                    && (last == null || statement.EndDate.compareTo(last.EndDate) > 0)) {
                last = statement;
            }
        }
        if (last != null) {
            String from = last.StartDate.substring(0, 10);
            String to = last.EndDate.substring(0, 10);
            String due = LocalDate.parse(to).plusDays(21).toString();
            details.put("StatementSummary", map("StatementClosingBalance", owed, "AmountDue", owed,
                    "MinRepaymentDue", Bank.round(Math.min(owed, Math.max(25, owed * 0.02))), "AmountOverdue", 0,
                    "IsStatementGenerated", true, "LastStatementPeriod", map("FromDate", from, "ToDate", to),
                    "PaymentDueDate", due));
        }
        details.put("Rewards", map("RewardOptIn", false, "CashBackPaidLastMonth", 0, "CashBackPaidFYTD", 0));
        return details;
    }

    /* Rewards and interest. The everyday account (4400) earns rewards, the savings accounts bonus
     * interest; both take the calendar's months and the financial year (July to June). */

    /**
     * An account's rewards and round-up. This month the account earns (it met last month's
     * conditions); for next month it has made 3 of its 5 card purchases and no deposit yet.
     */
    private static Object rewards(Server.Call c) {
        c.token("normal");
        Account account = c.bank.account(c.string("AccountNumber"));
        if (account == null) {
            return fail(INVALID_ACCOUNT, "Invalid account");
        }
        LocalDate today = LocalDate.now();
        int yearEnd = today.getMonthValue() >= 7 ? today.getYear() : today.getYear() - 1;
        Map<String, Object> rewards = new LinkedHashMap<>();
        rewards.put("CurrentMonth", month(today));
        rewards.put("NextMonth", month(today.plusMonths(1)));
        rewards.put("PreviousMonth", month(today.minusMonths(1)));
        rewards.put("CurrentMonthShortName", month(today).substring(0, 3));
        rewards.put("CurrentYear", String.valueOf(today.getYear()));
        rewards.put("LastDateOfCurrentMonth", today.lengthOfMonth());
        rewards.put("EligibleForRewardsThisMonth", true);
        rewards.put("EligibleForRewardsNextMonth", false);
        rewards.put("ReasonCodeForCurrMonth", "YOC");
        rewards.put("ReasonCodeForNextMonth", "CAMPAIGN");
        rewards.put("PendingCardTransactions", 2);
        rewards.put("PendingDeposits", 0);
        rewards.put("TotalRewardThisFinancialYear", 48.20);
        rewards.put("TotalRewardPreviousFinancialYear", 96.75);
        rewards.put("PreviousFinancialYearEndDate", yearEnd + "-06-30");
        rewards.put("PreviousFinancialYearEndYear", String.valueOf(yearEnd));
        rewards.put("GlobalATMRebates", 12.50);
        rewards.put("GlobalATMRebatesLastFinYear", 30.00);
        rewards.put("InternationalTransactionFees", 4.80);
        rewards.put("InternationalTransactionFeesLastFinYear", 9.60);
        rewards.put("CashbackThisFinYear", 35.70);
        rewards.put("CashbackLastFinYear", 66.75);
        rewards.put("AtmRebatesRemaining", 3);
        rewards.put("BonusRate", 4.75);
        rewards.put("StandardRate", 0.55);
        rewards.put("CurrentRate", 5.30);
        if (account.Product.HasInterest) {
            // A bonus interest account's interest comes with its rewards: the sums the interest call gives.
            rewards.put("InterestAccruedThisMonth", termToDateInterest(account));
            rewards.put("TotalInterestThisFinancialYear", yearToDateInterest(account));
        }
        rewards.put("ODIExtractDate", Bank.date(System.currentTimeMillis()));
        return ok(map("Rewards", rewards, "RoundUp", map("TotalDonationsYearToDate", 14.60,
                "TotalDonationsPreviousYear", 22.15, "CurrentCharityName", "Clean Oceans")));
    }

    /** An account's reward totals: this financial year so far (period 0) and the previous one (1). */
    private static Object rewardTotals(Server.Call c) {
        c.token("normal");
        LocalDate today = LocalDate.now();
        int yearEnd = today.getMonthValue() >= 7 ? today.getYear() : today.getYear() - 1;
        return Server.result("0", "Response", map("Periods", List.of(
                map("Period", 0, "TotalReward", 48.20, "FinancialYearEndDate", (yearEnd + 1) + "-06-30"),
                map("Period", 1, "TotalReward", 96.75, "FinancialYearEndDate", yearEnd + "-06-30"))));
    }

    /** A savings account's interest: its rate and what it has earned this month and year. */
    private static Object interest(Server.Call c) {
        c.token("normal");
        Account account = c.bank.account(c.string("AccountNumber"));
        if (account == null) {
            return Server.result("1");
        }
        return Server.result("0", "Response", map("Rate", 5.30, "InterestRate", 5.30, "TotalRate", 5.30,
                "TermToDateInterest", termToDateInterest(account), "YearToDateInterest", yearToDateInterest(account),
                "Disclaimer", "Interest rates are variable.", "History", new ArrayList<>()));
    }

    /** Half a month's interest at 5.30% on the account's balance: what it has earned this month so far. */
    private static double termToDateInterest(Account account) {
        return Bank.round(Math.max(0, account.CurrentBalance) * 0.053 / 12 / 2);
    }

    /** Half a year's interest at 5.30% on the account's balance: what it has earned this financial year. */
    private static double yearToDateInterest(Account account) {
        return Bank.round(Math.max(0, account.CurrentBalance) * 0.053 / 2);
    }

    /** The round-ups an everyday account has saved this financial year. */
    private static Object roundUpTally(Server.Call c) {
        c.token("normal");
        Map<String, Object> reply = ok(null);
        reply.put("RoundUpAmountYearToDate", 14.60);
        return reply;
    }

    private static String month(LocalDate date) {
        return date.getMonth().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH);
    }
}
