/*
 * Carries the display data of one catalogue card as a VodItem: text fields, image strings, a
 * favorite flag and a VodType telling what the card opens. All fields are final and set once in
 * the constructor. equals compares all ten fields and hashCode folds them in the same order, so
 * the two stay in step.
 */
package app.vod2;


import kotlin.jvm.internal.Intrinsics;

public final class SharedVodModel extends VodItem {

    public final String description, id, name, cover, trailer, poster, thumbnail, genre;
    public final boolean favorite;
    public final VodType vodType;

    /**
     * The parameter order differs from the field declarations: favorite comes second and genre
     * third, and callers must follow this order positionally.
     */
    public SharedVodModel(
            String description,
            boolean favorite,
            String genre,
            String id,
            String name,
            String cover,
            String trailer,
            String poster,
            String thumbnail,
            VodType vodType
    ) {
        // Seven strings are required non-null; trailer and vodType are not checked, and
        // VodMapper.seeMore passes null for trailer.
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(genre, "genre");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(poster, "poster");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");

        this.description = description;
        this.favorite = favorite;
        this.genre = genre;
        this.id = id;
        this.name = name;
        this.cover = cover;
        this.trailer = trailer;
        this.poster = poster;
        this.thumbnail = thumbnail;
        this.vodType = vodType;
    }

    /** The address a card opens: its id (a movie's or series' link). */
    public final String getUrl() {
        return id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SharedVodModel)) return false;

        SharedVodModel o = (SharedVodModel) other;

        // favorite is compared with != because it is a primitive; every other field goes through
        // Intrinsics.areEqual, which accepts null on either side.
        if (!Intrinsics.areEqual(description, o.description)) return false;
        if (favorite != o.favorite) return false;
        if (!Intrinsics.areEqual(genre, o.genre)) return false;
        if (!Intrinsics.areEqual(id, o.id)) return false;
        if (!Intrinsics.areEqual(name, o.name)) return false;
        if (!Intrinsics.areEqual(cover, o.cover)) return false;
        if (!Intrinsics.areEqual(trailer, o.trailer)) return false;
        if (!Intrinsics.areEqual(poster, o.poster)) return false;
        if (!Intrinsics.areEqual(thumbnail, o.thumbnail)) return false;
        if (!Intrinsics.areEqual(vodType, o.vodType)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = description.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        result = 31 * result + (favorite ? 1231 : 1237);
        result = 31 * result + genre.hashCode();
        result = 31 * result + id.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + cover.hashCode();
        // trailer is the only string that may be null, so a null trailer adds 0, which matches
        // equals treating two nulls as equal.
        if (this.trailer == null) {
            result = 31 * result;
        } else {
            result = 31 * result + this.trailer.hashCode();
        }
        result = 31 * result + poster.hashCode();
        result = 31 * result + thumbnail.hashCode();
        result = 31 * result + vodType.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "SharedVodModel(" +
                "description=" + description + ", " +
                "favorite=" + favorite + ", " +
                "genre=" + genre + ", " +
                "id=" + id + ", " +
                "name=" + name + ", " +
                "cover=" + cover + ", " +
                "trailer=" + trailer + ", " +
                "poster=" + poster + ", " +
                "thumbnail=" + thumbnail + ", " +
                "vodType=" + vodType + ")";
    }

}
