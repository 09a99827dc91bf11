/*
 * Groups the app's fixed codes in one place. Most are int or String constants nested in holder
 * classes, read as EnumerationModel.X.CONSTANT without creating any object. Several are Java enums
 * that pair each constant with a number or a display text. None of the bare constants are checked,
 * so any value compared against them must equal the constant exactly. Only PaymentFrequencyEnum
 * keeps shared state: a map from text to number, built once when that enum class initialises.
 * LoginTypeEnum links login types to the analytics events in EventLogger.
 */
package au.com.dorvevik.android.model;

import app.ui.EventLogger;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * This class holds all enum type defines
 */
public class EnumerationModel
{

	// Place Holder Date Format
	public static final String DATE_PLACE_HOLDER_YYYY_MM_DD = "1970-01-01";
	public static final String EMPTY_STRING = "";
	public static final String SPACE = " ";

	// =============================================
	// Slide Menu Enumerator
	// =============================================
	public static class SlideMenuOptions
	{
		/**
		 * Only this holder is a static nested class and the others are inner classes. Their static
		 * final fields are compile-time constants, so they can still be read without an outer
		 * instance.
		 */
		public static final int PRE_LOGIN = 0;
		public static final int CUSTOMISE_DASHBOARD = 1;
		public static final int E_STATEMENTS = 2;
	}

	// =============================================
	// Product Type Enumerator
	// =============================================
	public class ProductTypeEnum
	{
		public static final int PRODUCT_TYPE_SAVINGS = 1;
		public static final int PRODUCT_TYPE_LOANS = 2;
		public static final int PRODUCT_TYPE_TRANSACTION = 3;
		public static final int PRODUCT_TYPE_BUSINESS = 4;
		public static final int PRODUCT_TYPE_SUPER = 5;
		public static final int PRODUCT_TYPE_CREDIT = 6;
		public static final int PRODUCT_TYPE_PERSONAL_LOAN = 7;
		/**
		 * Breaks the run of 1 to 7: insurance is 101, so a range test over 1..7 or an array
		 * indexed by product type leaves it out.
		 */
		public static final int PRODUCT_TYPE_INSURANCE = 101;
	}

	// =============================================
	// Product Status Enumerator
	// =============================================
	public class ProductStatusEnum
	{
		public static final int PRODUCT_STATUS_ACTIVE = 1;
		public static final int PRODUCT_STATUS_OBSOLETE = 2;
	}

	// =============================================
	// Product Feature Enumerator
	// =============================================
	public class ProductFeatureEnum
	{
		public static final int PRODUCT_FEATURE_BPAY = 1;
		public static final int PRODUCT_FEATURE_MOVE_MONEY_BETWEEN_ACCOUNTS = 2;
		public static final int PRODUCT_FEATURE_PAY_ANYONE = 3;
		public static final int PRODUCT_FEATURE_CARD = 4;
		public static final int PRODUCT_FEATURE_VISIBLE = 5;
		public static final int PRODUCT_FEATURE_ALLOW_DEPOSITS = 6;
		public static final int PRODUCT_FEATURE_ALLOW_REDRAW = 7;
	}

	// =============================================
	// Product Abbreviations Enumerator
	// =============================================
	public class ProductAbbreviations
	{
		/**
		 * These are Strings, so compare them with equals rather than ==, since text read at run
		 * time is a different object from these literals.
		 */
		public static final String ACCOUNT_TYPE_SA = "SA";
		public static final String ACCOUNT_TYPE_HV = "HV";
		public static final String ACCOUNT_TYPE_HL = "HL";
		public static final String ACCOUNT_TYPE_OO = "OO";
		public static final String ACCOUNT_TYPE_OE = "OE";
		public static final String ACCOUNT_TYPE_OA = "OA";
		public static final String ACCOUNT_TYPE_OOP = "OOP";
		public static final String ACCOUNT_TYPE_SM = "SM";
		public static final String ACCOUNT_TYPE_PL = "PL";
		public static final String ACCOUNT_TYPE_PTD ="PTD";
		public static final String ACCOUNT_TYPE_INSURANCE = "INSURANCE";
		public static final String ACCOUNT_TYPE_BO = "BO";
	}

