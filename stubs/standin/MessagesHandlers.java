/*
 * Stand-in bank server for the app's tests and start command: NOT a bank. The handlers of secure
 * messages (folders, threads, drafts, sending, deleting, the unread count and the composition
 * reference data), statements and e-statements (lists, account open date, the statement and
 * document PDFs), statement preferences, and the product terms documents (links.xml and the PDFs
 * it names). PDFs are made here from the Bank's data: plain ASCII PDF 1.4, one page of text.
 */
package standin;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import standin.Bank.Account;
import standin.Bank.Message;
import standin.Bank.Statement;
import standin.Bank.Transaction;

import static standin.Server.dg;
import static standin.Server.map;
import static standin.Server.ok;

/**
 * Routes each secure-message, statement and terms-document path to a handler through register.
 * Most handlers first check the normal token, then read or change the shared Bank in place, so
 * opening a thread marks its bank messages read, and send and delete change bank.messages for
 * later list calls. Threads are grouped by ThreadId, and drafts are told apart by their Draft
 * flag. Dates are cut to yyyy-MM-dd by day, so plain string comparisons order them when statements
 * and transactions are filtered by period. Each PDF answer comes from pdf, which writes five
 * objects and an xref table of their character offsets.
 */
final class MessagesHandlers {
    /** Message topics (id, description); "Other" takes the customer's own subject. */
    static final String[] TOPICS = {"Accounts", "Cards", "Payments", "Statements", "Other"};
    /** The terms documents of links.xml: tag, title, size text. */
    private static final String[][] DOCUMENTS = {
            {"oe_terms", "Orange Everyday terms and conditions", "212 KB"},
            {"oe_fees", "Orange Everyday fees and charges", "96 KB"},
            {"sm_terms", "Savings Maximiser terms and conditions", "188 KB"},
            {"homeloan_terms", "Home Loans terms and conditions", "344 KB"},
            {"payid_terms", "PayID terms of use", "74 KB"},
            {"kyc_terms", "Identity check terms", "51 KB"}};
    private static final String DOCS = "/docs/";
    /** Business error: the thread or message asked for isn't the customer's. */
    private static final int NOT_FOUND = 307052;

    private MessagesHandlers() {
    }

    static void register(Server server) {
        server.on(dg("GetUnreadThreadsCount", "GetUnreadThreadsCount"), c -> {
            c.token("normal");
            return ok(map("MessagesCount", unreadThreads(c.bank)));
        });
        server.on(dg("MessageCompositionDetails", "MessageCompositionDetails"), MessagesHandlers::referenceData);
        server.on(dg("ListMessages", "GetMessageThreads"), MessagesHandlers::threads);
        server.on(dg("ViewMessageThread", "GetMessageThread"), MessagesHandlers::thread);
        server.on(dg("SendMessage", "SendMessage"), MessagesHandlers::send);
        server.on(dg("DeleteMessageThread", "DeleteMessageThread"), MessagesHandlers::delete);

        server.on(dg("GetStatements", "GetStatements"), MessagesHandlers::statements);
        server.on(dg("GetStatements", "GetStatementStream"), MessagesHandlers::interimStatement);
        server.on(dg("EStatementAccounts", "EStatementAccounts"), MessagesHandlers::eStatementAccounts);
        server.on(dg("EStatementRetrieveDocument", "EStatementRetrieveDocumentJson"), MessagesHandlers::statementDocument);
        server.on(dg("GetAccountOpenDate", "GetAccountOpenDate"), MessagesHandlers::accountOpenDate);
        server.on(dg("GetStatementPreferences", "GetStatementPreferences"), MessagesHandlers::statementPreferences);
        server.on(dg("UpdateStatementOption", "UpdateStatementOption"), c -> {
            c.token("normal");
            String option = c.string("HomeLoanStatementOption");
            if (!"Online".equals(option) && !"Paper".equals(option)) {
                return Server.fail(10001, "Unknown statement option");
            }
            c.bank.homeLoanStatementOption = "Online".equals(option) ? "E" : "P";
            return ok(null);
        });

        server.on("/mobileaccountopening/links.xml", MessagesHandlers::links);
        for (String[] document : DOCUMENTS) {
            server.on(DOCS + document[0] + ".pdf", c -> pdf(document[1], "Version 1 of this document.",
                    "Read it with the other documents of your product."));
        }
    }

