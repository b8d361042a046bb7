/*
 * Describes a series with text metadata, a favorite flag, an optional trailer, and its seasons as
 * a list of EpisodeList. It extends VodItem, is Serializable, and compares, hashes and prints over
 * all eleven fields. The copy method builds a new instance from an existing one, replacing only
 * the favorite flag and the season list depending on mask bits. Every other field, trailer
 * included, is carried over unchanged.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.util.StringBuilderHelper;
import app.vod2.VodItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class Series extends VodItem implements Serializable {
    public final String cover;
    public final String description;
    public final boolean favorite;
    public final String genre;
    public final String id;
    public final String name;
    public final String poster;
    /**
     * Entries are EpisodeList values, and the list is stored as passed.
     */
    public final List<EpisodeList> seasonList;
    public final String season;
    public final String thumbnail;
    public final String trailer;

    public Series(String season, boolean favorite, String description, String genre, String id, String name, String cover, String trailer, List seasonList, String poster, String thumbnail) {
        // Every string except trailer must be non-null. Trailer may be null: equals handles it
        // through areEqual, and hashCode maps it to 0.
        Intrinsics.checkNotNullParameter(season, "season");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(genre, "genre");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(poster, "poster");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        Intrinsics.checkNotNullParameter(seasonList, "seasonList");
        this.season = season;
        this.description = description;
        this.favorite = favorite;
        this.genre = genre;
        this.id = id;
        this.name = name;
        this.cover = cover;
        this.trailer = trailer;
        this.poster = poster;
        this.thumbnail = thumbnail;
        this.seasonList = seasonList;
    }

    // Bits set in mask select the fields taken from the given series instead of the arguments.
    public static Series copy(Series series, boolean favorite, ArrayList seasonList, int mask) {
        boolean newFavorite;
        List list;
        // With bit 4 set, series.favorite is kept and the favorite argument is ignored; with the
        // bit clear, the argument wins.
        if ((mask & 4) != 0) {
            newFavorite = series.favorite;
        } else {
            newFavorite = favorite;
        }
        // With bit 1024 set, series.seasonList is kept; with it clear, the seasonList argument is
        // used. Example: mask 1028 (4 | 1024) returns a field-for-field equal copy, while mask 0
        // with true and a new list swaps in both.
        if ((mask & 1024) != 0) {
            list = series.seasonList;
        } else {
            list = seasonList;
        }
        // The remaining fields always come from series; these checks repeat the constructor's
        // non-null rules before the new instance is built.
        String season = series.season;
        Intrinsics.checkNotNullParameter(season, "season");
        String description = series.description;
        Intrinsics.checkNotNullParameter(description, "description");
        String genre = series.genre;
        Intrinsics.checkNotNullParameter(genre, "genre");
        String id = series.id;
        Intrinsics.checkNotNullParameter(id, "id");
        String name = series.name;
        Intrinsics.checkNotNullParameter(name, "name");
        String cover = series.cover;
        Intrinsics.checkNotNullParameter(cover, "cover");
        String poster = series.poster;
        Intrinsics.checkNotNullParameter(poster, "poster");
        String thumbnail = series.thumbnail;
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        // Passing a null seasonList with bit 1024 clear fails here.
        Intrinsics.checkNotNullParameter(list, "seasonList");
        // Trailer is passed without a check, so a null trailer stays null in the copy.
        return new Series(season, newFavorite, description, genre, id, name, cover, series.trailer, list, poster, thumbnail);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Series)) {
            return false;
        }
        Series series = (Series) obj;
        String otherSeason = series.season;
        String season = this.season;
        // Strings and the flag are compared first, and seasonList last. EpisodeList does not
        // override equals, so two season lists match only when they hold the same EpisodeList
        // instances.
        if (!Intrinsics.areEqual(season, otherSeason)) {
            return false;
        }
        String otherDescription = series.description;
        String description = this.description;
        if (!Intrinsics.areEqual(description, otherDescription)) {
            return false;
        }
        boolean otherFavorite = series.favorite;
        boolean favorite = this.favorite;
        if (favorite != otherFavorite) {
            return false;
        }
        String otherGenre = series.genre;
        String genre = this.genre;
        if (!Intrinsics.areEqual(genre, otherGenre)) {
            return false;
        }
        String otherId = series.id;
        String id = this.id;
        if (!Intrinsics.areEqual(id, otherId)) {
            return false;
        }
        String otherName = series.name;
        String name = this.name;
        if (!Intrinsics.areEqual(name, otherName)) {
            return false;
        }
        String otherCover = series.cover;
        String cover = this.cover;
        if (!Intrinsics.areEqual(cover, otherCover)) {
            return false;
        }
        String otherTrailer = series.trailer;
        String trailer = this.trailer;
        if (!Intrinsics.areEqual(trailer, otherTrailer)) {
            return false;
        }
        String otherPoster = series.poster;
        String poster = this.poster;
        if (!Intrinsics.areEqual(poster, otherPoster)) {
            return false;
        }
        String otherThumbnail = series.thumbnail;
        String thumbnail = this.thumbnail;
        if (!Intrinsics.areEqual(thumbnail, otherThumbnail)) {
            return false;
        }
        List otherSeasonList = series.seasonList;
        List seasonList = this.seasonList;
        if (!Intrinsics.areEqual(seasonList, otherSeasonList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = StringBuilderHelper.hashStep(this.description, this.season.hashCode() * 31, 31);
        int trailerHash = 0;
        // A boolean adds 1231 for true and 1237 for false, the values Boolean.hashCode uses.
        // Fields are folded in equals order, each step multiplying the running value by 31.
        int hash2 = StringBuilderHelper.hashStep(this.cover, StringBuilderHelper.hashStep(this.name, StringBuilderHelper.hashStep(this.id, StringBuilderHelper.hashStep(this.genre, (hash + (this.favorite ? 1231 : 1237)) * 31, 31), 31), 31), 31);
        String trailer = this.trailer;
        // A null trailer adds 0 instead of throwing.
        if (trailer != null) {
            trailerHash = trailer.hashCode();
        }
        // EpisodeList inherits the identity hash, so season lists built separately with the same
        // contents usually hash differently, matching how equals treats them.
        return this.seasonList.hashCode() + StringBuilderHelper.hashStep(this.thumbnail, StringBuilderHelper.hashStep(this.poster, (hash2 + trailerHash) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Series(season=" + this.season + ", description=" + this.description + ", favorite=" + this.favorite + ", genre=" + this.genre + ", id=" + this.id + ", name=" + this.name + ", cover=" + this.cover + ", trailer=" + this.trailer + ", poster=" + this.poster + ", thumbnail=" + this.thumbnail + ", seasonList=" + this.seasonList + ')';
    }
}