	// =============================================
	// Account Status Enum
	// =============================================
	public class AccountStatusEnum
	{
		public static final int ACCOUNT_STATUS_ACTIVE = 1;
		public static final int ACCOUNT_STATUS_PENDING = 2;
		public static final int ACCOUNT_STATUS_DORMANT = 3;
		public static final int ACCOUNT_STATUS_ACTIVE_LOC = 4;
		public static final int ACCOUNT_STATUS_FROZEN = 5;
		public static final int ACCOUNT_STATUS_STOPPED = 6;
		/**
		 * No status uses 7: the numbering goes from STOPPED at 6 straight to UNCLAIMED at 8.
		 */
		public static final int ACCOUNT_STATUS_UNCLAIMED = 8;
	}

	// =============================================
	// OO Switching Checks
	// =============================================
	public class OOSwitchChecks
	{
		public static final int OO_REWARDS_TO_CASHBACK = 0;
		public static final int OO_LOW_RATE_TO_NO_FEE = 1;
		public static final int OO_LOW_RATE_TO_LOW_INTEREST_RATE = 2;
		/**
		 * Uses -1, outside the 0 to 2 range of the specific switch checks above, so it cannot
		 * collide with any of them.
		 */
		public static final int OO_CAN_SWITCH_CARDS = -1;
	}
	
	// =============================================
	// OO Switching Rule Id Mappings
	// =============================================
	public class OOSwitchRuleIdMapping
	{
		public static final int RULE_ID_NONE = 0;
		public static final int RULE_ID_LOW_RATE_PLATINUM = 1;
		public static final int RULE_ID_REWARDS_PLATINUM = 2;
	}

	// =============================================
	// Account Ownership Enum
	// =============================================
	public class AccountOwnershipEnum
	{
		public static final int ACCOUNT_OWNERSHIP_OWNER = 1;
		public static final int ACCOUNT_OWNERSHIP_JOINT = 2;
		public static final int ACCOUNT_OWNERSHIP_GUARANTOR = 3;
		public static final int ACCOUNT_OWNERSHIP_GUARANTOR_AND_OWNER = 4;
		public static final int ACCOUNT_OWNERSHIP_AUTHORISED_USER = 5;
	}

	// =============================================
	// Future Dated Transaction Enum
	// =============================================
	public class FutureDatedTransactionEnum
	{
		public static final int FUTURE_DATED_TRANSACTION_BPAY = 1;
		public static final int FUTURE_DATED_TRANSACTION_DIRECT_DEBIT = 2;
		public static final int FUTURE_DATED_TRANSACTION_ADP = 3;
		public static final int FUTURE_DATED_TRANSACTION_ASP = 4;
		public static final int FUTURE_DATED_TRANSACTION_TRANSFER = 5;
		public static final int FUTURE_DATED_TRANSACTION_PAY_ANYONE = 6;
	}

	// =============================================
	// Payment Frequency Enum
	// =============================================
	public enum PaymentFrequencyEnum
	{
		/**
		 * Values run 0 to 17 in declaration order, so getValue() equals ordinal() for every
		 * constant. Inserting or reordering constants would keep getValue() but change ordinal().
		 */
		PAYMENT_FREQUENCY_DG_BPAY_PAY_LATER(0, "PAY LATER"), // For DG and BPAY
		PAYMENT_FREQUENCY_DAILY(1, "DAILY"),
		PAYMENT_FREQUENCY_WEEKLY(2, "WEEKLY"),
		PAYMENT_FREQUENCY_FORNIGHTLY(3, "FORTNIGHTLY"),
		PAYMENT_FREQUENCY_FOURWEEKLY(4, "FOURWEEKLY"),
		PAYMENT_FREQUENCY_MONTHLY(5, "MONTHLY"),
		PAYMENT_FREQUENCY_2MONTHS(6, "EVERY 2 MONTHS"),
		PAYMENT_FREQUENCY_QUARTERLY(7, "QUARTERLY"),
		PAYMENT_FREQUENCY_4MONTHS(8, "EVERY 4 MONTHS"),
		PAYMENT_FREQUENCY_5MONTHS(9, "EVERY 5 MONTHS"),
		PAYMENT_FREQUENCY_HALF_YEARLY(10, "EVERY 6 MONTHS"),
		PAYMENT_FREQUENCY_7MONTHS(11, "EVERY 7 MONTHS"),
		PAYMENT_FREQUENCY_8MONTHS(12, "EVERY 8 MONTHS"),
		PAYMENT_FREQUENCY_9MONTHS(13, "EVERY 9 MONTHS"),
		PAYMENT_FREQUENCY_10MONTHS(14, "EVERY 10 MONTHS"),
		PAYMENT_FREQUENCY_11MONTHS(15, "EVERY 11 MONTHS"),
		PAYMENT_FREQUENCY_ANNUALLY(16, "ANNUALLY"),
		PAYMENT_FREQUENCY_ONE_OFF_PAYMENT(17, "ONCE OFF");
		
