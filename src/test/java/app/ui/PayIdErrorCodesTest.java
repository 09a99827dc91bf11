/*
 * Checks PayIdErrorCodes in three ways: two codes fold into others, and a null code falls back to
 * "600111", the code whose message the registration refusal test expects. It also checks which of
 * two codes belong to group one and group two.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PayIdErrorCodesTest {

    @Test
    public void payIdErrorsFoldIntoTheMessagesTheScreensShow() {
        assertEquals("600136", PayIdErrorCodes.mapErrorCode("600109"));
        assertEquals("600193", PayIdErrorCodes.mapErrorCode("600192"));
        assertEquals("600111", PayIdErrorCodes.mapErrorCode(null));
        assertTrue(PayIdErrorCodes.isGroupOne("600135"));
        assertFalse(PayIdErrorCodes.isGroupOne("600125"));
        assertTrue(PayIdErrorCodes.isGroupTwo("600125"));
    }
}
