/*
 * Serializable VodItem record of a movie, holding descriptive strings, a subtitle list, a favorite
 * flag, and a playback position and duration. Every field takes part in equals, hashCode and
 * toString. copy$default builds a new instance that differs from the original only in favorite.
 */
package app.movie;

import app.util.StringBuilderHelper;

import app.vod2.VodItem;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Movie extends VodItem implements Serializable {
    public final String cover;
    public final String description;
    public final List subtitle;
    public final String url;
    public final boolean favorite;
    /**
     * position and duration are the only mutable fields, yet equals and hashCode read them, so
     * changing either on an instance held in a hash-based set or used as a map key breaks its
     * lookup.
     */
    public long duration;
    public final String genre;
    public final String id;
    public final String name;
    public final String poster;
    public long position;
    public final String thumbnail;
    /**
     * trailer is the only string without a null check; equals handles a null trailer through
     * areEqual and hashCode counts it as 0.
     */
    public final String trailer;

    /**
     * Arguments follow the order subtitle, url, description, favorite, genre, id, name, cover,
     * trailer, poster, thumbnail, position, duration, which differs from the field declarations;
     * the nine checked arguments must be non-null.
     */
    public Movie(List subtitle, String url, String description, boolean favorite, String genre, String id, String name, String cover, String trailer, String poster, String thumbnail, long position, long duration) {
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(genre, "genre");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(poster, "poster");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        this.subtitle = subtitle;
        this.url = url;
        this.description = description;
        this.favorite = favorite;
        this.genre = genre;
        this.id = id;
        this.name = name;
        this.cover = cover;
        this.trailer = trailer;
        this.poster = poster;
        this.thumbnail = thumbnail;
        this.position = position;
        this.duration = duration;
    }

    /**
     * Reads every other field from movie at call time, so position and duration are a snapshot
     * that later changes to the original do not reach. Example: copying a movie whose favorite is
     * false with true gives a second object that is not equal to the first, because equals
     * compares favorite.
     */
    public static Movie copy$default(Movie movie, boolean favorite) {
        List subtitle = movie.subtitle;
        String url = movie.url;
        String description = movie.description;
        String genre = movie.genre;
        String id = movie.id;
        String name = movie.name;
        String cover = movie.cover;
        String trailer = movie.trailer;
        String poster = movie.poster;
        String thumbnail = movie.thumbnail;
        long position = movie.position;
        long duration = movie.duration;
        movie.getClass();
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(genre, "genre");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(poster, "poster");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        return new Movie(subtitle, url, description, favorite, genre, id, name, cover, trailer, poster, thumbnail, position, duration);
    }

    /**
     * All thirteen fields count, position and duration included, so two records of the same movie
     * at different playback points are unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Movie)) {
            return false;
        }
        Movie movie = (Movie) obj;
        if (!Intrinsics.areEqual(this.subtitle, movie.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, movie.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, movie.description)) {
            return false;
        }
        if (this.favorite != movie.favorite) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genre, movie.genre)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, movie.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, movie.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cover, movie.cover)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trailer, movie.trailer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.poster, movie.poster)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnail, movie.thumbnail)) {
            return false;
        }
        if (this.position != movie.position) {
            return false;
        }
        if (this.duration != movie.duration) {
            return false;
        }
        return true;
    }

    /**
     * Folds fields in constructor order with multiplier 31: favorite adds 1231 when true and 1237
     * when false, trailer adds its hash or 0, position is added before the last multiply, and
     * Long.hashCode(duration) is added at the end.
     */
    public final int hashCode() {
        return Long.hashCode(this.duration) + (StringBuilderHelper.hashStep(this.thumbnail, StringBuilderHelper.hashStep(this.poster, (StringBuilderHelper.hashStep(this.cover, StringBuilderHelper.hashStep(this.name, StringBuilderHelper.hashStep(this.id, StringBuilderHelper.hashStep(this.genre, (StringBuilderHelper.hashStep(this.description, StringBuilderHelper.hashStep(this.url, this.subtitle.hashCode() * 31, 31), 31) + (this.favorite ? 1231 : 1237)) * 31, 31), 31), 31), 31) + (this.trailer == null ? 0 : this.trailer.hashCode())) * 31, 31), 31) + Long.hashCode(this.position)) * 31;
    }

    /**
     * Lists all thirteen fields in constructor order; subtitle is printed through the list's own
     * toString.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Movie(subtitle=");
        sb.append(this.subtitle);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", favorite=");
        sb.append(this.favorite);
        sb.append(", genre=");
        sb.append(this.genre);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", cover=");
        sb.append(this.cover);
        sb.append(", trailer=");
        sb.append(this.trailer);
        sb.append(", poster=");
        sb.append(this.poster);
        sb.append(", thumbnail=");
        sb.append(this.thumbnail);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(')');
        return sb.toString();
    }
}
