package app.player3;

import com.google.android.exoplayer2.source.M_2;

/**
 * Shared factories, one of which ExoPlayerFactoryImpl picks once from the manufacturer and model.
 */
public abstract class SourceFactories {
    public static final M_2 amlogicSourceFactory = new M_2(9);
    public static final M_2 defaultSourceFactory = new M_2(8);
    public static final M_2 proH1SourceFactory = new M_2(10);
}