    // --- Secure messages ---

    private static String subject(Message first) {
        return first.TopicId == TOPICS.length ? first.OtherTopic : TOPICS[first.TopicId - 1];
    }

    /** The messages of a thread, oldest first. */
    private static List<Message> thread(Bank bank, long threadId) {
        List<Message> thread = new ArrayList<>();
        for (Message message : bank.messages) {
            if (message.ThreadId == threadId) {
                thread.add(message);
            }
        }
        return thread;
    }

    private static boolean inFolder(Message message, String folder) {
        switch (folder) {
            case "INBOX":
                return !message.Sent;
            case "SENT":
                return message.Sent && !message.Draft;
            default:
                return message.Draft;
        }
    }

    /** Inbox threads with a bank message the customer hasn't read. */
    private static int unreadThreads(Bank bank) {
        Map<Long, Boolean> unread = new LinkedHashMap<>();
        for (Message message : bank.messages) {
            if (!message.Sent && !message.Read) {
                unread.put(message.ThreadId, true);
            }
        }
        return unread.size();
    }

    private static Object referenceData(Server.Call c) {
        c.token("normal");
        List<Object> topics = new ArrayList<>();
        for (int i = 0; i < TOPICS.length; i++) {
            topics.add(map("MessageTopicId", i + 1, "MessageTopicDescription", TOPICS[i]));
        }
        List<Object> products = new ArrayList<>();
        List<Object> accounts = new ArrayList<>();
        for (Account account : c.bank.accounts) {
            products.add(map("MessageProductId", products.size() + 1, "MessageProductDescription", account.Product.ProductName));
            accounts.add(map("AccountName", account.AccountName, "AccountNumber", account.AccountNumber, "BSB", account.BSB,
                    "ProductAbbreviation", account.Product.ProductAbbreviation, "ProductName", account.Product.ProductName));
        }
        return ok(map("MessageTopics", topics, "MessageProducts", products, "CustomerAccounts", accounts));
    }

    /** One page (numbered from 1) of a folder's threads, the newest message first. */
    private static Object threads(Server.Call c) {
        c.token("normal");
        String folder = String.valueOf(c.string("MessageType"));
        Map<Long, Message> newest = new LinkedHashMap<>();
        for (Message message : c.bank.messages) {
            Message known = newest.get(message.ThreadId);
            if (inFolder(message, folder) && (known == null || message.Date.compareTo(known.Date) >= 0)) {
                newest.put(message.ThreadId, message);
            }
        }
        List<Message> found = new ArrayList<>(newest.values());
        found.sort(Comparator.comparing((Message message) -> message.Date).reversed());
        int size = c.body.has("PageSize") ? c.body.get("PageSize").getAsInt() : 15;
        int page = c.body.has("PageNumber") ? Math.max(1, c.body.get("PageNumber").getAsInt()) : 1;
        int from = Math.min((page - 1) * size, found.size());
        int to = Math.min(from + size, found.size());
        List<Object> threads = new ArrayList<>();
        for (Message message : found.subList(from, to)) {
            boolean read = true;
            for (Message other : thread(c.bank, message.ThreadId)) {
                read &= other.Sent || other.Read;
            }
            // A draft is opened by its own id, a thread by its first message's.
            threads.add(map("ThreadID", message.Draft ? message.MyMessageID : message.ThreadId,
                    "Subject", subject(thread(c.bank, message.ThreadId).get(0)), "DateTime", message.Date, "IsRead", read));
        }
        return ok(map("MyMessageThreads", threads, "UnreadThreadsCount", unreadThreads(c.bank), "LastThreadPage", to >= found.size()));
    }

