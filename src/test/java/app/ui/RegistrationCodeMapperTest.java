/*
 * Checks RegistrationCodeMapper: "20120" and "20170" map to their own message keys, "20009" comes
 * back unchanged, and null stays null.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegistrationCodeMapperTest {

    @Test
    public void knownRegistrationCodesGetTheirOwnMessageKey() {
        assertEquals("REG_20120", RegistrationCodeMapper.mapCode("20120"));
        assertEquals("E96", RegistrationCodeMapper.mapCode("20170"));
        assertEquals("20009", RegistrationCodeMapper.mapCode("20009"));
        assertNull(RegistrationCodeMapper.mapCode(null));
    }
}
