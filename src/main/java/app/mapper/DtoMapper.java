package app.mapper;

import app.model.Episode;
import app.model.EpisodeList;
import app.vod2.Subtitle;

import com.app.core.data.objectbox.vod.CwSubtitleDto;
import com.app.core.data.objectbox.vod.series.CwEpisodeDto;
import com.app.core.data.objectbox.vod.series.CwSeasonDto;

import java.util.ArrayList;

/**
 * Maps the stored continue-watching tree back to the domain types: a stored season becomes an
 * EpisodeList numbered by its seasonNumber, each stored episode an Episode with its saved position
 * and duration.
 */
public final class DtoMapper {
    private DtoMapper() {
    }

    public static EpisodeList toSeason(CwSeasonDto season) {
        ArrayList<Episode> episodes = new ArrayList<>();
        for (CwEpisodeDto episode : season.getEpisodeList()) {
            ArrayList<Subtitle> subtitles = new ArrayList<>();
            for (CwSubtitleDto subtitle : episode.getSubtitles()) {
                subtitles.add(new Subtitle(subtitle.getLanguage(), subtitle.getLink()));
            }
            episodes.add(new Episode(episode.getEpisode(), episode.getLink(), subtitles, episode.getPosition(), episode.getDuration()));
        }
        return new EpisodeList(season.getSeasonNumber(), episodes);
    }
}
