/*
 * Immutable response record holding a count, id, limit, name and next value plus the content list.
 * The constructor refuses null for every reference argument, and equals, hashCode and toString all
 * cover the same six fields.
 */
package app.movie;

import app.util.StringBuilderHelper;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MovieListResponse {
    public final int count;
    public final List content;
    public final String id;
    /**
     * limit and next are kept as the strings given; nothing here parses them.
     */
    public final String limit;
    public final String name;
    public final String next;

    /**
     * content comes first among the arguments but is checked, stored and compared last; all five
     * reference arguments must be non-null.
     */
    public MovieListResponse(List content, int count, String id, String limit, String name, String next) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(limit, "limit");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(next, "next");
        Intrinsics.checkNotNullParameter(content, "content");
        this.count = count;
        this.id = id;
        this.limit = limit;
        this.name = name;
        this.next = next;
        this.content = content;
    }

    /**
     * The content list is compared only after count and the four strings match, so a scalar
     * mismatch returns before the list is walked.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovieListResponse)) {
            return false;
        }
        MovieListResponse movieListResponse = (MovieListResponse) obj;
        if (this.count != movieListResponse.count) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, movieListResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.limit, movieListResponse.limit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, movieListResponse.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.next, movieListResponse.next)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, movieListResponse.content)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from count times 31, passes id, limit, name and next through hashStep, then adds
     * content.hashCode(), which visits every element on each call.
     */
    public final int hashCode() {
        return this.content.hashCode() + StringBuilderHelper.hashStep(this.next, StringBuilderHelper.hashStep(this.name, StringBuilderHelper.hashStep(this.limit, StringBuilderHelper.hashStep(this.id, this.count * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MovieListResponse(count=");
        sb.append(this.count);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", limit=");
        sb.append(this.limit);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", next=");
        sb.append(this.next);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(')');
        return sb.toString();
    }
}
