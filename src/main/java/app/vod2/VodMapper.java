/*
 * Converts app.movie.Movie and app.model.Series records into SharedVodModel cards, either one at a
 * time or as whole lists, and keeps a ready-made "See More" card. Each list method sizes a new
 * list from its input, then maps every element through the single-item converter in input order.
 */
package app.vod2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.movie.Movie;
import app.model.Series;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class VodMapper {

    public static final SharedVodModel seeMore;

    static {
        // A placeholder card: every string is empty except the name, trailer is null, and its type
        // is the shared EmptyItem.
        seeMore = new SharedVodModel(
                "",
                false,
                "",
                "",
                "See More",
                "",
                null,
                "",
                "",
                EmptyItem.instance
        );
    }

    public static final ArrayList<SharedVodModel> toVodModels(List<Movie> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // collectionSizeOrDefault returns the input's size when it is a Collection and 10
        // otherwise, so the list is allocated once; an empty input yields an empty list.
        Collection arrayList = new ArrayList(
                CollectionsKt.collectionSizeOrDefault(
                        list,
                        10
                )
        );

        for (Object item : list) {
            arrayList.add(toVodModel((Movie) item));
        }

        return (ArrayList<SharedVodModel>) arrayList;
    }

    public static final ArrayList<SharedVodModel> toCwModels(List<Series> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Collection arrayList = new ArrayList(
                CollectionsKt.collectionSizeOrDefault(
                        list,
                        10
                )
        );

        for (Object item : list) {
            arrayList.add(toCwModel((Series) item));
        }

        return (ArrayList<SharedVodModel>) arrayList;
    }

    /**
     * The simple name Movie here means the imported app.movie.Movie, which shadows this package's
     * Movie, so the VodType is written out as app.vod2.Movie. A source field that is null where
     * the SharedVodModel or app.vod2.Movie constructor requires a value fails inside that
     * constructor.
     */
    public static final SharedVodModel toVodModel(Movie series) {
        return new SharedVodModel(
                series.description,
                series.favorite,
                series.genre,
                series.id,
                series.name,
                series.cover,
                series.trailer,
                series.poster,
                series.thumbnail,
                new app.vod2.Movie(
                        series.url,
                        series.subtitle
                )
        );
    }

    /**
     * The same shadowing applies here: Series is app.model.Series, and the VodType is written as
     * app.vod2.Series, carrying only the season.
     */
    public static final SharedVodModel toCwModel(Series series) {
        return new SharedVodModel(
                series.description,
                series.favorite,
                series.genre,
                series.id,
                series.name,
                series.cover,
                series.trailer,
                series.poster,
                series.thumbnail,
                new app.vod2.Series(series.season)
        );
    }

    /** The series of a list page as the grid's items (the all-series screen's name for toCwModels). */
    public static final ArrayList<SharedVodModel> toVodItems(List<Series> list) {
        return toCwModels(list);
    }

}
