/*
 * Abstract base that keeps one untyped state object and several unrelated behaviours, each of
 * which casts state to the type it needs. The Player navigation and window checks want a
 * Timeline.Window, recycle wants an ArrayDeque, setContentRatings wants ContentValues,
 * isOperationVisible wants an e0_2, and build wants a FileLoader.FileOpener. The constructor used
 * therefore decides which methods can run without a ClassCastException. J, R, seekForward and
 * seekBack work out a target window index or position and pass it to P; seekToPosition keeps the
 * window from I(). Subclasses supply the remaining Player queries and three operations on protobuf
 * MessageLite values.
 */
package app.heartbeat2;

import D2.o_2;

import android.content.ContentValues;
import android.media.tv.TvContentRating;
import android.view.View;

import androidx.fragment.app.e0_2;

import com.bumptech.glide.load.engine.bitmap_recycle.Poolable;
import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.crypto.tink.shaded.protobuf.G_2;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.shaded.protobuf.k_2;

import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Map;

import s6.Intrinsics;

public abstract class BasePlayer implements ModelLoaderFactory, Player {

    /**
     * Set once by a constructor and shared by every method; it has no fixed type, so a method
     * meant for another kind of state throws ClassCastException on the cast.
     */
    public Object state;

    public BasePlayer(Object o) {
        state = o;
    }

    /**
     * Moves to the next window: when e finds one, P gets the sentinel position with that index;
     * when none exists but the current window is dynamic and its B flag is set, the current window
     * is sought again at the sentinel.
     */
    @Override
    public void J() {
        if (E().p() || d()) {
            return;
        }
        Timeline timeline = E();
        int nextIndex;
        if (timeline.p()) {
            nextIndex = -1;
        } else {
            int windowIndex = I();
            int repeatMode = C();
            // A C() value of 1 is passed to e as 0 and any other value unchanged, so with C() at 1
            // the lookup acts as it would with 0.
            nextIndex = timeline.e(windowIndex, repeatMode == 1 ? 0 : repeatMode, G());
        }
        if (nextIndex != -1) {
            Timeline current = E();
            int index;
            if (current.p()) {
                index = -1;
            } else {
                int windowIndex = I();
                int repeatMode = C();
                index = current.e(windowIndex, repeatMode != 1 ? repeatMode : 0, G());
            }
            if (index != -1) {
                P(-9223372036854775807L, index);
            }
        } else if (isCurrentWindowDynamic()) {
            Timeline current = E();
            if (!current.p() && current.m(I(), (Timeline.Window) state, 0L).B) {
                P(-9223372036854775807L, I());
            }
        }
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        return new com.bumptech.glide.load.model.d(2, (FileLoader.FileOpener) state);
    }

    /**
     * Adds e() to S() and clamps the sum to D() unless D() is the sentinel, then floors it at 0;
     * e.g. S() 9000, e() 15000, D() 20000 gives 24000, clamped to 20000.
     */
    @Override
    public void seekForward() {
        long position = e() + S();
        long duration = D();
        if (duration != -9223372036854775807L) {
            position = Math.min(position, duration);
        }
        seekToPosition(Math.max(position, 0L));
    }

    @Override
    public void seekBack() {
        // Subtracts T() from S(): S() 10000 and T() 5000 give 5000, while S() 3000 gives -2000,
        // which the floor turns into 0.
        long position = -T() + S();
        long duration = D();
        if (duration != -9223372036854775807L) {
            position = Math.min(position, duration);
        }
        seekToPosition(Math.max(position, 0L));
    }

