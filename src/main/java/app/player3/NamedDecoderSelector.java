package app.player3;

import android.os.Build;

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

import logging.Logger2;

/**
 * The renderers' decoder choice on the Amlogic boxes and the Pro H1 (SourceFactories): for video,
 * one hardware decoder named from the MIME subtype, "OMX.<vendor>.<subtype>.decoder.<suffix>";
 * the Amlogic boxes name it after Build.MANUFACTURER (suffix "awesome"), the Pro H1 after
 * "amlogic" (suffix "awesome2"). Audio keeps the platform's list; an exception is logged and the
 * list is kept.
 */
public final class NamedDecoderSelector implements MediaCodecSelector {
    /** The vendor part of the name; null takes Build.MANUFACTURER. */
    public final String vendor;
    public final String suffix;

    public NamedDecoderSelector(String vendor, String suffix) {
        this.vendor = vendor;
        this.suffix = suffix;
    }

    @Override
    public List<MediaCodecInfo> getDecoderInfos(String mimeType, boolean secure, boolean tunneling) throws MediaCodecUtil.DecoderQueryException {
        String manufacturer = Build.MANUFACTURER;
        List<MediaCodecInfo> list = MediaCodecUtil.getDecoderInfos(mimeType, secure, tunneling);
        try {
            if (!StringsKt.contains(mimeType, "audio", true)) {
                String[] parts = mimeType.split("/");
                if (parts.length > 1) {
                    String name = vendor != null ? vendor : manufacturer.toLowerCase(Locale.ROOT);
                    list = Collections.singletonList(MediaCodecInfo.newInstance("OMX." + name + "." + parts[1] + ".decoder." + suffix, mimeType, mimeType, null, true, false, true, true, false));
                }
            }
        } catch (Exception e) {
            Logger2.log(e.getMessage());
        }
        return list;
    }
}
