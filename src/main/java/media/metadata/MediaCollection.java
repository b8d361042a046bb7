/*
 * Holds a media collection as an immutable value of id, title, description and art URI, with
 * field-by-field equality, a hash built from the same four fields, and a readable toString.
 */
package media.metadata;

import app.util.StringBuilderHelper;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class MediaCollection {
    public final Uri artUri;
    public final String description;
    public final String id;
    public final String title;

    public MediaCollection(String id, String title, Uri artUri) {
        this.id = id;
        this.title = title;
        // The description is always set to "", so two collections built here differ only by id,
        // title or artUri.
        this.description = "";
        this.artUri = artUri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaCollection)) {
            return false;
        }
        MediaCollection mediaCollection = (MediaCollection) obj;
        // Intrinsics.areEqual treats two nulls as equal, so a null artUri matches only another
        // null artUri.
        if (!Intrinsics.areEqual(this.id, mediaCollection.id) || !Intrinsics.areEqual(this.title, mediaCollection.title) || !Intrinsics.areEqual(this.description, mediaCollection.description) || !Intrinsics.areEqual(this.artUri, mediaCollection.artUri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash chain starts with id.hashCode(), so a null id throws NullPointerException here
        // even though equals accepts it.
        int hash = StringBuilderHelper.mixHash(this.description, StringBuilderHelper.mixHash(this.title, this.id.hashCode() * 31, 31), 31);
        Uri uri = this.artUri;
        // A null artUri adds 0, which matches the null handling in equals.
        return hash + (uri == null ? 0 : uri.hashCode());
    }

    @Override
    public final String toString() {
        return "MediaCollection(id=" + this.id + ", title=" + this.title + ", description=" + this.description + ", artUri=" + this.artUri + ")";
    }
}
