/*
 * Groups unrelated helpers in one class; the kind field chooses how an instance behaves for id
 * lookup over stored record types and for object creation. The static helpers are a binary search
 * over a newline-separated rule list, a header filter, a body stripper and a line Path builder.
 * They also keep a time-ordered queue of ScheduledTimeout nodes: scheduleTimeout links nodes after
 * a shared sentinel head and signals a shared condition, and awaitTimeout waits on that condition
 * and pops the nodes that are due. The TV provider helpers read preview and watch-next rows. They
 * also publish or refresh a preview channel and insert or update its programs, or delete one
 * program matched by content id.
 */
package app.shape;

import accessibility.NodeInfo;

import channel.ChannelBuilder;

import http.Response2;
import http.ResponseBuilder;

import media.metadata.MediaCollection;
import media.metadata.MediaMetadata;

import provider.TvProviderClient;

import timeout.ScheduledTimeout;

import tvchannel.PreviewChannelLock;

import watchdog.WatchdogThread;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Path;
import android.graphics.Rect;
import android.media.tv.TvContract;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.customview.widget.FocusStrategy;
import androidx.datastore.core.CorruptionHandler;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.room.migration.AutoMigrationSpec;
import androidx.tvprovider.media.tv.PreviewChannel;
import androidx.tvprovider.media.tv.PreviewProgram;
import androidx.tvprovider.media.tv.TvContractCompat;
import androidx.tvprovider.media.tv.WatchNextProgram;

import com.app.core.data.objectbox.live.DBChannelDTO;
import com.app.core.data.objectbox.live.DBChannelOrderDTO;
import com.app.core.data.objectbox.vod.CwSubtitleDto;
import com.app.core.data.objectbox.vod.movie.CwMovieDto;
import com.app.core.data.objectbox.vod.series.CwEpisodeDto;
import com.app.core.data.objectbox.vod.series.CwSeasonDto;
import com.app.core.data.objectbox.vod.series.CwSeriesDto;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.LockedResource;
import com.bumptech.glide.util.pool.FactoryPools;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.cyronix.vod.tv.R;
import com.cyronix.vod.tv.shared.player.back_dispatcher.BackDispatcher;

import io.objectbox.internal.IdGetter;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.EmptyList;

import okhttp3.internal.http2.PushObserver;

public class TvPreviewHelper implements FactoryPools.Factory, FocusStrategy.BoundsAdapter, CorruptionHandler, StatusExceptionMapper, IdGetter, BackDispatcher, HeartBeatConsumer, PushObserver, CreationExtras.Key, AutoMigrationSpec, Option.CacheKeyUpdater {

    public static TvPreviewHelper instance;

    /**
     * Chooses the branch taken in getId and create; it is fixed when the instance is built.
     */
    public final int kind;

    public TvPreviewHelper(int value) {
        kind = value;
    }

