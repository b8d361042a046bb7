/*
 * Navigation arguments for the series details screen: a series id and two flags. fromBundle reads
 * them, sets either flag to false when its key is absent, and throws IllegalArgumentException when
 * seriesId is missing or null. equals, hashCode and toString cover all three fields.
 */
package app.series2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class SeriesDetailsFragmentArgs implements NavArgs {

  public final String seriesId;

  public final boolean fromDeepLink;

  public final boolean shouldSeekPlayer;

  public SeriesDetailsFragmentArgs(final String seriesId, final boolean fromDeepLink, final boolean shouldSeekPlayer) {
    this.seriesId = seriesId;
    this.fromDeepLink = fromDeepLink;
    this.shouldSeekPlayer = shouldSeekPlayer;
  }

  /** The back key closes the app when the screen was opened from a deep link (BackPressCallback). */
  public final boolean getBackEnabled() {
    return fromDeepLink;
  }

  @JvmStatic
  @NotNull
  public static final SeriesDetailsFragmentArgs fromBundle(@NotNull final Bundle bundle) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
    // Set before any read, because Bundle uses this class loader when it unparcels its contents.
    bundle.setClassLoader(SeriesDetailsFragmentArgs.class.getClassLoader());
    boolean fromDeepLink;
    if (bundle.containsKey("fromDeepLink")) {
      fromDeepLink = bundle.getBoolean("fromDeepLink");
    } else {
      fromDeepLink = false;
    }

    boolean shouldSeekPlayer;
    if (bundle.containsKey("shouldSeekPlayer")) {
      shouldSeekPlayer = bundle.getBoolean("shouldSeekPlayer");
    } else {
      shouldSeekPlayer = false;
    }

    String seriesId;
    // A present key holding null is rejected just like a missing key, so fromBundle never returns
    // a null seriesId.
    if (bundle.containsKey("seriesId")) {
      seriesId = bundle.getString("seriesId");
      if (seriesId == null) {
        throw new IllegalArgumentException("Argument \"seriesId\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"seriesId\" is missing and does not have an android:defaultValue");
    }

    return new SeriesDetailsFragmentArgs(seriesId, fromDeepLink, shouldSeekPlayer);
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof SeriesDetailsFragmentArgs)) {
      return false;
    } else {
      SeriesDetailsFragmentArgs args = (SeriesDetailsFragmentArgs) other;
      // areEqual is null-safe, so two null ids compare equal.
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.seriesId, args.seriesId)) {
        return false;
      } else if (this.fromDeepLink != args.fromDeepLink) {
        return false;
      } else {
        return this.shouldSeekPlayer == args.shouldSeekPlayer;
      }
    }
  }

  @Override
  public final int hashCode() {
    // 1231 and 1237 are the hash values Boolean uses for true and false, giving (idHash × 31 +
    // flag1) × 31 + flag2; an id hash of 1 with both flags false gives (31 + 1237) × 31 + 1237 =
    // 40545. A null id throws NullPointerException here.
    return (seriesId.hashCode() * 31 + (fromDeepLink ? 1231 : 1237)) * 31 + (shouldSeekPlayer ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    return "SeriesDetailsFragmentArgs(seriesId=" + this.seriesId + ", fromDeepLink=" + this.fromDeepLink + ", shouldSeekPlayer=" + this.shouldSeekPlayer + ")";
  }
}
