/*
 * Builds the ExoPlayer pieces once for reuse: a renderers factory whose codec selector depends on
 * checks of the device and the app, a track selector, and an HLS media source factory that reads
 * through an OkHttp data source and retries failed loads. The three selectors come from
 * SourceFactories, and the device lists come from PlayerDeviceConstants.
 */
package app.player3;

import com.google.android.exoplayer2.DefaultRenderersFactory;

import android.content.Context;
import android.os.Build;

import com.app.core.player.exoplayer.ExoPlayerFactory;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.DefaultHlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ExoPlayerFactoryImpl implements ExoPlayerFactory {
    public final HlsMediaSource.Factory mediaSourceFactory;
    public final DefaultHlsExtractorFactory hlsExtractorFactory;
    public final DefaultRenderersFactory renderersFactory;
    public final DefaultTrackSelector trackSelector;
    /**
     * A field initializer runs before the constructor body, so this exists by the time the HLS
     * factory is built from it.
     */
    public final com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource.Factory okHttpDataSourceFactory = new com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource.Factory(new SharedClientCallFactory());

    public ExoPlayerFactoryImpl(Context context) {
        DefaultHlsExtractorFactory extractorFactory = new DefaultHlsExtractorFactory(1, true);
        this.hlsExtractorFactory = extractorFactory;
        DefaultRenderersFactory renderers = new DefaultRenderersFactory(context);
        // Mode 2 is ExoPlayer's "prefer" mode: extension renderers are tried before the platform
        // decoders.
        renderers.setExtensionRendererMode(2);
        List supportedSdkVersions = PlayerDeviceConstants.supportedSdkVersions;
        int sdk = Build.VERSION.SDK_INT;
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        boolean sdkSupported = false;
        // True only if the running SDK equals a listed version; with the list holding 22, a device
        // on 22 matches and one on 23 does not.
        for (Object version : supportedSdkVersions) {
            if (((Number) version).intValue() == sdk) {
                sdkSupported = true;
                break;
            }
        }
        boolean knownPackage = false;
        for (Object devicePackage : PlayerDeviceConstants.deviceAppPackages) {
            // The app's package name is lowercased before each comparison, so its case does not
            // matter; the listed names are stored in lowercase.
            String lowerCasePackage = packageName.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCasePackage, "toLowerCase(...)");
            if (Intrinsics.areEqual((String) devicePackage, lowerCasePackage)) {
                knownPackage = true;
                break;
            }
        }
        boolean amlogicDevice = false;
        // All three must hold: a listed package, a listed SDK and a manufacturer string that
        // matches while ignoring case.
        if (knownPackage && sdkSupported && StringsKt.equals(Build.MANUFACTURER, "amlogic", true)) {
            amlogicDevice = true;
        }
        // Order of choice: the manufacturer path wins. Otherwise the trimmed model is compared
        // while ignoring case. Any other device keeps the default selector.
        MediaCodecSelector selectedFactory = SourceFactories.defaultSourceFactory;
        if (!amlogicDevice) {
            String model = Build.MODEL;
            Intrinsics.checkNotNullExpressionValue(model, "MODEL");
            if (StringsKt.equals(StringsKt.trim((CharSequence) model).toString(), "Pro H1", true)) {
                selectedFactory = SourceFactories.proH1SourceFactory;
            }
        } else {
            selectedFactory = SourceFactories.amlogicSourceFactory;
        }
        renderers.setMediaCodecSelector(selectedFactory);
        this.renderersFactory = renderers;
        this.trackSelector = new DefaultTrackSelector(context);
        HlsMediaSource.Factory hlsMediaSourceFactory = new HlsMediaSource.Factory(this.okHttpDataSourceFactory);
        if (extractorFactory == null) {
            extractorFactory = (DefaultHlsExtractorFactory) HlsExtractorFactory.DEFAULT;
        }
        hlsMediaSourceFactory.setExtractorFactory(extractorFactory);
        // The argument sets the minimum retry count for a failed load to 8.
        hlsMediaSourceFactory.setLoadErrorHandlingPolicy(new com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy(8));
        this.mediaSourceFactory = hlsMediaSourceFactory;
    }
}
