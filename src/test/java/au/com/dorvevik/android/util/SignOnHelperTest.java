package au.com.dorvevik.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import androidx.test.core.app.ApplicationProvider;

import app.ui.DeviceInfo2;
import au.com.dorvevik.android.INGApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Bank;
import testsupport.DemoCustomer;

/** Job 2: registering this device, the error paths the registration screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class SignOnHelperTest {

    @Test
    public void aWrongSmsCodeRegistersNothing() {
        DemoCustomer.freshInstall();
        DemoCustomer.standIn();
        INGApplication app = ApplicationProvider.getApplicationContext();
        SignOnHelper helper = app.signOnHelper;
        assertEquals("0", helper.startRegistration(helper.encode(Bank.CLIENT_NUMBER),
                helper.encode(Bank.ACCESS_CODE)).getResult());

        String result = helper.finishRegistration("000000", "lion", "Profile 1",
                new DeviceInfo2(app, app.dbClient).deviceInfo).getResult();

        assertNotEquals("0", result);
        assertEquals(0, app.dbClient.getUsersInOrder().length);
    }

    @Test
    public void aWrongAccessCodeDoesNotStartRegistration() {
        DemoCustomer.standIn();
        SignOnHelper helper = ((INGApplication) ApplicationProvider.getApplicationContext()).signOnHelper;

        String result = helper.startRegistration(helper.encode(Bank.CLIENT_NUMBER), helper.encode("1111")).getResult();

        assertNotEquals("0", result);
    }
}
