/*
 * Bundles many small callback implementations in one class: the constructor stores a kind and a
 * target, and each interface method casts target to the type it needs. Only a, c and d branch on
 * kind. The other methods assume one fixed target type, so a wrong pairing fails with a
 * ClassCastException when that method is called. Kind 0 in d builds a HeartBeatControllerImpl with
 * its storage key, consumers, user-agent provider and executor.
 */
package app.heartbeat3;

import android.content.Context;
import android.util.Log;
import android.view.Display;
import android.widget.AutoCompleteTextView;

import androidx.core.view.F_2;

import com.google.android.exoplayer2.J_2;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.X_2;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.m_2;
import com.google.android.exoplayer2.extractor.j_2;
import com.google.android.exoplayer2.extractor.mp4.k_2;
import com.google.android.exoplayer2.extractor.mp4.q_2;
import com.google.android.exoplayer2.text.cea.h_2;
import com.google.android.exoplayer2.util.w_2;
import com.google.android.exoplayer2.x_2;
import com.google.firebase.components.n_2;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.platforminfo.UserAgentPublisher;

import core.AppInstance;

import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import s6.f_2;

import sqlite.ResultUtils;

import textfield.DropdownDelegate;

import ui.ViewHelper;

public final class TaggedDelegate implements com.google.firebase.components.ComponentFactory,
    androidx.sqlite.db.SupportSQLiteOpenHelper.Factory,
    com.google.android.exoplayer2.util.ListenerSet$Event,
    com.google.android.exoplayer2.util.ListenerSet$IterationFinishedEvent, com.google.common.base.Supplier,
    com.google.android.exoplayer2.extractor.BinarySearchSeeker$SeekTimestampConverter,
    com.google.common.base.Function, com.google.android.exoplayer2.source.ProgressiveMediaExtractor.Factory,
    com.google.android.exoplayer2.decoder.OutputBuffer$Owner,
    com.google.android.exoplayer2.video.VideoFrameReleaseHelper$DisplayHelper.Listener,
    androidx.core.view.accessibility.AccessibilityManagerCompat$TouchExplorationStateChangeListener {

    public final int kind;
    public final Object target;

    public TaggedDelegate(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public TaggedDelegate(m_2 c, List list) {
        this.kind = 5;
        this.target = list;
    }

    @Override
    public void a(Object listener) {
        switch (this.kind) {
            // Kind 2 forwards the J_2 held in target to the listener's L method. Every other kind
            // only casts the listener, which fails if it is not an AnalyticsListener, and calls
            // getClass, which throws on null.
            case 2 -> {
                Player.EventListener eventListener = (Player.EventListener) listener;
                J_2 j = (J_2) this.target;
                eventListener.L(j);
            }
            default -> {
                AnalyticsListener analytics = (AnalyticsListener) listener;
                analytics.getClass();
            }
        }
    }

    @Override
    public Object apply(Object input) {
        q_2 movie = (q_2) input;
        ((k_2) this.target).getClass();
        return movie;
    }

    @Override
    public androidx.sqlite.db.SupportSQLiteOpenHelper b(io.objectbox.reactive.a_2 config) {
        Context context = (Context) this.target;
        com.google.android.exoplayer2.extractor.mp4.c callback = (com.google.android.exoplayer2.extractor.mp4.c) config.e;
        f_2.f(callback, "callback");
        String fileName = (String) config.d;
        // A null or empty name is rejected before any helper is built, because this configuration
        // uses the no-backup directory and needs a file name there.
        if (fileName == null || fileName.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        return new ResultUtils(context, fileName, callback, true, true);
    }

    @Override
    public void c(com.google.android.exoplayer2.decoder.g buffer) {
        switch (this.kind) {
            // Kind 9 returns the buffer to its owner through releaseOutputBuffer; any other kind
            // clears the buffer and adds it to the owner's b collection.
            case 9 -> {
                com.google.android.exoplayer2.text.g textBuffer = (com.google.android.exoplayer2.text.g) buffer;
                ((com.google.android.exoplayer2.text.c) this.target).releaseOutputBuffer(textBuffer);
                return;
            }
            default -> {
                com.google.android.exoplayer2.text.g textBuffer = (h_2) buffer;
                com.google.android.exoplayer2.text.cea.i_2 owner = (com.google.android.exoplayer2.text.cea.i_2) this.target;
                owner.getClass();
                textBuffer.clear();
                owner.b.add(textBuffer);
            }
        }
    }

    @Override
    public Object d(com.google.firebase.components.p_2 container) {
        switch(this.kind) {
            // Each dependency comes from the container, and the executor is looked up with the n_2
            // key held in target, so kind 0 needs an n_2 target. Other kinds return target itself
            // as the finished instance.
            case 0: {
                Context context = (Context) container.a(Context.class);
                return new HeartBeatControllerImpl(context, ((AppInstance) container.a(AppInstance.class)).getStorageKey(), container.f(HeartBeatConsumer.class), container.d(UserAgentPublisher.class), (Executor) container.b((n_2) this.target));
            }
            default: {
                return this.target;
            }
        }
    }

    @Override
    public void e(Object listener, com.google.android.exoplayer2.util.e_2 flags) {
        Player.EventListener eventListener = (Player.EventListener) listener;
        X_2 x2 = new X_2(flags);
        eventListener.T(x2);
    }

    public void f(Display display) {
        com.google.android.exoplayer2.video.q_2 releaseHelper = (com.google.android.exoplayer2.video.q_2) this.target;
        long offset;
        if (display != null) {
            // The frame period in nanoseconds comes from the refresh rate, and k gets 80 percent
            // of it: at 60 Hz, j is 16,666,666 and k is 13,333,332.
            long refreshRate = (long) (1.0E9d / display.getRefreshRate());
            releaseHelper.j = refreshRate;
            offset = (refreshRate * 80) / 100;
        } else {
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Without a display, both fields receive the same sentinel value in place of a period
            // and an offset.
            releaseHelper.j = -9223372036854775807L;
            offset = -9223372036854775807L;
        }
        releaseHelper.k = offset;
    }

    @Override
    public Object get() {
        return ((x_2)this.target).R;
    }

    @Override
    public long k(long timeUs) {
        j_2 component = (j_2) this.target;
        // The time in microseconds is scaled by e per second and then passed to w_2.k with 0 and j
        // - 1. With e at 44100 and timeUs at 500000, the scaled value is 22050.
        return w_2.k((component.e * timeUs) / 1000000, 0L, component.j - 1);
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        DropdownDelegate delegate = (DropdownDelegate) this.target;
        AutoCompleteTextView autoCompleteTextView = delegate.autoCompleteTextView;
        if (autoCompleteTextView == null || ViewHelper.isEditable(autoCompleteTextView)) {
            return;
        }
        // When touch exploration is on, the value 2 (IMPORTANT_FOR_ACCESSIBILITY_NO) hides the
        // accessibility view from accessibility services; when it is off, 1
        // (IMPORTANT_FOR_ACCESSIBILITY_YES) exposes it again. A missing or editable text view
        // leaves it untouched.
        int i = enabled ? 2 : 1;
        WeakHashMap weakHashMap = F_2.a;
        delegate.accessibilityView.setImportantForAccessibility(i);
    }
}
