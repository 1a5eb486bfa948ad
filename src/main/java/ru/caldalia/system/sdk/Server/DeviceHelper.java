package ru.caldalia.system.sdk.Server;

import android.os.Build;

import java.util.UUID;

public abstract class DeviceHelper {
    // This library's version name, as in the pom
    private static final String VERSION_NAME = "1.0";

    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getDeviceAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getCodeVersionName() {
        return VERSION_NAME;
    }

    public static String getPseudoId() {
        String build = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT;
        return UUID.nameUUIDFromBytes(build.getBytes()).toString();
    }
}
