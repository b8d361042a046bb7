package app.player3;

import java.util.List;

import kotlin.collections.m_2;

import a.a_2;

public abstract class PlayerDeviceConstants {
    /**
     * Compared against the lowercased package name, so entries must be lowercase.
     */
    public static final List deviceAppPackages = m_2.F(new String[]{"com.istar.onlinetv", "com.sumer.sumertv"});
    public static final List supportedSdkVersions = a_2.n(22);
}
