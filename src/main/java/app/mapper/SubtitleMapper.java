package app.mapper;

import app.vod2.Subtitle;

import com.app.core.data.objectbox.vod.CwSubtitleDto;

/**
 * Stored continue-watching subtitle to the domain subtitle.
 */
public final class SubtitleMapper {
    private SubtitleMapper() {
    }

    public static Subtitle toSubtitle(CwSubtitleDto dto) {
        return new Subtitle(dto.getLanguage(), dto.getLink());
    }
}