    /**
     * Binary search over the newline-separated rules in {@code publicSuffixListBytes}, comparing the
     * labels starting at {@code labelIndex} (joined by '.') byte by byte against each rule.
     */
    public static final String binarySearchSuffix(byte[] publicSuffixListBytes, byte[][] punycodeBytes, int labelIndex) {
        // low and high are byte offsets into the list, not line numbers; each pass narrows them to
        // one side of a whole line.
        int high = publicSuffixListBytes.length;
        int low = 0;
        while (low < high) {
            int mid;
            // Walk back to the start of the line that contains the midpoint.
            for (mid = (low + high) / 2; mid > -1 && publicSuffixListBytes[mid] != 10; mid--) {
            }
            // The scan starts one byte past the line start, so each line must hold at least one
            // byte and end with a newline byte, the last line included, or the scan runs past the
            // array.
            int lineStart = mid + 1;
            int offset = 1;
            int lineEnd;
            while (true) {
                lineEnd = lineStart + offset;
                if (publicSuffixListBytes[lineEnd] == 10) {
                    break;
                }
                offset++;
            }
            // Length of the rule without its newline.
            int lineLength = lineEnd - lineStart;
            int currentLabel = labelIndex;
            boolean expectDot = false;
            int labelByteIndex = 0;
            int lineByteIndex = 0;
            int compareResult;
            // Compares the labels, joined by dots, with the line one byte at a time. It stops at
            // the first differing byte, at the end of the line, or at the end of the last label.
            while (true) {
                int labelByte;
                if (expectDot) {
                    labelByte = 46;
                    expectDot = false;
                } else {
                    // Masking with 0xff turns signed bytes into 0–255, so bytes at or above 0x80
                    // sort after ASCII on both sides.
                    labelByte = punycodeBytes[currentLabel][labelByteIndex] & 0xff;
                }
                int lineByte = publicSuffixListBytes[lineStart + lineByteIndex] & 0xff;
                compareResult = labelByte - lineByte;
                if (compareResult != 0) {
                    break;
                }
                lineByteIndex++;
                labelByteIndex++;
                if (lineByteIndex == lineLength) {
                    break;
                }
                // A label that still has bytes keeps comparing; once it is used up, the loop moves
                // to the next label.
                if (punycodeBytes[currentLabel].length != labelByteIndex) {
                    continue;
                }
                if (currentLabel == punycodeBytes.length - 1) {
                    break;
                }
                // labelByteIndex is set to -1 so that the increment after the injected dot byte
                // lands on 0, the next label's first byte.
                currentLabel++;
                expectDot = true;
                labelByteIndex = -1;
            }
            // A positive difference means the labels sort after this line, so the search continues
            // above it. A negative difference falls through to high = mid and searches below.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = lineEnd + 1;
                    continue;
                }
                // On an equal prefix, the bytes left on each side decide the order. For labels
                // "co","uk" against line "co", the line runs out with 2 label bytes left, so the
                // labels sort after it and the search moves up. Against "co.uk", both sides have 0
                // left, so that line is returned.
                int lineBytesLeft = lineLength - lineByteIndex;
                int labelBytesLeft = punycodeBytes[currentLabel].length - labelByteIndex;
                int labelCount = punycodeBytes.length;
                for (int i = currentLabel + 1; i < labelCount; i++) {
                    labelBytesLeft += punycodeBytes[i].length;
                }
                if (labelBytesLeft >= lineBytesLeft) {
                    if (labelBytesLeft <= lineBytesLeft) {
                        Charset charset = StandardCharsets.UTF_8;
                        return new String(publicSuffixListBytes, lineStart, lineLength, charset);
                    }
                    low = lineEnd + 1;
                    continue;
                }
            }
            high = mid;
        }
        // null means no line matched the labels exactly.
        return null;
    }

    /**
     * Sets the node's absolute timeoutAt from its relative timeout, its own deadline, or the
     * earlier of the two. It then links the node into the shared queue, which is kept in order of
     * time remaining.
     */
    public static final void scheduleTimeout(ScheduledTimeout timeout, long timeoutNanos, boolean hasDeadline) {
        ReentrantLock reentrantLock = ScheduledTimeout.lock;
        // The first call creates the sentinel head and starts a daemon watchdog thread, which does
        // not keep the process alive on its own.
        if (ScheduledTimeout.head == null) {
            ScheduledTimeout.head = new ScheduledTimeout();
            Thread thread = new WatchdogThread("Okio Watchdog");
            thread.setDaemon(true);
            thread.start();
        }
        long nanoTime = System.nanoTime();
        // The earlier limit wins: with a 5 s timeout and a deadline 3 s away, timeoutAt becomes
        // now + 3 s.
        if (timeoutNanos != 0 && hasDeadline) {
            timeout.timeoutAt = Math.min(timeoutNanos, timeout.deadlineNanoTime() - nanoTime) + nanoTime;
        } else if (timeoutNanos != 0) {
            timeout.timeoutAt = timeoutNanos + nanoTime;
        } else {
            // With neither a timeout nor a deadline there is nothing to schedule, so an
            // AssertionError is thrown.
            if (!hasDeadline) {
                throw new AssertionError();
            }
            timeout.timeoutAt = timeout.deadlineNanoTime();
        }
        // Insert the node into the queue, which is ordered by time remaining.
        long remainingNanos = timeout.timeoutAt - nanoTime;
        ScheduledTimeout previous = ScheduledTimeout.head;
        ScheduledTimeout following;
        while (true) {
            following = previous.next;
            // Remaining times are compared, not raw timestamps, which keeps the order right even
            // if nanoTime wraps. The strict < places a node after existing nodes that have the
            // same remaining time.
            if (following == null || remainingNanos < following.timeoutAt - nanoTime) {
                break;
            }
            previous = following;
        }
        timeout.next = following;
        previous.next = timeout;
        // Only a new front node changes the soonest wake-up time, so only then are waiting threads
        // signalled to recompute their wait.
        if (previous == ScheduledTimeout.head) {
            ScheduledTimeout.condition.signal();
        }
    }

    /**
     * A null response, or one with a null body, is returned as is; otherwise a rebuilt response
     * with the body cleared is returned.
     */
    public static final Response2 stripBody(Response2 response2) {
        if ((response2 != null ? response2.body : null) == null) {
            return response2;
        }
        ResponseBuilder builder = response2.newBuilder();
        builder.body = null;
        return builder.build();
    }

    /**
     * Returns the due front node after unlinking it; null after a timed wait, so the caller checks
     * again; or the head itself when the queue stayed empty for the whole idle period.
     * Condition.await requires the caller to hold the condition's lock.
     */
    public static ScheduledTimeout awaitTimeout() throws InterruptedException {
        ScheduledTimeout head = ScheduledTimeout.head;
        // The head is a sentinel, so the first real node is head.next.
        ScheduledTimeout node = head.next;
        if (node == null) {
            long startNanos = System.nanoTime();
            ScheduledTimeout.condition.await(ScheduledTimeout.idleTimeoutMillis, TimeUnit.MILLISECONDS);
            ScheduledTimeout headAfterWait = ScheduledTimeout.head;
            // A node that arrived, or a wake-up before idleTimeoutNanos has elapsed, gives null
            // instead of the head.
            return headAfterWait.next == null && System.nanoTime() - startNanos >= ScheduledTimeout.idleTimeoutNanos
                    ? ScheduledTimeout.head : null;
        }
        long nanoTime = System.nanoTime();
        long waitNanos = node.timeoutAt - nanoTime;
        // The front node is not due yet: the thread waits until it is, or until a signal, and
        // returns null because the queue may have changed meanwhile.
        if (waitNanos > 0) {
            ScheduledTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        // The node is due: it is unlinked from the front, its own link is cleared, and its state
        // is set to 2 before it is returned.
        ScheduledTimeout currentHead = ScheduledTimeout.head;
        currentHead.next = node.next;
        node.next = null;
        node.state = 2;
        return node;
    }

    /**
     * Builds a new path with one straight segment from (x1, y1) to (x2, y2).
     */
    public static Path createLine(float x1, float y1, float x2, float y2) {
        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        return path;
    }

    /**
     * Reads every preview program row. With a non-null channel id, only rows whose channel_id
     * matches are kept; a row with no channel_id counts as -1. An IllegalArgumentException from
     * the provider is logged, and the rows collected so far are returned.
     */
    public static ArrayList queryPreviewPrograms(Context context, Long l) {
        ArrayList arrayList = new ArrayList();
        try {
            Cursor cursorQuery = context.getContentResolver()
                    .query(TvContractCompat.PreviewPrograms.CONTENT_URI, PreviewProgram.PROJECTION, null, null, null);
            if (cursorQuery != null && cursorQuery.moveToFirst()) {
                do {
                    PreviewProgram program = PreviewProgram.fromCursor(cursorQuery);
                    if (l != null) {
                        Long asLong = program.mValues.getAsLong("channel_id");
                        long channelId = asLong == null ? -1L : asLong.longValue();
                        if (l.longValue() != channelId) {
                            // In a do-while, continue jumps to the moveToNext condition, so a
                            // skipped row does not end the loop.
                            continue;
                        }
                    }
                    arrayList.add(program);
                } while (cursorQuery.moveToNext());
            }
            if (cursorQuery != null) {
                cursorQuery.close();
            }
        } catch (IllegalArgumentException e) {
            Log.e("a", "Error retrieving preview programs", e);
        }
        return arrayList;
    }

    /**
     * Reads every watch-next row without any filter; an IllegalArgumentException is swallowed, and
     * the rows collected so far are returned.
     */
    public static ArrayList queryWatchNextPrograms(Context context) {
        ArrayList arrayList = new ArrayList();
        try {
            Cursor cursorQuery = context.getContentResolver()
                    .query(TvContractCompat.WatchNextPrograms.CONTENT_URI, WatchNextProgram.PROJECTION, null, null, null);
            if (cursorQuery != null && cursorQuery.moveToFirst()) {
                do {
                    arrayList.add(WatchNextProgram.fromCursor(cursorQuery));
                } while (cursorQuery.moveToNext());
            }
            if (cursorQuery != null) {
                cursorQuery.close();
            }
        } catch (IllegalArgumentException ignored) {
        }
        return arrayList;
    }

    /**
     * True unless the name is one of the listed hop-by-hop headers, matched case-insensitively;
     * "connection" gives false and "Content-Type" gives true.
     */
    public static boolean isEndToEndHeader(String str) {
        return !"Connection".equalsIgnoreCase(str) && !"Keep-Alive".equalsIgnoreCase(str)
                && !"Proxy-Authenticate".equalsIgnoreCase(str) && !"Proxy-Authorization".equalsIgnoreCase(str)
                && !"TE".equalsIgnoreCase(str) && !"Trailers".equalsIgnoreCase(str)
                && !"Transfer-Encoding".equalsIgnoreCase(str) && !"Upgrade".equalsIgnoreCase(str);
    }

    /**
     * Publishes or refreshes the preview channel for mediaCollection, then inserts or updates one
     * preview program per metadata item. It all runs under PreviewChannelLock.LOCK, so two calls
     * to this method cannot interleave their find-then-write steps.
     */
    public static void updatePreviewChannel(Context context, MediaCollection mediaCollection, List list) {
        synchronized (PreviewChannelLock.LOCK) {
            context.getString(R.string.app_name);
            List channels;
            // If the channel list cannot be read, it is treated as empty, so no existing channel
            // is found and a new one is published.
            try {
                channels = new TvProviderClient(context, 3).getAllChannels();
            } catch (IllegalArgumentException ignored) {
                channels = EmptyList.INSTANCE;
            }
            Resources resources = context.getResources();
            // The logo is an android.resource URI built from the channel_icon drawable's package,
            // type and entry names.
            Uri logoUri = new Uri.Builder().scheme("android.resource").authority(resources.getResourcePackageName(R.drawable.channel_icon)).appendPath(resources.getResourceTypeName(R.drawable.channel_icon)).appendPath(resources.getResourceEntryName(R.drawable.channel_icon)).build();
            Uri appLinkUri = Uri.parse("exampletv://channel");
            Object next;
            // Finds the first channel whose internal_provider_id equals the collection id; next
            // stays null if there is none.
            Iterator it = channels.iterator();
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                } else {
                    next = it.next();
                    if (Objects.equals(((PreviewChannel) next).mValues.getAsString("internal_provider_id"), mediaCollection.id)) {
                        break;
                    }
                }
            }
            PreviewChannel existingChannel = (PreviewChannel) next;
            ChannelBuilder channelBuilder;
            if (existingChannel == null) {
                channelBuilder = new ChannelBuilder(17);
            } else {
                // The existing channel's values are copied, so fields not set below keep their
                // stored values when the channel is updated.
                channelBuilder = new ChannelBuilder(false);
                channelBuilder.values = new ContentValues(existingChannel.mValues);
            }
            String str = mediaCollection.id;
            ((ContentValues) channelBuilder.values).put("internal_provider_id", str);
            channelBuilder.logo = logoUri;
            String appLink = appLinkUri == null ? null : appLinkUri.toString();
            ((ContentValues) channelBuilder.values).put("app_link_intent_uri", appLink);
            String displayName = mediaCollection.title.toString();
            ((ContentValues) channelBuilder.values).put("display_name", displayName);
            ((ContentValues) channelBuilder.values).put("description", "".toString());
            PreviewChannel channel = channelBuilder.build();
            long channelId;
            if (existingChannel != null) {
                new TvProviderClient(context, 3).updatePreviewChannel(existingChannel.getId(), channel);
                channelId = existingChannel.getId();
            } else {
                // If publishing throws anything, the method returns without touching any programs.
                try {
                    channelId = new TvProviderClient(context, 3).publishChannel(channel);
                } catch (Throwable th) {
                    return;
                }
            }
            // The list checked here is the one read before publishing. The browsable request is
            // made only on API 26+, and only when none of those channels is browsable, so an empty
            // list always triggers it.
            boolean anyBrowsable = false;
            if (!channels.isEmpty()) {
                Iterator it2 = channels.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    Integer asInteger = ((PreviewChannel) it2.next()).mValues.getAsInteger("browsable");
                    if (asInteger != null && asInteger.intValue() == 1) {
                        anyBrowsable = true;
                        break;
                    }
                }
            }
            if (!anyBrowsable && Build.VERSION.SDK_INT >= 26) {
                TvContract.requestChannelBrowsable(context, channelId);
            }
            // Existing programs are loaded once, limited to this channel, and each item is matched
            // against them by content_id.
            ArrayList existingPrograms = queryPreviewPrograms(context, channelId);
            Iterator it3 = list.iterator();
            while (it3.hasNext()) {
                MediaMetadata mediaMetadata = (MediaMetadata) it3.next();
                Object program;
                Iterator it4 = existingPrograms.iterator();
                while (true) {
                    if (!it4.hasNext()) {
                        program = null;
                        break;
                    } else {
                        program = it4.next();
                        if (Objects.equals(((PreviewProgram) program).mValues.getAsString("content_id"), mediaMetadata.id)) {
                            break;
                        }
                    }
                }
                PreviewProgram existingProgram = (PreviewProgram) program;
                PreviewProgram.Builder programBuilder;
                if (existingProgram == null) {
                    programBuilder = new PreviewProgram.Builder();
                } else {
                    programBuilder = new PreviewProgram.Builder();
                    // Copying the stored values keeps unchanged fields. applyTo then writes the
                    // metadata, and channel_id and intent_uri are set last so they reflect this
                    // channel and item.
                    programBuilder.mValues = new ContentValues(existingProgram.mValues);
                }
                mediaMetadata.applyTo(programBuilder);
                ((ContentValues) programBuilder.mValues).put("channel_id", Long.valueOf(channelId));
                Uri contentUri = mediaMetadata.contentUri;
                ((ContentValues) programBuilder.mValues).put("intent_uri", contentUri == null ? null : contentUri.toString());
                PreviewProgram previewProgram = new PreviewProgram();
                previewProgram.mValues = (ContentValues) programBuilder.mValues;
                try {
                    if (existingProgram == null) {
                        // New programs are inserted only on API 26+ and are skipped below that;
                        // the update branch has no version check here.
                        if (Build.VERSION.SDK_INT < 26) {
                            continue;
                        }
                        try {
                            ContentUris.parseId(context.getContentResolver().insert(TvContractCompat.PreviewPrograms.CONTENT_URI, previewProgram.toContentValues()));
                            continue;
                        } catch (SecurityException e) {
                            Log.e("PreviewChannelHelper", "Your app's ability to insert data into the TvProvider may have been revoked.", e);
                            continue;
                        }
                    }
                    // An IllegalArgumentException from an update is ignored, and the loop moves on
                    // to the next item.
                    new TvProviderClient(context, 3).updatePreviewProgram(existingProgram.getId(), previewProgram);
                } catch (IllegalArgumentException ignored) {
                }
            }
            return;
        }
    }

    @Override
    public long getId(Object obj) {
        switch (kind) {
            case 7:
                return ((DBChannelDTO) obj).getId();
            case 8:
                return ((DBChannelOrderDTO) obj).getId();
            case 22:
                return ((CwSubtitleDto) obj).getId();
            case 23:
                return ((CwMovieDto) obj).getId();
            case 24:
                return ((CwEpisodeDto) obj).getId();
            case 25:
                return ((CwSeasonDto) obj).getId();
            default:
                return ((CwSeriesDto) obj).getId();
        }
    }

    @Override
    public void update(byte[] bArr, Object obj, MessageDigest messageDigest) {
    }

    @Override
    public Object create() {
        switch (kind) {
            case 2:
                return new ArrayList();
            default:
                return new LockedResource();
        }
    }

    @Override
    public void obtainBounds(Object obj, Rect rect) {
        ((NodeInfo) obj).getBoundsInParent(rect);
    }

    /**
     * Finds the first watch-next row whose content_id equals the item's id and deletes it by its
     * row URI; nothing happens when none matches. The method is synchronized on this instance.
     */
    public synchronized void removeWatchNextProgram(Context context, MediaMetadata mediaMetadata) {
        Object next;
        Iterator it = queryWatchNextPrograms(context).iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            } else {
                next = it.next();
                if (Objects.equals(((WatchNextProgram) next).mValues.getAsString("content_id"), mediaMetadata.id)) {
                    break;
                }
            }
        }
        WatchNextProgram program = (WatchNextProgram) next;
        if (program != null) {
            long programId = program.getId();
            Uri uriWithAppendedId = ContentUris.withAppendedId(TvContractCompat.WatchNextPrograms.CONTENT_URI, programId);
            context.getContentResolver().delete(uriWithAppendedId, null, null);
        }
    }

    /**
     * Searches preview programs across all channels, because a null channel id is passed. The
     * first match by content_id is deleted, but only on API 26+; nothing happens when none
     * matches.
     */
    public synchronized void removePreviewProgram(Context context, MediaMetadata mediaMetadata) {
        Object next;
        Iterator it = queryPreviewPrograms(context, null).iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            } else {
                next = it.next();
                if (Objects.equals(((PreviewProgram) next).mValues.getAsString("content_id"), mediaMetadata.id)) {
                    break;
                }
            }
        }
        PreviewProgram program = (PreviewProgram) next;
        if (program != null) {
            long programId = program.getId();
            if (Build.VERSION.SDK_INT >= 26) {
                Uri uriWithAppendedId = ContentUris.withAppendedId(TvContractCompat.PreviewPrograms.CONTENT_URI, programId);
                context.getContentResolver().delete(uriWithAppendedId, null, null);
            }
            program.getId();
        }
    }
}