		private int val;
        /**
         * Display text used as the lookup key, which differs from Enum.name():
         * PAYMENT_FREQUENCY_HALF_YEARLY has the text EVERY 6 MONTHS.
         */
        private String name;
		
		PaymentFrequencyEnum(int val, String name)
		{
			this.val = val;
			this.name = name;
		}

		public final int getValue()
		{
			return val;
		}

		public final String getName()
		{
			return name;
		}
		
		
		/**
		 * Maps each display text to its number. It is filled by the static block below, which runs
		 * after all constants have been constructed, and is only read after that.
		 */
		private static final Map<String, Integer> lookup = new HashMap<String, Integer>();

		static
		{
			// All 18 texts are distinct, so no entry overwrites another.
			for (PaymentFrequencyEnum pfe : EnumSet.allOf(PaymentFrequencyEnum.class))
			{
				lookup.put(pfe.getName(), pfe.getValue());
			}
		}
		
		/**
		 * Matches the display text exactly and case-sensitively: "MONTHLY" gives 5 and "EVERY 2
		 * MONTHS" gives 6. "Monthly" or null finds no entry, and unboxing that missing Integer to
		 * int throws NullPointerException.
		 */
		public static int getValueByName(String valueName)
		{
			return lookup.get(valueName);
		}
	}

	// =============================================
	// OF Autopayment Option Enum
	// =============================================
	public class OfAutopaymentOptionEnum
	{
		public static final int PAY_NONE = 0;
		public static final int PAY_MINIMUM_DUE = 1;
		public static final int PAY_CLOSING_BALANCE = 2;
	}

	// =============================================
	// OF Arrear Status Enum
	// =============================================
	public class OfArrearStatusEnum
	{
		public static final int OVERLIMIT = 1;
		public static final int OVERDUE = 2;
		public static final int ONHOLD = 3;
	}

	// =============================================
	// Transfer Type Enum
	// =============================================
	public class TransferTypeEnum
	{
		/**
		 * This numbering differs from TransactionTypeEnum, where pay anyone is 6 rather than 2, so
		 * codes from the two groups must not be mixed.
		 */
		public static final int TRANSFER_TYPE_BPAY = 1;
		public static final int TRANSFER_TYPE_PAY_ANYONE = 2;
		public static final int TRANSFER_TYPE_LINKED_BANK_ACCOUNT = 3;
	}

	// =============================================
	// Transaction Type Enum
	// =============================================
	public class TransactionTypeEnum
	{
		/**
		 * Codes 1 to 6 line up with FutureDatedTransactionEnum for the same kinds. This group also
		 * adds NPP at 8 and leaves 7 unused.
		 */
		public static final int TRANSACTION_TYPE_BPAY = 1;
		public static final int TRANSACTION_TYPE_DIRECT_DEBIT = 2;
		public static final int TRANSACTION_TYPE_ADP = 3;
		public static final int TRANSACTION_TYPE_ASP = 4;
		public static final int TRANSACTION_TYPE_INTERNAL_TRANSFER = 5;
		public static final int TRANSACTION_TYPE_PAY_ANYONE = 6;
		public static final int TRANSACTION_TYPE_NPP = 8;
	}

