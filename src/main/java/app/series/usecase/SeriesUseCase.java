/*
 * Bundles seven collaborators for series operations into one VodUseCase value: five
 * SeriesRepositoryHolder instances and two RepositoryGateway instances, all fixed at construction.
 * equals compares every field. Because SeriesRepositoryHolder does not override equals, those five
 * fields match only when they are the same objects. hashCode folds all seven fields in constructor
 * order.
 */
package app.series.usecase;

import app.favorites.RepositoryGateway;

import com.app.vod.core.domain.useCases.shared.VodUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesUseCase implements VodUseCase {
    public final SeriesRepositoryHolder seriesListUseCase;
    public final SeriesRepositoryHolder seriesSeasonsUseCase;
    public final SeriesRepositoryHolder packagedSeriesListUseCase;
    public final SeriesRepositoryHolder favoriteSeriesPackageUseCase;
    public final RepositoryGateway addToFavoriteUseCase;
    public final RepositoryGateway deleteFromFavoriteUseCase;
    public final SeriesRepositoryHolder cwSeriesFlowUseCase;

    /**
     * Arguments map to fields by position; swapping two arguments of the same type still compiles
     * but gives each field the other's object.
     */
    public SeriesUseCase(SeriesRepositoryHolder seriesRepositoryHolder, SeriesRepositoryHolder seriesRepositoryHolder2, SeriesRepositoryHolder seriesRepositoryHolder3, SeriesRepositoryHolder seriesRepositoryHolder4, RepositoryGateway repositoryGateway, RepositoryGateway repositoryGateway2, SeriesRepositoryHolder seriesRepositoryHolder5) {
        this.seriesListUseCase = seriesRepositoryHolder;
        this.seriesSeasonsUseCase = seriesRepositoryHolder2;
        this.packagedSeriesListUseCase = seriesRepositoryHolder3;
        this.favoriteSeriesPackageUseCase = seriesRepositoryHolder4;
        this.addToFavoriteUseCase = repositoryGateway;
        this.deleteFromFavoriteUseCase = repositoryGateway2;
        this.cwSeriesFlowUseCase = seriesRepositoryHolder5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Stops at the first field that differs; Intrinsics.areEqual treats two nulls as
            // equal.
            return obj instanceof SeriesUseCase && Intrinsics.areEqual(this.seriesListUseCase, ((SeriesUseCase) obj).seriesListUseCase) && Intrinsics.areEqual(this.seriesSeasonsUseCase, ((SeriesUseCase) obj).seriesSeasonsUseCase) && Intrinsics.areEqual(this.packagedSeriesListUseCase, ((SeriesUseCase) obj).packagedSeriesListUseCase) && Intrinsics.areEqual(this.favoriteSeriesPackageUseCase, ((SeriesUseCase) obj).favoriteSeriesPackageUseCase) && Intrinsics.areEqual(this.addToFavoriteUseCase, ((SeriesUseCase) obj).addToFavoriteUseCase) && Intrinsics.areEqual(this.deleteFromFavoriteUseCase, ((SeriesUseCase) obj).deleteFromFavoriteUseCase) && Intrinsics.areEqual(this.cwSeriesFlowUseCase, ((SeriesUseCase) obj).cwSeriesFlowUseCase);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((((((a*31+b)*31+c)*31+d)*31+e)*31+f)*31+g) over the fields in constructor
        // order. Unlike equals, this calls hashCode on each field directly, so a null field throws
        // here.
        return this.cwSeriesFlowUseCase.hashCode() + ((this.deleteFromFavoriteUseCase.hashCode() + ((this.addToFavoriteUseCase.hashCode() + ((this.favoriteSeriesPackageUseCase.hashCode() + ((this.packagedSeriesListUseCase.hashCode() + ((this.seriesSeasonsUseCase.hashCode() + (this.seriesListUseCase.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Several labels carry a "get" prefix that the matching field names lack, so the printed
        // names differ from the fields.
        return "SeriesUseCase(getSeriesListUseCase=" + this.seriesListUseCase + ", getSeriesSeasonsUseCase=" + this.seriesSeasonsUseCase + ", getPackagedSeriesListUseCase=" + this.packagedSeriesListUseCase + ", getFavoriteSeriesPackageUseCase=" + this.favoriteSeriesPackageUseCase + ", addToFavoriteUseCase=" + this.addToFavoriteUseCase + ", deleteFromFavoriteUseCase=" + this.deleteFromFavoriteUseCase + ", getCwSeriesFlowUseCase=" + this.cwSeriesFlowUseCase + ")";
    }
}
