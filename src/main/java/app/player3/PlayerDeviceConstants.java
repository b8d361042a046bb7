/*
 * Shared lookup lists that ExoPlayerFactoryImpl checks to choose a codec selector for the device.
 */
package app.player3;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PlayerDeviceConstants {
    /**
     * Kept in lowercase, because the factory lowercases the app's package name before it compares.
     */
    public static final List deviceAppPackages = CollectionsKt.listOf(new String[]{"com.istar.onlinetv", "com.sumer.sumertv"});
    public static final List supportedSdkVersions = CollectionsKt.listOf(22);
}
