/*
 * Collects identity and version details for the running app and device when it is constructed. The
 * constructor gets a PackageManager lazily from the application context and reads or creates a
 * stored device id through AccountApi. It then builds app name, version and OS build strings,
 * putting in fallbacks where a value is missing. Device model and Android release are worked out
 * once, when the class loads, in the static initializer, and every instance reads them through the
 * static getters.
 */
package app.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Locale;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.annotation.Keep;
import kotlin.text.StringsKt;

@Keep
public final class DeviceInfoProvider {
    private final Context context;
    private final AccountApi accountApi;
    private final String appInfo;
    private final String appVersion;
    private final String osVersion;
    public final DeviceInfo deviceInfo;
    /**
     * Computed on the first getValue and cached, so the three lookups in the constructor share one
     * PackageManager.
     */
    private final Lazy<PackageManager> packageManagerLazy;
    private final String buildDisplay;
    private static final String deviceModel;
    private static final String androidVersion;
    public static final Companion companion = new Companion((byte) 0);

    @Inject
    public DeviceInfoProvider(Context context, AccountApi accountApi) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(accountApi, "");
        this.context = context;
        this.accountApi = accountApi;
        // The local supplier keeps a reference to the provider and reaches its context through the
        // static getContext accessor. It always takes the package manager from
        // getApplicationContext() of the injected context.
        class PackageManagerSupplier extends Lambda<PackageManager> implements Function0<PackageManager> {

            private DeviceInfoProvider owner;

            PackageManagerSupplier(DeviceInfoProvider oc) {
                super(0);
                owner = oc;
            }

            @Override
            public final PackageManager invoke() {
                return DeviceInfoProvider.getContext(owner).getApplicationContext().getPackageManager();
            }
        }
        Function0 packageManagerSupplier = new PackageManagerSupplier(this);

        Intrinsics.checkNotNullParameter(packageManagerSupplier, "");
        packageManagerLazy = LazyKt.lazy(packageManagerSupplier);
        // An empty stored value means no id exists yet, so a random UUID is stored, and the value
        // that putPreference returns becomes the id. Later instances then reuse it. Both calls
        // must return non-null, or the checks that follow throw.
        String deviceId = accountApi.getPreference("key_device_id");
        Intrinsics.checkNotNullExpressionValue(deviceId, "");
        if ((deviceId.length() == 0 ? 1 : 0) != 0) {
            deviceId = accountApi.putPreference("key_device_id",
                    UUID.randomUUID().toString());
        }
        Intrinsics.checkNotNullExpressionValue(deviceId, "");
        deviceInfo = new DeviceInfo(deviceId, null, null, null, 14);
        // Example: label "Bank" and versionName "2.1" give "Bank v2.1". If the package lookup
        // fails, the parts fall back to "Application name retrieving failed" and "v0.0".
        appInfo = new StringBuilder()
                .append(getAppName(packageManagerLazy.getValue(), context))
                .append(" v").append(getVersionName(packageManagerLazy.getValue(), context))
                .toString();
        Intrinsics.checkNotNullExpressionValue(appInfo, "");
        String versionName = getVersionName(packageManagerLazy.getValue(), context);
        Intrinsics.checkNotNullExpressionValue(versionName, "");
        appVersion = versionName;
        // A null or empty os.version system property becomes "Unknown". Build.DISPLAY below
        // follows the same rule.
        String osVersion = System.getProperty("os.version");
        String osVerFallback = osVersion;
        if (osVerFallback == null || osVerFallback.length() == 0) {
            osVersion = "Unknown";
        }
        Intrinsics.checkNotNullExpressionValue(osVersion, "");

        this.osVersion = osVersion;
        String buildDisplayFallback;
        String buildDisplay = Build.DISPLAY;
        buildDisplayFallback = buildDisplay;
        if ((buildDisplayFallback == null || buildDisplayFallback.length() == 0 ? 1 : 0) != 0) {
            buildDisplay = "Unknown";
        } else {
            Intrinsics.checkNotNullExpressionValue(buildDisplay, "");
        }
        this.buildDisplay = buildDisplay;
    }

    public static final Context getContext(DeviceInfoProvider deviceInfo2) {
        return deviceInfo2.context;
    }

    public static final String getDeviceModel() {
        return deviceModel;
    }

    public static final String getAndroidVersion() {
        return androidVersion;
    }

    /**
     * Returns the package's label from PackageManager. If the lookup throws NameNotFoundException,
     * the error is reported and the fixed fallback text is returned instead.
     */
    private static String getAppName(PackageManager packageManager, Context context) {
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            ErrorReporter.reportError();
        }
        CharSequence applicationLabel = applicationInfo == null ? null :
                packageManager.getApplicationLabel(applicationInfo);
        return applicationLabel != null ? (String) applicationLabel :
                "Application name retrieving failed";
    }

    /**
     * Starts from "v0.0" and replaces it with the package's versionName, so the default survives
     * only when the lookup throws. A null versionName is passed through, and the constructor's
     * non-null check then throws.
     */
    private static String getVersionName(PackageManager packageManager, Context context) {
        String input = "v0.0";
        try {
            input = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            ErrorReporter.reportError();
        }
        return (String) input;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    static {
        androidVersion = Build.VERSION.RELEASE;
        String model = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(model, "");
        String manufacturer = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(manufacturer, "");
        // The prefix test is case-sensitive. Example: manufacturer "maker" and model "Phone 5"
        // give "maker Phone 5", while a model already named "maker Phone 5" is kept as it is. In
        // both cases the first letter is then capitalized under the default locale, giving "Maker
        // Phone 5".
        String deviceModelNonLocalized = StringsKt.startsWith(model, manufacturer, false) ?
                Build.MODEL
                :
                Build.MANUFACTURER + " " + Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(deviceModelNonLocalized, "");
        Intrinsics.checkNotNullParameter(deviceModelNonLocalized, "");
        Locale deviceModelLocaleNonSpecific = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(deviceModelLocaleNonSpecific, "");
        deviceModel = StringsKt.capitalize(deviceModelNonLocalized, deviceModelLocaleNonSpecific);
    }
}