	// =============================================
	// OF Plan Payment Option
	// =============================================
	public class OfPlanPaymentOptionEnum
	{
		public static final int AMOUNT_DUE = 0;
		public static final int PARTIAL_AMOUNT = 1;
	}

	// =============================================
	// OF Statement Format Enum
	// =============================================
	public class OfAccountStatementFormatEnum
	{
		public static final int STATEMENT_FORMAT_PAPER = 1;
		public static final int STATEMENT_FORMAT_ONLINE = 2;
	}

	// =============================================
	// Card Primary Status Enum
	// =============================================
	public class CardPrimaryStatusEnum
	{
		/**
		 * Active is 1 and not active is 10, so the numbers carry no order; test them with equality
		 * only.
		 */
		public static final int CARD_STATUS_NOT_ACTIVE = 10;
		public static final int CARD_STATUS_ACTIVE = 1;

	}

	// =============================================
	// Card Sub Status Enum
	// =============================================
	@Deprecated
	public class CardSubStatusEnum
	{
		/**
		 * None of these numbers coincides with CardPrimaryStatusEnum's 1 or 10.
		 */
		public static final int CARD_STATUS_WARM = 2;
		public static final int CARD_STATUS_NORMAL = 3;
		public static final int CARD_STATUS_EXPIRY_REISSUE = 4;
		public static final int CARD_STATUS_IN_PRODUCTION = 5;
		public static final int CARD_STATUS_REISSUED = 6;
		public static final int CARD_STATUS_PRE_PRODUCTION = 9;
		public static final int CARD_STATUS_CLOSED = 11;
		public static final int CARD_STATUS_EXPIRED = 12;
		public static final int CARD_STATUS_HOT = 15;
	}

	// =============================================
	// Card Warm Reason Enum
	// =============================================
	@Deprecated
	public class CardWarmReasonEnum
	{
		public static final int WARM_REASON_BY_ADMIN = 0;
		public static final int WARM_REASON_BY_CUSTOMER = 1;
	}

	// =============================================
	// Product Code Enum
	// =============================================
	public class ProductCodeEnum
	{
		/**
		 * Codes are digit Strings, so match them with equals against the code text rather than
		 * comparing them as numbers.
		 */
		public static final String PRODUCT_CODE_SAVINGS_MAXIMIZER = "4000";
		public static final String PRODUCT_CODE_SAVINGS_ACCELERATOR = "4500";
		public static final String PRODUCT_CODE_ORANGE_EVERYDAY = "4400";
		public static final String PRODUCT_CODE_ORANGE_ONE_CLASSIC = "4700";
		public static final String PRODUCT_CODE_ORANGE_ONE_PLATINUM = "4800";
		public static final String PRODUCT_CODE_SMART_HOME_LOAN = "1016";
		public static final String PRODUCT_CODE_SMART_HOME_LOAN_OTHER = "1046";
		public static final String PRODUCT_CODE_WORK_PLACE_SMART_HOME_LOAN = "1069";
		public static final String PRODUCT_CODE_STAFF_SMART_HOME_LOAN = "1079";
		public static final String PRODUCT_CODE_PERSONAL_LOAN = "4250";
		public static final String PRODUCT_CODE_LO_DOC_SMART_HOME_LOAN = "1038";
		public static final String PRODUCT_CODE_NIVA = "1047";
		public static final String PRODUCT_CODE_STAFF_PERSONAL_LOAN = "4251";
	}

	public enum EverydayRoundupProductTypeEnum
	{
		/**
		 * Gson maps enums by constant name by default, so the ProductType field in
		 * EverydayRoundUpResponse must carry MS, OA, SM or OE. The descriptive text is only
		 * returned by getName().
		 */
		MS("Mortgage Simplifier"),
		OA("Orange Advantage"),
		SM("Savings Maximiser"),
		OE("Orange Everyday");

		private String name;

		EverydayRoundupProductTypeEnum(String name)
		{
			this.name = name;
		}

		public final String getName()
		{
			return name;
		}
	}

