/*
 * Static pass-through calls to Android framework APIs: an adaptive icon from a bitmap, the scaled
 * horizontal and vertical scroll factors, a file move that overwrites its target, broadcast
 * receiver registration, menu item setters and starting a foreground service. The methods share no
 * state and can be called in any order. All of them except moveReplacing and
 * registerReceiverCompat forward their arguments unchanged.
 */
package app.datastore2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.view.MenuItem;
import android.view.ViewConfiguration;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public abstract class AndroidCompat {
    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }

    public static float getHorizontalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    public static float getVerticalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }

    /**
     * Returns true once Files.move succeeds, replacing any file already at file2. An IOException
     * is caught and reported as false, while unchecked exceptions still propagate to the caller.
     */
    public static boolean moveReplacing(File file, File file2) {
        try {
            Files.move(file.toPath(), file2.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException unused) {
            return false;
        }
    }

    public static Intent registerReceiverCompat(Context context, android.content.BroadcastReceiver receiver, IntentFilter intentFilter, int i) {
        // Only the bit with value 4 picks the path. Without it, the flags are cut down to their
        // lowest bit: i = 3 registers with flags 1 and i = 2 with flags 0. With it, as for i = 5,
        // the permission path below is taken and no flags are passed at all.
        if ((i & 4) == 0) {
            return context.registerReceiver(receiver, intentFilter, null, null, i & 1);
        }
        // The permission name is built from the application package, so package a.b gives
        // "a.b.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION". The receiver is registered with it only
        // when checkSelfPermission returns 0.
        String permission = context.getApplicationContext().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
        if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission) == 0) {
            return context.registerReceiver(receiver, intentFilter, permission, null);
        }
        // The op package name is tried as a second permission prefix only from API level 29. Below
        // that level, a failed first check goes straight to the exception.
        if (Build.VERSION.SDK_INT >= 29) {
            permission = context.getOpPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission) == 0) {
                return context.registerReceiver(receiver, intentFilter, permission, null);
            }
        }
        // The message names the last permission checked, so on API 29 and above it carries the op
        // package name rather than the application package.
        throw new RuntimeException("Permission " + permission + " is required by your application to receive broadcasts, please add it to your manifest");
    }

    /**
     * Unlike registerReceiverCompat, i is passed through whole, with no bit handling.
     */
    public static Intent registerReceiverInternal(Context context, android.content.BroadcastReceiver receiver, IntentFilter intentFilter, int i) {
        return context.registerReceiver(receiver, intentFilter, null, null, i);
    }

    public static void setMenuAlphabeticShortcut(MenuItem menuItem, char shortcut, int i) {
        menuItem.setAlphabeticShortcut(shortcut, i);
    }

    public static void setMenuContentDescription(MenuItem menuItem, CharSequence charSequence) {
        menuItem.setContentDescription(charSequence);
    }

    public static void setMenuIconTintList(MenuItem menuItem, ColorStateList colorStateList) {
        menuItem.setIconTintList(colorStateList);
    }

    public static void setMenuIconTintMode(MenuItem menuItem, PorterDuff.Mode mode) {
        menuItem.setIconTintMode(mode);
    }

    public static void setMenuNumericShortcut(MenuItem menuItem, char shortcut, int i) {
        menuItem.setNumericShortcut(shortcut, i);
    }

    public static void setMenuTooltipText(MenuItem menuItem, CharSequence charSequence) {
        menuItem.setTooltipText(charSequence);
    }

    public static void startForegroundServiceCompat(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
