package com.cyleto.zinatv.driver;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.res.Resources;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The driver's device is a TV, out of touch mode from the start: its framework says so
 * (config_defaultInTouchMode false, which a TV's resources set), so a view that asks for the focus
 * before it is attached, as a screen does in onCreateView, gets it.
 */
@Implements(Resources.class)
public class TvResources extends ShadowResources {
    @RealObject
    private Resources real;

    /** The framework's config_defaultInTouchMode, looked up once. */
    private static int touchModeId;

    @Implementation
    protected boolean getBoolean(int id) {
        if (touchModeId == 0) {
            touchModeId = Resources.getSystem().getIdentifier("config_defaultInTouchMode", "bool", "android");
        }
        if (id == touchModeId) {
            return false;
        }
        return reflector(ResourcesReflector.class, real).getBoolean(id);
    }

    @ForType(Resources.class)
    interface ResourcesReflector {
        @Direct
        boolean getBoolean(int id);
    }
}
