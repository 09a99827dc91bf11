package au.com.dorvevik.android;

import devicekeystore.AndroidKeyStoreStandIn;

/**
 * The application as the tests and the start command run it: Robolectric takes a class named
 * "Test" plus the manifest's application class, in its package, where one exists. It is
 * INGApplication on a host that has the device's key store, which Robolectric lacks: the stand-in
 * (stubs/devicekeystore) is registered before the app builds its key store holders as it starts.
 */
public class TestINGApplication extends INGApplication {
    @Override
    public void onCreate() {
        AndroidKeyStoreStandIn.install();
        super.onCreate();
    }
}
