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
        assertEquals("$1,234.50", Formatting.format(1234.5));
        assertEquals("$0.00", Formatting.formatAmount(0.0));
        assertEquals("-$3.50", Formatting.formatAmount(-3.5f));
        assertEquals("$12", Formatting.formatCurrency(12));
        assertEquals(3.14, Formatting.formatFloatAmount(3.14159f), 0.0);
    }

    @Test
    public void requestsCarryTenDigitAccountNumbers() {
        assertEquals("0000012345", Formatting.formatAccountNumber("12345"));
        assertEquals("12345678901", Formatting.toRequestAccountNumber("12345678901"));
        assertEquals("BSB-1", Formatting.format("BSB-1"));
        assertEquals("**** *** 678", Formatting.maskMobileNumber("0412345678"));
    }

    @Test
    public void datesAreReadAndWrittenInSydneyTime() {
        assertEquals("01 Jul 2023", Formatting.formatDate("2023-07-01", Formatting.DateFormatPattern.yyyy_MM_dd, Formatting.DateFormatPattern.dd_MMM_yyyy));
        assertNull(Formatting.reformatDate("not a date", Formatting.DateFormatPattern.yyyy_MM_dd, Formatting.DateFormatPattern.dd_MMM_yyyy));
        // 2023-06-30T14:00Z is already 1 July in Sydney.
        assertEquals("01/07/2023", Formatting.format(new Date(1688133600000L), Formatting.DEFAULT));
        assertEquals("", Formatting.format((Date) null, Formatting.ISO));
    }

    @Test
    public void payIdValuesAreChecked() {
        assertTrue(Formatting.isValidPhoneNumber("0412345678"));
        assertFalse(Formatting.isValidPhoneNumber("412345678"));
        assertTrue(Formatting.isValidAbn("51824753556"));
        assertFalse(Formatting.isValidAbn("5182475355a"));
        assertTrue(Formatting.isValidArbn("Example Pty Ltd"));
    }
}
