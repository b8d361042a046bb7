package app.series

import app.series.usecase.SeriesRepositoryHolder
import com.app.vod.core.domain.repositories.series.SeriesRepository

/** The series home's use cases: getSeries reads the continue-watching series of the repository. */
class SeriesCases(repository: SeriesRepository) {
    @JvmField
    val getSeries = SeriesRepositoryHolder(repository)
}
