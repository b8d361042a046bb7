/*
 * Holds one channel's descriptive and playback values as public fields, and only favorite can
 * change after construction. The constructor rejects null strings. equals, hashCode and toString
 * each cover all fifteen fields, so two channels are equal only when every field matches,
 * including favorite.
 */
package app.channel;

import app.util.StringBuilderHelper;

import kotlin.jvm.internal.Intrinsics;

public final class Channel {

    public final String additional;

    public final String channelName;

    public final String channelUrl;
    public final int id;
    public final int language;
    public final int order;

    public final String prefix;
    public final int sub;
    public final int categoryId;

    public final String timeShift;

    public final String type;
    public final int auth;
    public final long replayDelay;

    public final String icon;
    /**
     * This is the only mutable field, and equals and hashCode both read it. Changing it on a
     * Channel held in a hash-based set or map changes that Channel's hash while it is stored.
     */
    public boolean favorite;

    public Channel(String additional, String channelName, String channelUrl, boolean favorite, String icon, int id, int language, int order,
                   String prefix, int sub, int categoryId, String timeShift, String type, int auth, long replayDelay) {
        // The seven String parameters are checked before any field is set, so a null string throws
        // and no half-built Channel exists. The int and long parameters are primitives and cannot
        // be null.
        Intrinsics.checkNotNullParameter(additional, "additional");
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        Intrinsics.checkNotNullParameter(timeShift, "timeShift");
        Intrinsics.checkNotNullParameter(type, "type");
        this.additional = additional;
        this.channelName = channelName;
        this.channelUrl = channelUrl;
        this.favorite = favorite;
        this.icon = icon;
        this.id = id;
        this.language = language;
        this.order = order;
        this.prefix = prefix;
        this.sub = sub;
        this.categoryId = categoryId;
        this.timeShift = timeShift;
        this.type = type;
        this.auth = auth;
        this.replayDelay = replayDelay;
    }

    /**
     * Fields are compared in constructor parameter order, and the first mismatch returns false.
     * Intrinsics.areEqual is a null-tolerant equals for the strings.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Channel)) {
            return false;
        }
        Channel channel = (Channel) obj;
        if (!Intrinsics.areEqual(this.additional, channel.additional)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelName, channel.channelName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelUrl, channel.channelUrl)) {
            return false;
        }
        if (this.favorite != channel.favorite) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, channel.icon)) {
            return false;
        }
        if (this.id != channel.id) {
            return false;
        }
        if (this.language != channel.language) {
            return false;
        }
        if (this.order != channel.order) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prefix, channel.prefix)) {
            return false;
        }
        if (this.sub != channel.sub) {
            return false;
        }
        if (this.categoryId != channel.categoryId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeShift, channel.timeShift)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, channel.type)) {
            return false;
        }
        if (this.auth != channel.auth) {
            return false;
        }
        return this.replayDelay == channel.replayDelay;
    }

    @Override
    public final int hashCode() {
        // A running value is multiplied by 31 as each field is folded in. String fields go through
        // StringBuilderHelper.hash with the running value and 31, and int fields are added
        // directly.
        int hash = this.additional.hashCode() * 31;
        int hash2 = StringBuilderHelper.hash(this.channelName, hash, 31);
        // 1231 and 1237 are the same constants Boolean.hashCode uses for true and false.
        int hash3 = (StringBuilderHelper.hash(this.channelUrl, hash2, 31) + (this.favorite ? 1231 : 1237)) * 31;
        int hash4 = (((StringBuilderHelper.hash(this.icon, hash3, 31) + this.id) * 31 + this.language) * 31 + this.order) * 31;
        int hash5 = ((StringBuilderHelper.hash(this.prefix, hash4, 31) + this.sub) * 31 + this.categoryId) * 31;
        int hash6 = StringBuilderHelper.hash(this.timeShift, hash5, 31);
        int hash7 = (StringBuilderHelper.hash(this.type, hash6, 31) + this.auth) * 31;
        long delay = this.replayDelay;
        // The long is folded to an int by XOR-ing its high and low halves. For example,
        // replayDelay 0x100000002 gives 0x100000002 ^ 0x1 = 0x100000003, and the int cast keeps 3.
        return hash7 + ((int) (delay ^ (delay >>> 32)));
    }

    @Override
    public final String toString() {
        // Every field appears here in constructor order, so any field added later must also be
        // added to equals and hashCode to keep the three consistent.
        return "Channel(additional=" + this.additional + ", channelName=" + this.channelName + ", channelUrl=" + this.channelUrl + ", favorite=" + this.favorite + ", icon=" + this.icon + ", id=" + this.id + ", language=" + this.language + ", order=" + this.order + ", prefix=" + this.prefix + ", sub=" + this.sub + ", categoryId=" + this.categoryId + ", timeShift=" + this.timeShift + ", type=" + this.type + ", auth=" + this.auth + ", replayDelay=" + this.replayDelay + ')';
    }
}
