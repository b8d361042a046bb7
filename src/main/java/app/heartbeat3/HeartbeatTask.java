/*
 * Runs one of three jobs on a worker thread, chosen by kind: 0 drains a controller's stored
 * heartbeats into a text payload, 1 appends one heartbeat, and any other value hands out the next
 * id from a work database counter. Kinds 0 and 1 expect a HeartBeatControllerImpl as owner and
 * lock on it, so a drain and a record never interleave on the same storage.
 */
package app.heartbeat3;

import android.util.Base64OutputStream;

import androidx.work.impl.WorkDatabase;

import com.google.firebase.platforminfo.UserAgentPublisher;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatTask implements Callable {
    public final int kind;
    public final Object owner;

    public HeartbeatTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        return switch (kind) {
            case 0 -> {
                HeartBeatControllerImpl controller = (HeartBeatControllerImpl) owner;
                synchronized (controller) {
                    HeartbeatStore storage = (HeartbeatStore) controller.storageProvider.get();
                    ArrayList stored = storage.readAll();
                    // Clearing right after reading means each stored record goes into at most one
                    // payload.
                    storage.clear();
                    JSONArray array = new JSONArray();
                    for (int i = 0; i < stored.size(); i++) {
                        HeartbeatRecord record = (HeartbeatRecord) stored.get(i);
                        JSONObject item = new JSONObject();
                        item.put("agent", record.userAgent);
                        item.put("dates", new JSONArray(record.dates));
                        array.put(item);
                    }
                    JSONObject result = new JSONObject();
                    result.put("heartbeats", array);
                    result.put("version", "2");
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    // GZIP-compressed JSON, Base64-encoded (flags 11)
                    try (Base64OutputStream base64 = new Base64OutputStream(buffer, 11)) {
                        // The gzip stream closes first so its trailer reaches the Base64 stream,
                        // which then closes and flushes its final block into buffer before buffer
                        // is read as text.
                        try (OutputStream gzip = new GZIPOutputStream(base64)) {
                            gzip.write(result.toString().getBytes("UTF-8"));
                        }
                    }
                    yield buffer.toString("UTF-8");
                }
            }
            case 1 -> {
                HeartBeatControllerImpl controller = (HeartBeatControllerImpl) owner;
                synchronized (controller) {
                    ((HeartbeatStore) controller.storageProvider.get()).store(System.currentTimeMillis(), ((UserAgentPublisher) controller.userAgentProvider.get()).a());
                    yield null;
                }
            }
            default -> {
                WorkDatabase workDb = ((androidx.work.impl.utils.e_2) owner).a;
                Long id = workDb.w().c("next_alarm_manager_id");
                // A missing counter counts as 0. The returned id is the stored value and its
                // successor is written back, wrapping from Integer.MAX_VALUE to 0, so a stored 5
                // returns 5 and leaves 6.
                int nextId = id != null ? (int) id.longValue() : 0;
                int computed = nextId != Integer.MAX_VALUE ? nextId + 1 : 0;
                workDb.w().f(new androidx.work.impl.model.c("next_alarm_manager_id", (long) computed));
                yield nextId;
            }
        };
    }
}
