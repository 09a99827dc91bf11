/*
 * Immutable device description that Gson serializes under the keys DeviceId, DeviceOS, DeviceType
 * and Model. The public constructor fills chosen fields with defaults from a bit mask, then the
 * private one rejects nulls. equals, hashCode and toString each work over all four fields.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo {

	@SerializedName("DeviceId")
	private final String deviceId;
	@SerializedName("DeviceOS")
	private final String deviceOs;
	@SerializedName("DeviceType")
	private final String deviceType;
	@SerializedName("Model")
	private final String model;

	/**
	 * Every field must be non-null, and hashCode relies on this.
	 */
	private DeviceInfo(String deviceId, String deviceOs, String deviceType, String model) {
		Intrinsics.checkNotNull(deviceId, "");
		Intrinsics.checkNotNull(deviceOs, "");
		Intrinsics.checkNotNull(deviceType, "");
		Intrinsics.checkNotNull(model, "");

		this.deviceId = deviceId;
		this.deviceOs = deviceOs;
		this.deviceType = deviceType;
		this.model = model;
	}

    // Bits in index select which arguments fall back to their defaults.
    public DeviceInfo(String deviceId, String deviceOs, String deviceType, String model, int index) {
        // Bit 1 empties deviceId, bit 2 takes getAndroidVersion(), bit 4 sets "Android" and bit 8
        // takes getDeviceModel(). For index 5 (1+4), deviceId and deviceType are replaced while
        // deviceOs and model are kept. A null argument whose bit is clear fails the checks in the
        // private constructor.
        this((index & 1) != 0 ? "" : deviceId, (index & 2) != 0 ? DeviceInfoProvider.getAndroidVersion() : deviceOs, (index & 4) != 0 ? "Android" : deviceType, (index & 8) != 0 ? DeviceInfoProvider.getDeviceModel() : model);
    }

    public DeviceInfo() {
        // 15 sets all four bits, so every field takes its default and the null arguments are never
        // used.
        this(null, null, null, null, 15);
    }


    @Override
    public final boolean equals(Object obj) {
        String str;
        String deviceId;
        String deviceOS;
        String deviceType;
        String model;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        str = this.deviceId;
        deviceId = deviceInfo.deviceId;
        // areEqual is null-safe; fields are compared in declaration order, stopping at the first
        // difference.
        if (!Intrinsics.areEqual(str, (Object) deviceId)) {
            return false;
        }
        str = this.deviceOs;
        deviceOS = deviceInfo.deviceOs;
        if (!Intrinsics.areEqual(str, (Object) deviceOS)) {
            return false;
        }
        str = this.deviceType;
        deviceType = deviceInfo.deviceType;
        if (!Intrinsics.areEqual(str, (Object) deviceType)) {
            return false;
        }
        str = this.model;
        model = deviceInfo.model;
        if (!Intrinsics.areEqual(str, (Object) model)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the four field hashes with multiplier 31, over the same fields that equals
        // compares.
        return (((((this.deviceId.hashCode() * 31) + this.deviceOs.hashCode()) * 31) + this.deviceType.hashCode()) * 31) + this.model.hashCode();
    }

    @Override
    public final String toString() {
        return "DeviceInfo(deviceId=" + this.deviceId + ", deviceOS=" + this.deviceOs + ", deviceType=" + this.deviceType + ", model=" + this.model + ')';
    }
}
