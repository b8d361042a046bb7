/*
 * Describes one playable media item: identifiers, titles, content and art URIs, plus optional
 * author, year, playback times, ratings, genres and track number. writeToParcel turns it into
 * Parcel data, and applyTo copies it into a TV provider preview-program builder. Optional fields
 * are skipped in applyTo when null, and when parcelled they get a presence flag. Both shorter
 * construction paths, copyOf and the defaults constructor, go through the full constructor, which
 * null-checks the five required values. isHidden and watchNext are the only fields that can change
 * after construction.
 */
package media.metadata;

import app.util.StringBuilderHelper;

import components.ComponentProvider;

import android.content.ContentValues;
import android.media.tv.TvContentRating;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class MediaMetadata implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<MediaMetadata> CREATOR = new ComponentProvider(1);
    /**
     * Written to the builder only together with a non-null artUri.
     */
    public final int artAspectRatio;
    public final Uri artUri;
    public final String author;
    public final String collectionId;
    public final Uri contentUri;
    public final String description;
    public final List<String> genres;
    public final String id;
    /**
     * isHidden and watchNext are mutable and decide which branch equals and hashCode take.
     * Both branches compare and hash by identity, so changing them does not change the hash.
     */
    public boolean isHidden;
    public final Long playbackDurationMillis;
    public final Long playbackPositionMillis;
    public final int programType;
    /**
     * Each entry is turned into a TvContentRating in applyTo; entries without a dot are dropped
     * there.
     */
    public final List<String> ratings;
    public final String searchableTitle;
    public final String title;
    public final Integer trackNumber;
    public boolean watchNext;
    public final Integer year;

    // Copy without playback duration and flags, used for equality.
    public static MediaMetadata copyOf(MediaMetadata metadata) {
        String id = metadata.id;
        String collectionId = metadata.collectionId;
        String title = metadata.title;
        String searchableTitle = metadata.searchableTitle;
        Uri contentUri = metadata.contentUri;
        String author = metadata.author;
        Integer year = metadata.year;
        Long positionMillis = metadata.playbackPositionMillis;
        List<String> ratings = metadata.ratings;
        List<String> genres = metadata.genres;
        String description = metadata.description;
        Integer trackNumber = metadata.trackNumber;
        Uri artUri = metadata.artUri;
        int artAspectRatio = metadata.artAspectRatio;
        int programType = metadata.programType;
        // These checks run before the constructor repeats them, so a null required field throws
        // here.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(collectionId, "collectionId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(searchableTitle, "searchableTitle");
        Intrinsics.checkNotNullParameter(contentUri, "contentUri");
        // Passes null for the duration and false for both flags. The ratings and genres list
        // objects are handed over by reference, so the copy shares them with the source.
        return new MediaMetadata(id, collectionId, title, searchableTitle, contentUri, author, year, null, positionMillis, ratings, genres, description, trackNumber, artUri, artAspectRatio, false, false, programType);
    }

    /**
     * Puts values into the builder's ContentValues under TV provider column keys. Optional fields
     * are written only when non-null, so any value the builder already holds for a skipped key
     * stays in place.
     */
    public final void applyTo(androidx.tvprovider.media.tv.PreviewProgram.Builder builder) {
        ((ContentValues) builder.mValues).put("content_id", this.id);
        String title = this.title;
        ((ContentValues) builder.mValues).put("title", title);
        int type = this.programType;
        ((ContentValues) builder.mValues).put("type", Integer.valueOf(type));
        String author = this.author;
        if (author != null) {
            ((ContentValues) builder.mValues).put("author", author);
        }
        String description = this.description;
        if (description != null) {
            ((ContentValues) builder.mValues).put("short_description", description);
        }
        Integer year = this.year;
        if (year != null) {
            // The year becomes a string column, for example 2019 becomes "2019".
            String releaseDate = String.valueOf(year.intValue());
            ((ContentValues) builder.mValues).put("release_date", releaseDate);
        }
        Integer trackNumber = this.trackNumber;
        if (trackNumber != null) {
            int number = trackNumber.intValue();
            String displayNumber = String.valueOf(number);
            // On API 24 and above the number goes in as text; below that it goes in as an integer
            // column. For example, trackNumber 7 gives "7" in the first case and 7 in the second.
            if (Build.VERSION.SDK_INT >= 24) {
                ((ContentValues) builder.mValues).put("episode_display_number", displayNumber);
            } else {
                ((ContentValues) builder.mValues).put("episode_number", Integer.valueOf(number));
            }
        }
        Long durationMillis = this.playbackDurationMillis;
        if (durationMillis != null) {
            // The narrowing cast wraps values above Integer.MAX_VALUE milliseconds; for example
            // 2147483648L becomes -2147483648.
            int duration = (int) durationMillis.longValue();
            ((ContentValues) builder.mValues).put("duration_millis", Integer.valueOf(duration));
        }
        Long positionMillis = this.playbackPositionMillis;
        if (positionMillis != null) {
            // The same int narrowing as the duration applies to the playback position.
            int position = (int) positionMillis.longValue();
            ((ContentValues) builder.mValues).put("last_playback_position_millis", Integer.valueOf(position));
        }
        Uri uri = this.artUri;
        // The aspect ratio is only meaningful for a poster, so it is written only inside this
        // branch.
        if (uri != null) {
            ((ContentValues) builder.mValues).put("poster_art_uri", uri.toString());
            int aspectRatio = this.artAspectRatio;
            ((ContentValues) builder.mValues).put("poster_art_aspect_ratio", Integer.valueOf(aspectRatio));
        }
        List<String> list = this.ratings;
        if (list != null) {
            Iterable iterable = list;
            ArrayList arrayList = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                // Each rating is "<system>.<rating>".
                List parts = StringsKt.split((String) it.next(), new String[]{"."}, false, 2);
                String system = (String) parts.get(0);
                String rating = (String) CollectionsKt.getOrNull(parts, 1);
                // For example "US_TV.PG" gives system "US_TV" and rating name "US_TV_PG" under the
                // com.android.tv domain. "US_TV." gives an empty rating, which is not null, so it
                // still produces the name "US_TV_".
                TvContentRating contentRating = rating != null ? TvContentRating.createRating("com.android.tv", system, system + '_' + rating) : null;
                if (contentRating != null) {
                    arrayList.add(contentRating);
                }
            }
            // Skipped entries are never added, so the array can be shorter than the list.
            builder.setContentRatings((TvContentRating[]) arrayList.toArray(new TvContentRating[0]));
            // The return keeps the empty-array call below for the null-list case only.
            return;
        }
        // A null list passes an empty array.
        builder.setContentRatings(new TvContentRating[0]);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // The class has no superclass besides Object, so this is identity equality. A copyOf
        // result is never equal to its source, and two field-identical instances are unequal.
        if (this.playbackDurationMillis == null && !this.isHidden && !this.watchNext) {
            return super.equals(obj);
        }
        return super.equals(obj);
    }

    @Override
    public final int hashCode() {
        // Both branches use the identity hash, which stays consistent with equals whatever the
        // flags hold.
        if (this.playbackDurationMillis == null && !this.isHidden && !this.watchNext) {
            return super.hashCode();
        }
        return super.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MediaMetadata(id=");
        sb.append(this.id);
        sb.append(", collectionId=");
        sb.append(this.collectionId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", searchableTitle=");
        sb.append(this.searchableTitle);
        sb.append(", contentUri=");
        sb.append(this.contentUri);
        sb.append(", author=");
        sb.append(this.author);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", playbackDurationMillis=");
        sb.append(this.playbackDurationMillis);
        sb.append(", playbackPositionMillis=");
        sb.append(this.playbackPositionMillis);
        sb.append(", ratings=");
        sb.append(this.ratings);
        sb.append(", genres=");
        sb.append(this.genres);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", trackNumber=");
        sb.append(this.trackNumber);
        sb.append(", artUri=");
        sb.append(this.artUri);
        sb.append(", artAspectRatio=");
        sb.append(this.artAspectRatio);
        // isHidden is printed under the label "hidden".
        sb.append(", hidden=");
        sb.append(this.isHidden);
        sb.append(", watchNext=");
        sb.append(this.watchNext);
        sb.append(", programType=");
        return StringBuilderHelper.appendAndBuild(sb, this.programType, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The check uses the name "dest", so a null parcel is reported under that name.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The write order is the wire format; whatever reads this parcel must read the fields in
        // the same sequence.
        parcel.writeString(this.id);
        parcel.writeString(this.collectionId);
        parcel.writeString(this.title);
        parcel.writeString(this.searchableTitle);
        parcel.writeParcelable(this.contentUri, flags);
        parcel.writeString(this.author);
        Integer year = this.year;
        // Nullable boxed numbers are written as a flag int, then the value only when the flag is
        // 1. For example, year 2019 writes 1 then 2019, and a null year writes only 0.
        if (year == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(year);
        }
        Long durationMillis = this.playbackDurationMillis;
        if (durationMillis == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(durationMillis);
        }
        Long positionMillis = this.playbackPositionMillis;
        if (positionMillis == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(positionMillis);
        }
        // Parcel records a null list itself, so no presence flag is written for ratings or genres.
        parcel.writeStringList(this.ratings);
        parcel.writeStringList(this.genres);
        parcel.writeString(this.description);
        Integer trackNumber = this.trackNumber;
        if (trackNumber == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(trackNumber);
        }
        parcel.writeParcelable(this.artUri, flags);
        parcel.writeInt(this.artAspectRatio);
        // Booleans are written as ints, 1 for true and 0 for false.
        parcel.writeInt(this.isHidden ? 1 : 0);
        parcel.writeInt(this.watchNext ? 1 : 0);
        parcel.writeInt(this.programType);
    }

    // A set 0x800 bit in defaults leaves the description unset.
    public MediaMetadata(String id, String collectionId, String title, String searchableTitle, Uri contentUri, String description, Uri artUri, int artAspectRatio, int programType, int defaults) {
        // Author, year, playback times, ratings, genres and track number become null, and both
        // flags become false. For example, defaults 0x801 has the 0x800 bit set, so the
        // description is null; defaults 0 keeps the given description.
        this(id, collectionId, title, searchableTitle, contentUri, null, null, null, null, null, null, (defaults & 0x800) != 0 ? null : description, null, artUri, artAspectRatio, false, false, programType);
    }

    public MediaMetadata(String id, String collectionId, String title, String searchableTitle, Uri contentUri, String author, Integer year, Long durationMillis, Long positionMillis, List ratings, List genres, String description, Integer trackNumber, Uri artUri, int artAspectRatio, boolean isHidden, boolean watchNext, int programType) {
        // A null required argument throws before any field is assigned.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(collectionId, "collectionId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(searchableTitle, "searchableTitle");
        Intrinsics.checkNotNullParameter(contentUri, "contentUri");
        this.id = id;
        this.collectionId = collectionId;
        this.title = title;
        this.searchableTitle = searchableTitle;
        this.contentUri = contentUri;
        this.author = author;
        this.year = year;
        this.playbackDurationMillis = durationMillis;
        this.playbackPositionMillis = positionMillis;
        // The lists are stored as given, without copying, so later changes to them are visible
        // through this object.
        this.ratings = ratings;
        this.genres = genres;
        this.description = description;
        this.trackNumber = trackNumber;
        this.artUri = artUri;
        this.artAspectRatio = artAspectRatio;
        this.isHidden = isHidden;
        this.watchNext = watchNext;
        this.programType = programType;
    }
}
