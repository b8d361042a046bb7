package app.player3;

import O6.h_2;

import android.content.Context;
import android.os.Build;

import com.app.core.player.exoplayer.ExoPlayerFactory;
import com.google.android.exoplayer2.source.M_2;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaSource$Factory;
import com.google.android.exoplayer2.trackselection.l_2;

import java.util.List;
import java.util.Locale;

import kotlin.text.i_2;
import kotlin.text.p_2;

import s6.f_2;

/**
 * Builds the HLS media source, renderers and track selector for one context, and picks a
 * device-specific factory for the renderers.
 */
public final class ExoPlayerFactoryImpl implements ExoPlayerFactory {
    public final HlsMediaSource$Factory mediaSourceFactory;
    public final com.google.android.exoplayer2.source.hls.d hlsExtractorFactory;
    public final h_2 renderersFactory;
    public final l_2 trackSelector;
    public final com.google.android.exoplayer2.ext.okhttp.a_2 okHttpDataSourceFactory = new com.google.android.exoplayer2.ext.okhttp.a_2(new M_2(11));

    public ExoPlayerFactoryImpl(Context context) {
        com.google.android.exoplayer2.source.hls.d extractorFactory = new com.google.android.exoplayer2.source.hls.d(1);
        this.hlsExtractorFactory = extractorFactory;
        h_2 renderers = new h_2(context);
        renderers.v = 2;
        List supportedSdkVersions = PlayerDeviceConstants.supportedSdkVersions;
        int sdk = Build.VERSION.SDK_INT;
        String packageName = context.getPackageName();
        f_2.e(packageName, "getPackageName(...)");
        boolean sdkSupported = false;
        // The SDK must equal a listed version exactly; a newer version does not match.
        for (Object version : supportedSdkVersions) {
            if (((Number) version).intValue() == sdk) {
                sdkSupported = true;
                break;
            }
        }
        boolean knownPackage = false;
        for (Object devicePackage : PlayerDeviceConstants.deviceAppPackages) {
            // Locale.ROOT keeps the comparison independent of the device locale; for example,
            // Turkish casing would change "i".
            String lowerCasePackage = packageName.toLowerCase(Locale.ROOT);
            f_2.e(lowerCasePackage, "toLowerCase(...)");
            if (f_2.a((String) devicePackage, lowerCasePackage)) {
                knownPackage = true;
                break;
            }
        }
        boolean amlogicDevice = false;
        // The Amlogic factory needs all three: a listed package, a listed SDK and the manufacturer
        // check. Failing any one falls through to the model check.
        if (knownPackage && sdkSupported && p_2.a0(Build.MANUFACTURER, "amlogic", true)) {
            amlogicDevice = true;
        }
        // A device that matches neither test gets the default factory.
        M_2 selectedFactory = SourceFactories.defaultSourceFactory;
        if (!amlogicDevice) {
            String model = Build.MODEL;
            f_2.e(model, "MODEL");
            // The model is checked only when the Amlogic test fails, so Amlogic wins when both
            // would apply.
            if (p_2.a0(i_2.z0(model).toString(), "Pro H1", true)) {
                selectedFactory = SourceFactories.proH1SourceFactory;
            }
        } else {
            selectedFactory = SourceFactories.amlogicSourceFactory;
        }
        renderers.u = selectedFactory;
        this.renderersFactory = renderers;
        this.trackSelector = new l_2(context);
        // All media requests go through the shared OkHttp data source factory.
        HlsMediaSource$Factory hlsMediaSourceFactory = new HlsMediaSource$Factory(this.okHttpDataSourceFactory);
        if (extractorFactory == null) {
            extractorFactory = HlsExtractorFactory.a;
        }
        hlsMediaSourceFactory.b = extractorFactory;
        hlsMediaSourceFactory.g = new com.bumptech.glide.load.resource.gif.f_2(8);
        this.mediaSourceFactory = hlsMediaSourceFactory;
    }
}
