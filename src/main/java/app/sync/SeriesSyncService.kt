/*
 * Sits between an upstream flow and the downstream collector as a mapping collector. Each emitted
 * value is read as a list of stored rows, converted card by card according to mode, and the whole
 * card list is forwarded in one emit.
 */
package app.sync

import app.mapper.SubtitleMapper
import app.vod2.CwMovie
import app.vod2.CwSeries
import app.vod2.SharedVodModel
import com.app.core.data.objectbox.vod.movie.CwMovieDto
import com.app.core.data.objectbox.vod.series.CwSeriesDto
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each continue-watching list from ObjectBox to the cards of the "Continue watching" row and
 * emits it downstream: mode 2 maps movies to CwMovie cards, mode 3 series to CwSeries cards.
 */
class SeriesSyncService(
    private val collector: FlowCollector<Any?>,
    private val mode: Int,
) : FlowCollector<Any?> {

    /**
     * The value sync returns is dropped; emit only forwards the work.
     */
    override suspend fun emit(value: Any?) {
        sync(value)
    }

    suspend fun sync(value: Any?): Any? {
        // A value that is not a list becomes an empty list, so an empty card list is still
        // emitted.
        val rows = (value as? List<*>).orEmpty()
        // Only mode 2 takes the movie branch; mode 3, or any other value, maps series rows.
        val cards = if (mode == 2) {
            rows.map { row ->
                val dto = row as CwMovieDto
                // The subtitles are mapped into a new ArrayList before they go into the card.
                val subtitles = ArrayList(dto.subtitles.map(SubtitleMapper::toSubtitle))
                SharedVodModel(
                    dto.description, dto.favorite, dto.genre, dto.id, dto.name, dto.cover,
                    dto.trailer, dto.poster, dto.thumbnail,
                    CwMovie(dto.url, subtitles, dto.position, dto.duration),
                )
            }
        } else {
            rows.map { row ->
                val dto = row as CwSeriesDto
                SharedVodModel(
                    dto.description, dto.favorite, dto.genre, dto.id, dto.name, dto.cover,
                    dto.trailer, dto.poster, dto.thumbnail,
                    CwSeries(dto.season, ArrayList(dto.seasonList)),
                )
            }
        }
        // The list goes downstream even when it is empty, so the row can be cleared.
        collector.emit(cards)
        return Unit
    }
}
