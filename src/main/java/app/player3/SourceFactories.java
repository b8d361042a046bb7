/*
 * Holds three shared codec selectors; ExoPlayerFactoryImpl picks one from the device's
 * manufacturer, the app's package, the SDK level and the model.
 */
package app.player3;

import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;

public abstract class SourceFactories {
    /**
     * Used only when the package, SDK and manufacturer checks all pass.
     */
    public static final MediaCodecSelector amlogicSourceFactory = new NamedDecoderSelector(null, "awesome");
    public static final MediaCodecSelector defaultSourceFactory = new ManufacturerCodecSelector();
    public static final MediaCodecSelector proH1SourceFactory = new NamedDecoderSelector("amlogic", "awesome2");
}
