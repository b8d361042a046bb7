package app.player3;

import android.os.Build;

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import logging.Logger2;

/**
 * The renderers' decoder choice on most devices (SourceFactories.defaultSourceFactory): for video,
 * one decoder, the last non-secure one whose name holds the manufacturer, else the first listed.
 * Audio keeps the platform's list; an exception is logged and the list is kept.
 */
public final class ManufacturerCodecSelector implements MediaCodecSelector {
    @Override
    public List<MediaCodecInfo> getDecoderInfos(String mimeType, boolean secure, boolean tunneling) throws MediaCodecUtil.DecoderQueryException {
        List<MediaCodecInfo> list = MediaCodecUtil.getDecoderInfos(mimeType, secure, tunneling);
        try {
            if (!StringsKt.contains(mimeType, "audio", true)) {
                String manufacturer = Build.MANUFACTURER;
                MediaCodecInfo chosen = null;
                for (MediaCodecInfo info : list) {
                    if (StringsKt.contains(info.name, manufacturer, true) && !StringsKt.contains(info.name, "secure", false)) {
                        chosen = info;
                    }
                }
                Logger2.log();
                List<MediaCodecInfo> one = new ArrayList<>();
                one.add(chosen != null ? chosen : list.get(0));
                list = one;
            }
        } catch (Exception e) {
            Logger2.log(e.getMessage());
        }
        return list;
    }
}