	// =============================================
	// CRS Self Certification Enum
	// =============================================
	public enum CrsSelfCertStatus
	{
		/**
		 * Each constant's text equals its own identifier, so toString() and name() give the same
		 * string for all four.
		 */
		COMPLETE("COMPLETE"),
		REQUIRED("REQUIRED"),
		RFI("RFI"),
		FAILED("FAILED");

		private String crsSelfCertStatus;

		CrsSelfCertStatus(String crsSelfCertStatus)
		{
			this.crsSelfCertStatus = crsSelfCertStatus;
		}

		@Override
		public final String toString()
		{
			return this.crsSelfCertStatus;
		}
	}

	// Login type enum
	public enum LoginTypeEnum
	{
		/**
		 * toString() returns this label rather than the constant name, so string concatenation or
		 * logging of a LoginTypeEnum shows the label.
		 */
		PIN("Keypad"),
		FINGERPRINT("Touch ID");

		private String enumVal;

		LoginTypeEnum(String enumVal)
		{
			this.enumVal = enumVal;
		}

		@Override
		public final String toString()
		{
			return this.enumVal;
		}

		/**
		 * Converts login type to an event
		 */
		public final EventLogger.AnalyticsEvent toEventName()
		{
			// Fingerprint logins get their own event. PIN, and any constant added later without
			// its own case, fall through to the general login event.
			switch (this)
			{
				case FINGERPRINT:
					return EventLogger.AnalyticsEvent.FINGERPRINT_LOGIN_ISSUE_TOKEN;
				case PIN:
				default:
					return EventLogger.AnalyticsEvent.LOGIN_ISSUE_TOKEN;
			}
		}

	}

	// Contact type enum
	public enum ContactsTypeEnum
	{
		/**
		 * Values run 0 to 20 in declaration order, so getValue() equals ordinal() for each
		 * constant.
		 */
		CUSTOM(0),
		HOME(1),
		MOBILE(2),
		WORK(3),
		WORK_FAX(4),
		HOME_FAX(5),
		PAGER(6),
		OTHER(7),
		CALLBACK(8),
		CAR(9),
		COMPANY_MAIN(10),
		ISDN(11),
		MAIN(12),
		OTHER_FAX(13),
		RADIO(14),
		TELEX(15),
		TTY_TDD(16),
		WORK_MOBILE(17),
		WORK_PAGER(18),
		ASSISTANT(19),
		MMS(20);

		private int value;

		ContactsTypeEnum(int value)
		{
			this.value = value;
		}

		public final int getValue()
		{
			return this.value;
		}

		public final String getTypeName()
		{
			// Switches on the stored number rather than on the constant. No case handles 7, so
			// OTHER reaches default and gives Other, as does any unlisted number. For example,
			// WORK_FAX holds 4 and gives Work Fax.
			switch (value)
			{
				case 1:
					return "Home";
				case 2:
					return "Mobile";
				case 3:
					return "Work";
				case 4:
					return "Work Fax";
				case 5:
					return "Home Fax";
				case 6:
					return "Pager";
				case 0:
					return "Custom";
				case 8:
					return "Callback";
				case 9:
					return "Car";
				case 10:
					return "Company Main";
				case 11:
					return "ISDN";
				case 12:
					return "Main";
				case 13:
					return "Other Fax";
				case 14:
					return "Radio";
				case 15:
					return "Telex";
				case 16:
					return "TTY TDD";
				case 17:
					return "Work Mobile";
				case 18:
					return "Work Pager";
				case 19:
					return "Assistant";
				case 20:
					return "MMS";
				default:
					return "Other";
			}
		}
	}

	public enum ProductNames
	{
		/**
		 * getDisplayName() gives the text to show, while name() still gives the identifier such as
		 * ORANGE_ONE.
		 */
		ORANGE_PLATINUM("Orange One Platinum"),
		ORANGE_ONE("Orange One"),
		INSURANCE("Insurance");

		private String displayName;

		ProductNames(String displayName)
		{
			this.displayName = displayName;
		}

		public final String getDisplayName()
		{
			return this.displayName;
		}
	}
}
