/*
 * Wraps one SeriesRepository set at construction; without an equals override, instances compare by
 * identity.
 */
package app.series.usecase;

import com.app.vod.core.domain.repositories.series.SeriesRepository;

public final class SeriesRepositoryHolder {
    public final SeriesRepository repository;

    public SeriesRepositoryHolder(SeriesRepository seriesRepository) {
        this.repository = seriesRepository;
    }
}
