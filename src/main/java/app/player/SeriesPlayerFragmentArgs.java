/*
 * Navigation arguments for the series player with a single flag, shouldSeekPlayer, and value
 * equality on it.
 */
package app.player;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class SeriesPlayerFragmentArgs implements NavArgs {
    public final boolean shouldSeekPlayer;

    public SeriesPlayerFragmentArgs(boolean z) {
        this.shouldSeekPlayer = z;
    }

    @JvmStatic
    @NotNull
    public static final SeriesPlayerFragmentArgs fromBundle(@NotNull Bundle bundle) {
        bundle.setClassLoader(SeriesPlayerFragmentArgs.class.getClassLoader());
        // A bundle without the shouldSeekPlayer key yields false instead of failing.
        return new SeriesPlayerFragmentArgs(bundle.containsKey("shouldSeekPlayer") ? bundle.getBoolean("shouldSeekPlayer") : false);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SeriesPlayerFragmentArgs)) {
            return false;
        }
        return this.shouldSeekPlayer == ((SeriesPlayerFragmentArgs)other).shouldSeekPlayer;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, keeping the hash
        // consistent with equals.
        return this.shouldSeekPlayer ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return "SeriesPlayerFragmentArgs(shouldSeekPlayer=" + this.shouldSeekPlayer + ")";
    }
}
