/*
 * Checks the static helpers behind shown amounts, account numbers, dates and PayID validation, one
 * group per test.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;

/**
 * The amount, account-number and date forms the screens show and the requests send.
 */
public class FormattingTest {

    @Test
    public void amountsAreDollarsWithCents() {
        // 1234.5 gains a thousands separator and two decimals, giving "$1,234.50"; zero still
        // shows cents.
        assertEquals("$1,234.50", Formatting.formatCurrency(1234.5));
        assertEquals("$0.00", Formatting.formatCurrency(0.0));
        // The minus sign goes before the dollar sign.
        assertEquals("-$3.50", Formatting.formatSignedCurrency(-3.5f));
        assertEquals("$12", Formatting.formatWholeCurrency(12));
        // A delta of 0.0 means 3.14159 must round to exactly the value 3.14.
        assertEquals(3.14, Formatting.roundTwoDecimals(3.14159f), 0.0);
    }

    @Test
    public void requestsCarryTenDigitAccountNumbers() {
        // "12345" is left-padded with five zeros to reach ten characters; the 11-digit value and a
        // non-digit value are left as they are.
        assertEquals("0000012345", Formatting.padAccountNumber("12345"));
        assertEquals("12345678901", Formatting.padAccountNumber("12345678901"));
        assertEquals("BSB-1", Formatting.padAccountNumber("BSB-1"));
        // Only the last three digits stay visible.
        assertEquals("**** *** 678", Formatting.maskAccountNumber("0412345678"));
    }

    @Test
    public void datesAreReadAndWrittenInSydneyTime() {
        assertEquals("01 Jul 2023", Formatting.convertDateFormat("2023-07-01", Formatting.DateFormatPattern.yyyy_MM_dd, Formatting.DateFormatPattern.dd_MMM_yyyy));
        // Text that does not parse gives null rather than throwing.
        assertNull(Formatting.convertDateFormat("not a date", Formatting.DateFormatPattern.yyyy_MM_dd, Formatting.DateFormatPattern.dd_MMM_yyyy));
        // 2023-06-30T14:00Z is already 1 July in Sydney.
        assertEquals("01/07/2023", Formatting.format(new Date(1688133600000L), Formatting.DEFAULT));
        // A null date formats as an empty string.
        assertEquals("", Formatting.format((Date) null, Formatting.ISO));
    }

    @Test
    public void payIdValuesAreChecked() {
        // "0412345678" passes, while the nine-digit "412345678" without its leading zero fails.
        assertTrue(Formatting.isValidPhone("0412345678"));
        assertFalse(Formatting.isValidPhone("412345678"));
        // Eleven digits pass; a letter in place of the last digit fails.
        assertTrue(Formatting.isValidAccountNumber("51824753556"));
        assertFalse(Formatting.isValidAccountNumber("5182475355a"));
        assertTrue(Formatting.isValidText("Example Pty Ltd"));
    }

    @Test
    public void hyphenatedNamesAreValidText() {
        // A hyphen within a name is accepted as valid text.
        assertTrue(Formatting.isValidText("Smith-Jones Pty Ltd"));
    }
}