    /** The thread of a thread id, or of a message id; the newest message first. Reading marks it read. */
    private static Object thread(Server.Call c) {
        c.token("normal");
        long id = c.body.has("ThreadId") ? c.body.get("ThreadId").getAsLong() : 0;
        List<Message> thread = thread(c.bank, id);
        if (thread.isEmpty()) {
            for (Message message : c.bank.messages) {
                if (message.MyMessageID == id) {
                    thread = thread(c.bank, message.ThreadId);
                }
            }
        }
        if (thread.isEmpty()) {
            return Server.fail(NOT_FOUND, "No such message");
        }
        Message first = thread.get(0);
        List<Object> messages = new ArrayList<>();
        for (int i = thread.size() - 1; i >= 0; i--) {
            Message message = thread.get(i);
            messages.add(map("MyMessageID", message.MyMessageID, "ThreadID", message.ThreadId, "Body", message.Body,
                    "DateTimeReceived", message.Date, "Sender", message.Sent ? "cif" : "Bank", "Subject", subject(first),
                    "IsRead", message.Sent || message.Read, "DisplayReplyIcon", !message.Sent));
            message.Read |= !message.Sent;
        }
        Account account = c.bank.account(first.AccountNumber);
        Map<String, Object> product = map("MessageProductId", first.ProductId, "MessageProductDescription",
                first.ProductId > 0 && first.ProductId <= c.bank.accounts.size() ? c.bank.accounts.get(first.ProductId - 1).Product.ProductName : "");
        return ok(map("MyMessages", messages,
                "MyMessageTopic", map("MessageTopicId", first.TopicId, "MessageTopicDescription", TOPICS[first.TopicId - 1],
                        "OtherMessageTopicDescription", first.OtherTopic),
                "MyMessageProduct", product,
                "MyMessageAccount", account == null ? map("AccountNumber", "") : map("AccountName", account.AccountName,
                        "AccountNumber", account.AccountNumber, "BSB", account.BSB),
                "UnreadThreadsCount", unreadThreads(c.bank)));
    }

    /**
     * Saves (MessageType DRAFT) or sends (SENT) a message: MessageId names a draft to update or
     * send, ThreadId the thread a new message answers, neither a new thread. A save answers the
     * draft's id.
     */
    private static Object send(Server.Call c) {
        c.token("normal");
        Bank bank = c.bank;
        String description = c.string("MessageDescription");
        int topicId = c.body.has("MessageTopicId") ? c.body.get("MessageTopicId").getAsInt() : 0;
        long messageId = c.body.has("MessageId") ? c.body.get("MessageId").getAsLong() : 0;
        long threadId = c.body.has("ThreadId") ? c.body.get("ThreadId").getAsLong() : 0;
        if (description == null || description.trim().isEmpty()) {
            return Server.fail(10001, "The message is empty");
        }
        Message message = null;
        for (Message known : bank.messages) {
            if (known.MyMessageID == messageId && known.Draft) {
                message = known;
            }
        }
        if (message == null && threadId != 0) {
            List<Message> thread = thread(bank, threadId);
            for (Message known : bank.messages) {
                if (thread.isEmpty() && known.MyMessageID == threadId) {
                    threadId = known.ThreadId;
                }
            }
            if (thread(bank, threadId).isEmpty()) {
                return Server.fail(NOT_FOUND, "No such thread");
            }
        }
        boolean startsThread = message == null ? threadId == 0 : message.ThreadId == message.MyMessageID;
        if (startsThread && (topicId < 1 || topicId > TOPICS.length)) {
            return Server.fail(10001, "Choose a subject");
        }
        if (message == null) {
            message = bank.message(threadId, topicId, null, description, true, new Date().getTime());
            message.Draft = true;
        }
        message.Body = description;
        message.Date = Bank.date(new Date().getTime());
        if (startsThread) {
            message.TopicId = topicId;
            message.OtherTopic = c.string("OtherTopic") == null ? "" : c.string("OtherTopic");
            message.ProductId = c.body.has("MessageProductId") ? c.body.get("MessageProductId").getAsInt() : -1;
            message.AccountNumber = c.string("AccountNumber") == null ? "" : c.string("AccountNumber");
            message.Subject = subject(message);
        }
        if ("DRAFT".equals(c.string("MessageType"))) {
            return ok(map("MessageId", message.MyMessageID));
        }
        message.Draft = false;
        return ok(null);
    }

