/*
 * Holds a response record with a content list, an integer count, and id, limit, name and next
 * strings, with equality, hashing and a string form over all six fields. Limit and next are kept
 * as strings and never parsed here.
 */
package app.model;


import kotlin.jvm.internal.Intrinsics;
import app.util.StringBuilderHelper;

import java.util.List;

public final class SeriesListResponse {
    public final List content;
    public final int count;
    public final String id;
    public final String limit;
    public final String name;
    public final String next;

    public SeriesListResponse(List content, int count, String id, String limit, String name, String next) {
        // All reference fields must be non-null. Content is checked last and stored as passed, so
        // later changes to the caller's list show through.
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

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesListResponse)) {
            return false;
        }
        SeriesListResponse seriesListResponse = (SeriesListResponse) obj;
        int otherCount = seriesListResponse.count;
        int count = this.count;
        // Count is compared first, then id, limit, name and next, and content last via
        // List.equals, which compares elements pairwise in order.
        if (count != otherCount) {
            return false;
        }
        String otherId = seriesListResponse.id;
        String id = this.id;
        if (!Intrinsics.areEqual(id, otherId)) {
            return false;
        }
        String otherLimit = seriesListResponse.limit;
        String limit = this.limit;
        if (!Intrinsics.areEqual(limit, otherLimit)) {
            return false;
        }
        String otherName = seriesListResponse.name;
        String name = this.name;
        if (!Intrinsics.areEqual(name, otherName)) {
            return false;
        }
        String otherNext = seriesListResponse.next;
        String next = this.next;
        if (!Intrinsics.areEqual(next, otherNext)) {
            return false;
        }
        List otherContent = seriesListResponse.content;
        List content = this.content;
        if (!Intrinsics.areEqual(content, otherContent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from count * 31, folds in id, limit, name and next in equals order, then
        // adds content's hash. An empty content list adds 1, the List.hashCode of an empty list.
        return this.content.hashCode() + StringBuilderHelper.hashStep(this.next, StringBuilderHelper.hashStep(this.name, StringBuilderHelper.hashStep(this.limit, StringBuilderHelper.hashStep(this.id, this.count * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Fields print in equals order, with content last.
        return "SeriesListResponse(count=" + this.count + ", id=" + this.id + ", limit=" + this.limit + ", name=" + this.name + ", next=" + this.next + ", content=" + this.content + ')';
    }
}
