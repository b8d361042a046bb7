/*
 * Runnable that performs one of many small deferred jobs, chosen by kind. run() switches on kind,
 * casts target and payload to the types that branch expects and calls into them. Kinds 0 to 23
 * each have their own branch, and any other value falls to the default branch. Three longer
 * branches live in private helpers. Each instance holds only its three final fields, so a kind
 * that does not match the given target and payload types surfaces as a ClassCastException when
 * run.
 */
package app.mainthread;

import T.h_2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.graphics.YuvImage;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;
import android.view.Surface;

import androidx.appcompat.app.n_2;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.r_2;

import com.google.android.exoplayer2.U_2;
import com.google.android.exoplayer2.Z_2;
import com.google.android.exoplayer2.a0_2;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.i_2;
import com.google.android.exoplayer2.j0_2;
import com.google.android.exoplayer2.l0_2;
import com.google.android.exoplayer2.q_2;
import com.google.android.exoplayer2.source.G_2;
import com.google.android.exoplayer2.source.M_2;
import com.google.android.exoplayer2.source.t_2;
import com.google.android.exoplayer2.u_2;
import com.google.android.exoplayer2.util.o_2;
import com.google.android.exoplayer2.util.w_2;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView$VideoSurfaceListener;
import com.google.android.exoplayer2.video.spherical.k_2;
import com.google.android.exoplayer2.video.v_2;
import com.google.firebase.components.l_2;
import com.google.firebase.components.m_2;
import com.google.firebase.inject.Provider;
import com.journeyapps.barcodescanner.CaptureActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); target and payload are only cast there, so they must be the
     * types this kind expects.
     */
    public final int kind;
    public final Object payload;
    public final Object target;

    /**
     * Argument order is target, kind, payload.
     */
    public DispatchRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Used by kind 8: calls handleMessage on the payload's a with its d and e, then calls b(true)
     * in a finally block so it runs even when handleMessage throws. An i_2 from the handler is
     * logged under the ExoPlayerImplInternal tag and rethrown wrapped in RuntimeException.
     */
    private final void deliverMessage() {
        Z_2 message = (Z_2) this.payload;
        try {
            if (false) {
                throw (i_2) null;
            }
            synchronized (message) {}
            try {
                message.a.handleMessage(message.d, message.e);
            } finally {
                message.b(true);
            }
            return;
        } catch (i_2 exception) {
            com.google.android.exoplayer2.util.a_2.o("ExoPlayerImplInternal",
                    "Unexpected error delivering message on external thread.", exception);
            throw new RuntimeException(exception);
        }
    }

    /**
     * Used by kind 17: accepts a provider only while the holder's b still equals m_2.d, so a
     * second call throws IllegalStateException. a is swapped to null and b to the provider under
     * the holder's lock, and the previous a is then dereferenced, so a null there throws
     * NullPointerException.
     */
    private final void setProviderOnce() {
        m_2 holder = (m_2) this.target;
        Provider provider = (Provider) this.payload;
        if (holder.b != m_2.d) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        M_2 pending;
        synchronized (holder) {
            pending = holder.a;
            holder.a = null;
            holder.b = provider;
        }
        pending.getClass();
    }

    /**
     * Used by kind 18: while the set's b is null the provider itself goes into a; once b exists
     * the provider is resolved with get() and its value goes into b instead. Both the test and the
     * add happen under the set's lock.
     */
    private final void addToProviderSet() {
        l_2 providerSet = (l_2) this.target;
        Provider provider = (Provider) this.payload;
        synchronized (providerSet) {
            if (providerSet.b == null) {
                providerSet.a.add(provider);
            } else {
                providerSet.b.add(provider.get());
            }
        }
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                z6.i_2 continuation = (z6.i_2)this.target;
                continuation.E(((HandlerDispatcher)this.payload));
                return;
            }
            case 1: {
                h_2 executor = (h_2)this.target;
                // If offer returns false the runnable is refused and an exception is thrown
                // instead of dropping it; a() is reached only after a successful offer.
                if(!executor.d.offer(((Runnable)this.payload))) {
                    throw new IllegalStateException("cannot enqueue any more runnables");
                }
                executor.a();
                return;
            }
            case 2: {
                Runnable runnable = (Runnable)this.payload;
                n_2 executor = (n_2)this.target;
                // The finally block makes executor.b() run even when the runnable throws; kind 21
                // does the same with target and payload swapped.
                try {
                    runnable.run();
                } finally {
                    executor.b();
                }
                return;
            }
            case 3: {
                androidx.work.impl.d processor = (androidx.work.impl.d)this.target;
                androidx.work.impl.model.f_2 workId = (androidx.work.impl.model.f_2)this.payload;
                // Each listener in processor.j receives workId and false, with the walk done under
                // processor.k's lock.
                synchronized(processor.k) {
                    for(ExecutionListener listener : (ArrayList<ExecutionListener>)processor.j) {
                        listener.d(workId, false);
                    }
                }
                return;
            }
            case 4: {
                Iterator iterator = ((List)this.target).iterator();
                while(iterator.hasNext()) {
                    ConstraintListener listener = (ConstraintListener)iterator.next();
                    // Every listener receives the same value, the payload's e.
                    listener.a(((androidx.work.impl.constraints.trackers.f_2)this.payload).e);
                }
                return;
            }
            case 5: {
                WorkDatabase workDatabase = (WorkDatabase)this.target;
                Iterator iterator = workDatabase.A().e().iterator();
                r_2 workManager;
                // The payload cast comes before the hasNext test, so workManager is assigned even
                // when there are no ids; each String id from A().e() is passed to g.a together
                // with it.
                while(true) {
                    boolean hasNext = iterator.hasNext();
                    workManager = (r_2)this.payload;
                    if(!hasNext) {
                        break;
                    }
                    androidx.work.impl.utils.g.a(workManager, ((String)iterator.next()));
                }
                workManager.f.d.getClass();
                // After all ids are processed, the current wall-clock time is stored under the key
                // last_cancel_all_time_ms through w().f().
                Long now = System.currentTimeMillis();
                androidx.work.impl.model.c preference = new androidx.work.impl.model.c("last_cancel_all_time_ms", now);
                workDatabase.w().f(preference);
                return;
            }
            case 6: {
                // The UUID payload is passed in its standard 36-character hyphenated string form.
                String s = ((UUID)this.payload).toString();
                androidx.work.impl.utils.g.a(((r_2)this.target), s);
                return;
            }
            case 7: {
                com.google.android.exoplayer2.r_2 player = (com.google.android.exoplayer2.r_2)this.target;
                u_2 update = (u_2)this.payload;
                // P is reduced by the update's c, and the update is applied only when P reaches
                // zero: with P at 2 and c at 1 only the counter changes, and a second such update
                // brings P to 0 and applies. Flags d and f carry optional values into Q and S.
                int remaining = player.P -= update.c;
                if(update.d) {
                    player.Q = update.e;
                    player.R = true;
                }
                if(update.f) {
                    player.S = update.g;
                }
                if(remaining == 0) {
                    l0_2 newTimeline = update.b.a;
                    // When W.a.p() is false but the new timeline's p() is true, X and Y are reset
                    // to -1 and 0.
                    if(!player.W.a.p() && newTimeline.p()) {
                        player.X = -1;
                        player.Y = 0L;
                    }
                    // a_2.i receives whether A and E have the same size, then each entry of E
                    // takes the timeline at its index into b.
                    if(!newTimeline.p()) {
                        List timelines = Arrays.asList(((a0_2)newTimeline).A);
                        com.google.android.exoplayer2.util.a_2.i(timelines.size() == player.E.size());
                        for(int index = 0; index < timelines.size(); ++index) {
                            ((q_2)player.E.get(index)).b = (l0_2)timelines.get(index);
                        }
                    }
                    // Stays -9223372036854775807L unless R is set and the period id or position
                    // differs from W's.
                    long discontinuityPositionUs = -9223372036854775807L;
                    boolean positionDiscontinuity;
                    if(player.R) {
                        positionDiscontinuity = !(update.b.b.equals(player.W.b) && update.b.d == player.W.s);
                        if(positionDiscontinuity) {
                            // For a timeline whose p() is false and a period id whose a() is
                            // false, g() fills player.D and its x is added, e.g. position 1000
                            // with x 500 gives 1500; otherwise the raw d is used.
                            if(!newTimeline.p() && !update.b.b.a()) {
                                U_2 playbackInfo = update.b;
                                t_2 periodId = playbackInfo.b;
                                long positionUs = playbackInfo.d;
                                Object periodUid = periodId.a;
                                j0_2 period = player.D;
                                newTimeline.g(periodUid, period);
                                discontinuityPositionUs = positionUs + period.x;
                            }
                            else {
                                discontinuityPositionUs = update.b.d;
                            }
                        }
                    }
                    else {
                        discontinuityPositionUs = -9223372036854775807L;
                        positionDiscontinuity = false;
                    }
                    // R is cleared before p0, so a pending flag is consumed by exactly one applied
                    // update.
                    player.R = false;
                    player.p0(update.b, 1, player.S, false, positionDiscontinuity, player.Q, discontinuityPositionUs, -1);
                }
                return;
            }
            case 8: {
                deliverMessage();
                return;
            }
            case 9: {
                com.google.android.exoplayer2.audio.l_2 dispatcher = (com.google.android.exoplayer2.audio.l_2)this.target;
                int sdkVersion = w_2.a;
                ((AudioRendererEventListener)dispatcher.v).M((String)this.payload);
                return;
            }
            case 10: {
                G_2 mediaPeriod = (G_2)this.target;
                com.google.android.exoplayer2.metadata.icy.b_2 icyHeaders = mediaPeriod.J;
                SeekMap seekMap = (SeekMap)this.payload;
                // Q takes the seek map itself only when J is null; otherwise a new extractor.i_2
                // built with -9223372036854775807L is used, while R, isLive and the z.t call still
                // read the original seekMap.
                mediaPeriod.Q = (icyHeaders == null ? seekMap : new com.google.android.exoplayer2.extractor.i_2(-9223372036854775807L));
                mediaPeriod.R = seekMap.h();
                // isLive needs both X == -1 and h() == -9223372036854775807L; it sets T to 7,
                // otherwise T is 1.
                boolean isLive = mediaPeriod.X == -1L && seekMap.h() == -9223372036854775807L;
                mediaPeriod.S = isLive;
                mediaPeriod.T = (isLive ? 7 : 1);
                mediaPeriod.z.t(mediaPeriod.R, seekMap.e(), mediaPeriod.S);
                // z() runs only when N is false.
                if(!mediaPeriod.N) {
                    mediaPeriod.z();
                }
                return;
            }
            case 11: {
                com.google.android.exoplayer2.source.hls.playlist.b_2 tracker = (com.google.android.exoplayer2.source.hls.playlist.b_2)this.target;
                // B is cleared before b() is called with the URI.
                tracker.B = false;
                tracker.b(((Uri)this.payload));
                return;
            }
            case 12: {
                // Reads h() from the target and passes that int to the payload's a().
                int value = ((o_2)this.target).h();
                ((com.google.android.exoplayer2.upstream.m_2)this.payload).a(value);
                return;
            }
            case 13: {
                com.google.android.exoplayer2.video.u_2 dispatcher = (com.google.android.exoplayer2.video.u_2)this.target;
                int sdkVersion = w_2.a;
                // Kinds 13 to 15 forward the payload to dispatcher.b through c, h and E
                // respectively; kind 9 does the same through v's M.
                dispatcher.b.c(((v_2)this.payload));
                return;
            }
            case 14: {
                com.google.android.exoplayer2.video.u_2 dispatcher = (com.google.android.exoplayer2.video.u_2)this.target;
                int sdkVersion = w_2.a;
                dispatcher.b.h(((String)this.payload));
                return;
            }
            case 15: {
                com.google.android.exoplayer2.video.u_2 dispatcher = (com.google.android.exoplayer2.video.u_2)this.target;
                int sdkVersion = w_2.a;
                dispatcher.b.E(((Exception)this.payload));
                return;
            }
            case 16: {
                k_2 renderer = (k_2)this.target;
                // The old texture and surface are captured first, every listener gets the new
                // surface, and only after that are the old ones released.
                SurfaceTexture oldSurfaceTexture = renderer.z;
                Surface oldSurface = renderer.A;
                SurfaceTexture surfaceTexture = (SurfaceTexture)this.payload;
                Surface surface = new Surface(surfaceTexture);
                renderer.z = surfaceTexture;
                renderer.A = surface;
                for(SphericalGLSurfaceView$VideoSurfaceListener listener : (CopyOnWriteArrayList<SphericalGLSurfaceView$VideoSurfaceListener>)renderer.t) {
                    listener.n(surface);
                }
                if(oldSurfaceTexture != null) {
                    oldSurfaceTexture.release();
                }
                if(oldSurface != null) {
                    oldSurface.release();
                }
                return;
            }
            case 17: {
                setProviderOnce();
                return;
            }
            case 18: {
                addToProviderSet();
                return;
            }
            case 19: {
                com.google.firebase.concurrent.a_2 threadFactory = (com.google.firebase.concurrent.a_2)this.target;
                // The target's c is applied as the current thread's priority and its d, when
                // non-null, as the StrictMode thread policy, before the payload runs on this same
                // thread.
                android.os.Process.setThreadPriority(threadFactory.c);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.d;
                if(threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable)this.payload).run();
                return;
            }
            case 20: {
                Callable callable = (Callable)this.target;
                com.google.firebase.concurrent.g future = (com.google.firebase.concurrent.g)this.payload;
                try {
                    // The callable's result goes to future.a(); any Exception it throws, checked
                    // or not, goes to future.b() instead of propagating.
                    future.a(callable.call());
                }
                catch(Exception exception) {
                    future.b(exception);
                }
                return;
            }
            case 21: {
                Runnable runnable = (Runnable)this.target;
                n_2 executor = (n_2)this.payload;
                try {
                    runnable.run();
                } finally {
                    executor.b();
                }
                return;
            }
            case 22: {
                v4.i_2 manager = (v4.i_2)((s0.d)this.target).t;
                boolean returnImagePath = manager.d;
                v4.a_2 scanResult = (v4.a_2)this.payload;
                CaptureActivity activity = manager.a;
                String imagePath;
                // The frame is saved as an image only when the manager's d is true; imagePath
                // stays null otherwise, or if writing fails.
                if(returnImagePath) {
                    v4.q_2 frame = scanResult.b;
                    D2.b_2 image = frame.a;
                    // YUV data is compressed to JPEG at quality 90, decoded at inSampleSize 2 (a
                    // 1280x720 frame becomes 640x360), rotated by the frame's c_2 degrees when
                    // non-zero, and written at quality 100 to a new barcodeimage temp file in the
                    // cache directory.
                    Rect rect = new Rect(0, 0, image.b, image.c_2);
                    YuvImage yuvImage = new YuvImage(image.a, frame.b, image.b, image.c_2, null);
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    yuvImage.compressToJpeg(rect, 90, outputStream);
                    byte[] jpegBytes = outputStream.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 2;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length, options);
                    int rotation = frame.c_2;
                    if(rotation != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(rotation);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                    }
                    try {
                        File file = File.createTempFile("barcodeimage", ".jpg", activity.getCacheDir());
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.close();
                        imagePath = file.getAbsolutePath();
                    }
                    catch(IOException exception) {
                        // An IOException is only logged; the result is still returned, without an
                        // image path.
                        Log.w("i", "Unable to create temporary file and store bitmap! " + exception);
                        imagePath = null;
                    }
                }
                else {
                    imagePath = null;
                }
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.addFlags(524288);
                intent.putExtra("SCAN_RESULT", scanResult.a.a);
                V3.k_2 decoded = scanResult.a;
                intent.putExtra("SCAN_RESULT_FORMAT", decoded.d.toString());
                byte[] rawBytes = decoded.b;
                // Raw bytes are attached only when present and non-empty.
                if(rawBytes != null && rawBytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }
                Map metadata = decoded.e;
                if(metadata != null) {
                    // Each metadata value becomes an extra only when its key is present or its
                    // value is non-null; byte segments are numbered from 0, so two segments give
                    // SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                    V3.l_2 extensionKey = V3.l_2.UPC_EAN_EXTENSION;
                    if(metadata.containsKey(extensionKey)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(extensionKey).toString());
                    }
                    Number orientation = (Number)metadata.get(V3.l_2.ORIENTATION);
                    if(orientation != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
                    }
                    String errorCorrectionLevel = (String)metadata.get(V3.l_2.ERROR_CORRECTION_LEVEL);
                    if(errorCorrectionLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel);
                    }
                    Iterable segments = (Iterable)metadata.get(V3.l_2.BYTE_SEGMENTS);
                    if(segments != null) {
                        int segmentIndex = 0;
                        for(byte[] segment : (Iterable<byte[]>)segments) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + segmentIndex, segment);
                            ++segmentIndex;
                        }
                    }
                }
                if(imagePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath);
                }
                // The result is set with code -1 (Activity.RESULT_OK) before manager.a() is
                // called.
                activity.setResult(-1, intent);
                manager.a();
                return;
            }
            case 23: {
                ((y.b_2)this.target).i(((Typeface)this.payload));
                return;
            }
            // Any kind not listed above, negatives included, ends here: the target's c is cast to
            // D3.o_2 and its L receives the payload and 3.
            default: {
                ((D3.o_2)((com.google.android.gms.measurement.internal.Z_2)this.target).c).L((androidx.work.impl.i_2)this.payload, 3);
            }
        }
    }
}