    /**
     * Steps back: in a dynamic window that is not live it moves to the previous window if one
     * exists and otherwise does nothing; elsewhere it goes to the previous window only when S() is
     * at most 3000, and otherwise restarts the current window at 0.
     */
    @Override
    public void R() {
        if (E().p() || d()) {
            return;
        }
        Timeline timeline = E();
        int previousIndex;
        if (timeline.p()) {
            previousIndex = -1;
        } else {
            int windowIndex = I();
            int repeatMode = C();
            previousIndex = timeline.k(windowIndex, repeatMode == 1 ? 0 : repeatMode, G());
        }
        boolean hasPrevious = previousIndex != -1;
        if (isCurrentWindowDynamic() && !isCurrentWindowLive()) {
            if (hasPrevious) {
                Timeline current = E();
                int index;
                if (current.p()) {
                    index = -1;
                } else {
                    int windowIndex = I();
                    int repeatMode = C();
                    index = current.k(windowIndex, repeatMode != 1 ? repeatMode : 0, G());
                }
                if (index != -1) {
                    P(-9223372036854775807L, index);
                }
            }
            return;
        }
        if (hasPrevious) {
            long position = S();
            l();
            // E.g. S() of 2500 with a previous window jumps to that window; 4000, or no previous
            // window, falls through to seekToPosition(0).
            if (position <= 3000) {
                Timeline current = E();
                int index;
                if (current.p()) {
                    index = -1;
                } else {
                    int windowIndex = I();
                    int repeatMode = C();
                    index = current.k(windowIndex, repeatMode != 1 ? repeatMode : 0, G());
                }
                if (index != -1) {
                    P(-9223372036854775807L, index);
                }
                return;
            }
        }
        seekToPosition(0L);
    }

    public boolean isCurrentWindowDynamic() {
        Timeline timeline = E();
        return !timeline.p() && timeline.m(I(), (Timeline.Window) state, 0L).a();
    }

    public boolean isCurrentWindowLive() {
        Timeline timeline = E();
        return !timeline.p() && timeline.m(I(), (Timeline.Window) state, 0L).A;
    }

    /**
     * Reads a visibility value from the view, using 0 when the view is null, and compares it with
     * operation.a.
     */
    public boolean isOperationVisible() {
        e0_2 operation = (e0_2) state;
        View view = operation.c_2.a0_3;
        int visibility = view != null ? P2.a_2.b(view) : 0;
        int finalState = operation.a;
        // True when both values match or neither is 2; e.g. 0 against 1 is true, while 2 against 0
        // is false.
        return visibility == finalState || !(visibility == 2 || finalState == 2);
    }

    public Map getMetadata() {
        return Collections.emptyMap();
    }

    public void recycle(Poolable poolable) {
        ArrayDeque simpleArrayPool = (ArrayDeque) state;
        // Caps the pool at 20 entries; a poolable offered to a full pool is dropped.
        if (simpleArrayPool.size() < 20) {
            simpleArrayPool.offer(poolable);
        }
    }

    public void seekToPosition(long positionMs) {
        P(positionMs, I());
    }

    /**
     * Writes the ratings' flattened strings joined by commas, e.g. A and B become "A,B", under the
     * content_rating key.
     */
    public void setContentRatings(TvContentRating[] contentRatings) {
        String flattenToString;
        ContentValues contentValues = (ContentValues) state;
        // A null or empty array stores null under content_rating rather than an empty string.
        if (contentRatings == null || contentRatings.length == 0) {
            flattenToString = null;
        } else {
            StringBuilder sb = new StringBuilder(contentRatings[0].flattenToString());
            for (int i = 1; i < contentRatings.length; i++) {
                sb.append(",");
                sb.append(contentRatings[i].flattenToString());
            }
            flattenToString = sb.toString();
        }
        contentValues.put("content_rating", flattenToString);
    }

    @Override // com.google.android.exoplayer2.Player
    public boolean isPlaying() {
        // True only when k() is 3, i() is true and A() is 0, all three together.
        return k() == 3 && i() && A() == 0;
    }

    @Override // com.google.android.exoplayer2.Player
    public boolean v(int i) {
        return u().t.a.get(i);
    }

    /**
     * Type 6 makes state a Timeline.Window for the navigation methods; every other type makes it
     * an ArrayDeque of capacity 20 for recycle.
     */
    public BasePlayer(int type) {
        switch (type) {
            case 6:
                state = new Timeline.Window();
                return;
            default:
                char[] chars = o_2.a;
                state = new ArrayDeque<>(20);
                return;
        }
    }

    public BasePlayer(e0_2 operation) {
        Intrinsics.f(operation, "operation");
        this.state = operation;
    }

    /**
     * Subclasses convert, parse and validate protobuf MessageLite values; parseKey and validateKey
     * report failures through their declared exceptions.
     */
    public abstract MessageLite toProto(MessageLite input);

    public abstract MessageLite parseKey(k_2 input) throws G_2;

    public abstract void validateKey(MessageLite input) throws GeneralSecurityException;

    public BasePlayer() {}
}