    /** Deletes the threads (DRAFT: the drafts) with those ids from the customer's messages. */
    private static Object delete(Server.Call c) {
        c.token("normal");
        List<Long> ids = new ArrayList<>();
        if (c.body.has("ThreadIDs") && c.body.get("ThreadIDs").isJsonArray()) {
            for (JsonElement id : c.body.getAsJsonArray("ThreadIDs")) {
                ids.add(id.getAsLong());
            }
        }
        if (ids.isEmpty()) {
            return Server.fail(10001, "No thread to delete");
        }
        boolean drafts = "DRAFT".equals(c.string("MessageType"));
        c.bank.messages.removeIf(message -> drafts ? message.Draft && ids.contains(message.MyMessageID)
                : ids.contains(message.ThreadId));
        return ok(null);
    }

    // --- Statements ---

    private static Account ownAccount(Server.Call c) {
        c.token("normal");
        Account account = c.bank.account(c.string("AccountNumber"));
        if (account == null) {
            throw new Server.Refusal(400);
        }
        return account;
    }

    /** yyyy-MM-dd of a date sent as dd/MM/yyyy, or as any text starting yyyy-MM-dd (the Bank's and ISO). */
    private static String day(String date) {
        if (date != null && date.matches("\\d{2}/\\d{2}/\\d{4}")) {
            return date.substring(6) + "-" + date.substring(3, 5) + "-" + date.substring(0, 2);
        }
        return date == null || !date.matches("\\d{4}-\\d{2}-\\d{2}.*") ? "" : date.substring(0, 10);
    }

    /** The financial year (1 July to 30 June) that ends in the given year, as yyyy-MM-dd bounds. */
    private static String[] financialYear(int endYear) {
        return new String[]{(endYear - 1) + "-07-01", endYear + "-06-30"};
    }

    private static int thisFinancialYearEnd() {
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone("Australia/Sydney"));
        return now.get(Calendar.MONTH) >= Calendar.JULY ? now.get(Calendar.YEAR) + 1 : now.get(Calendar.YEAR);
    }

    /** The requested period as yyyy-MM-dd bounds: PeriodType 3/4 the (last) financial year, else the dates. */
    private static String[] period(Server.Call c) {
        String type = String.valueOf(c.string("PeriodType"));
        if ("3".equals(type)) {
            return financialYear(thisFinancialYearEnd());
        }
        if ("4".equals(type)) {
            return financialYear(thisFinancialYearEnd() - 1);
        }
        String start = day(c.string("StartDate"));
        String end = day(c.string("EndDate"));
        if (start.isEmpty() || end.isEmpty() || start.compareTo(end) > 0) {
            return null;
        }
        return new String[]{start, end};
    }

    /** The account's statements that overlap the period, newest first. */
    private static Object statements(Server.Call c) {
        Account account = ownAccount(c);
        String[] period = period(c);
        if (period == null) {
            return Server.fail(500168, "Invalid statement period");
        }
        List<Object> items = new ArrayList<>();
        for (Statement statement : c.bank.statements) {
            if (statement.AccountNumber.equals(account.AccountNumber) && day(statement.StartDate).compareTo(period[1]) <= 0
                    && day(statement.EndDate).compareTo(period[0]) >= 0) {
                items.add(map("DocumentType", statement.DocumentType, "Id", statement.Id,
                        "StartDate", day(statement.StartDate), "EndDate", day(statement.EndDate)));
            }
        }
        return ok(map("CategoryType", "Statement", "Data", "", "Items", items));
    }

    /** The accounts with statements, each with the periods it offers (1 = interim). */
    private static Object eStatementAccounts(Server.Call c) {
        c.token("normal");
        List<Object> accounts = new ArrayList<>();
        for (Account account : c.bank.accounts) {
            for (Statement statement : c.bank.statements) {
                if (statement.AccountNumber.equals(account.AccountNumber)) {
                    accounts.add(map("AccountNameDisplay", account.AccountNameDisplay, "AccountNumber", account.AccountNumber,
                            "ValidPeriods", List.of(map("Id", "1", "DisplayName", "Interim statement"),
                                    map("Id", "3", "DisplayName", "This financial year"),
                                    map("Id", "4", "DisplayName", "Last financial year"))));
                    break;
                }
            }
        }
        return ok(map("Accounts", accounts));
    }

    /** The account was opened with its first transaction. */
    private static Object accountOpenDate(Server.Call c) {
        Account account = ownAccount(c);
        String first = account.transactions.isEmpty() ? Bank.date(new Date().getTime())
                : account.transactions.get(account.transactions.size() - 1).TransactionDate;
        return ok(map("AccountOpenDate", first.substring(0, 16)));
    }

    /** An interim statement: the account's transactions between StartDate and EndDate, as a PDF. */
    private static Object interimStatement(Server.Call c) {
        Account account = ownAccount(c);
        String[] period = period(c);
        if (period == null) {
            throw new Server.Refusal(400);
        }
        return statementPdf(account, "Interim statement", period[0], period[1]);
    }

    /** A regular statement by its Id, as a PDF. */
    private static Object statementDocument(Server.Call c) {
        Account account = ownAccount(c);
        for (Statement statement : c.bank.statements) {
            if (statement.Id.equals(c.string("Id")) && statement.AccountNumber.equals(account.AccountNumber)) {
                return statementPdf(account, "Statement", day(statement.StartDate), day(statement.EndDate));
            }
        }
        throw new Server.Refusal(404);
    }

    private static String statementPdf(Account account, String title, String start, String end) {
        List<String> lines = new ArrayList<>();
        lines.add(title + " - " + account.Product.ProductName + " " + account.BSB + " " + account.AccountNumber);
        lines.add("Period " + start + " to " + end);
        for (int i = account.transactions.size() - 1; i >= 0; i--) {
            Transaction transaction = account.transactions.get(i);
            String day = day(transaction.TransactionDate);
            if (day.compareTo(start) >= 0 && day.compareTo(end) <= 0) {
                lines.add(day + "  " + transaction.ExtendedDescription + "  " + String.format(Locale.ROOT, "%.2f", transaction.Amount)
                        + "  balance " + String.format(Locale.ROOT, "%.2f", transaction.Balance));
            }
        }
        return pdf(lines.toArray(new String[0]));
    }

    /** The home loan statement option, the email it goes to and the customer's home loan accounts. */
    private static Object statementPreferences(Server.Call c) {
        c.token("normal");
        Bank bank = c.bank;
        List<Object> accounts = new ArrayList<>();
        for (Account account : bank.accounts) {
            accounts.add(map("AccountNumber", account.AccountNumber, "NickName", account.Nickname,
                    "ProductAbbreviation", account.Product.ProductAbbreviation));
        }
        List<Object> products = List.of(map("ProductAbbreviation", "HL", "ProductCode", "HL", "ProductName", "Home Loans",
                "StatmentOption", bank.homeLoanStatementOption));
        return ok(map("Accounts", accounts, "AvailableProducts", products, "EmailAddress", bank.email,
                "IsSmsExempt", false, "MailingAddress", "1 Example Street, Sydney NSW 2000"));
    }

    // --- Terms documents ---

    /** The links document; its links hang off the CMS host. */
    private static Object links(Server.Call c) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<links>\n<pdf>\n");
        for (String[] document : DOCUMENTS) {
            String url = DOCS + document[0] + ".pdf";
            xml.append("<").append(document[0]).append(" url=\"").append(url).append("\" size=\"").append(document[2])
                    .append("\"/>\n");
        }
        return xml.append("</pdf>\n</links>\n").toString();
    }

    /** A one-page PDF of text lines (ASCII, so character offsets are byte offsets). */
    static String pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 790 Td 14 TL\n");
        for (String line : lines) {
            String plain = line.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
            text.append('(').append(plain).append(") Tj T*\n");
        }
        text.append("ET\n");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "endstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref)
                .append("\n%%EOF\n");
        return pdf.toString();
    }
}
