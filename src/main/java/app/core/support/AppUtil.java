/*
 * Gathers unrelated helpers behind one class. The instance field kind picks the behaviour of some
 * interface callbacks, such as clearing pooled lists and creating ObjectBox cursors. Static
 * helpers encode protocol lists, build view-model providers, turn hex and UTF-8 strings into
 * ByteStrings, and delete text around emoji spans. getDatabase builds one shared Room database on
 * first use and returns it on every later call. encodeProtocols depends on toProtocolNames, so any
 * filtering done there also shapes the encoded bytes.
 */
package app.core.support;

import app.lifecycle.ViewModelProviderImpl;

import httpclient.Protocol;

import bytes.Buffer;
import bytes.ByteString;

import hex.HexUtils;

import viewmodel.CreationExtras;
import viewmodel.EmptyCreationExtras;

import input.BatchEditor;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;

import androidx.customview.widget.FocusStrategy$CollectionAdapter;
import androidx.emoji2.text.EmojiSpan;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider$Factory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras$Key;
import androidx.room.migration.AutoMigrationSpec;

import com.app.core.data.database.SharedDatabase;
import com.app.core.data.objectbox.live.DBChannelDTOCursor;
import com.app.core.data.objectbox.live.DBChannelOrderDTOCursor;
import com.app.core.data.objectbox.vod.CwSubtitleDtoCursor;
import com.app.core.data.objectbox.vod.movie.CwMovieDtoCursor;
import com.app.core.data.objectbox.vod.series.CwEpisodeDtoCursor;
import com.app.core.data.objectbox.vod.series.CwSeasonDtoCursor;
import com.app.core.data.objectbox.vod.series.CwSeriesDtoCursor;
import com.bumptech.glide.Glide$RequestOptionsFactory;
import com.bumptech.glide.util.pool.FactoryPools$Resetter;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.events.EventHandler;
import com.google.firebase.installations.time.Clock;

import registry.ComponentFactoryAdapter;

import persistence.Room;
import storage.RoomDatabase;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * One type serves as the callback for several library interfaces; reset and createCursor branch on
 * kind, while create and processRegistrar ignore it.
 */
public final class AppUtil implements FactoryPools$Resetter, FocusStrategy$CollectionAdapter, CursorFactory, EventHandler,
        ComponentFactory, Clock, CreationExtras$Key, ComponentRegistrarProcessor, AutoMigrationSpec,
        Glide$RequestOptionsFactory {

    public static AppUtil primary;
    public static AppUtil secondary;

    // Selects which implementation the shared interface methods use.
    public final int kind;

    public AppUtil(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 2 leaves the object untouched; every other kind casts it to List and empties it, so a
     * non-List object fails with ClassCastException.
     */
    @Override
    public void reset(Object object) {
        switch (kind) {
            case 2:
                break;
            default:
                ((List) object).clear();
                break;
        }
    }

    /**
     * Works in two passes: the first drops every HTTP_1_0 entry, the second maps the rest to their
     * protocolName in input order. For example [HTTP_1_0, HTTP_2] gives a one-element list holding
     * HTTP_2's name, and an empty list gives an empty list.
     */
    public static ArrayList toProtocolNames(List list) {
        Intrinsics.checkNotNullParameter(list, "protocols");
        ArrayList protos = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((Protocol) next) != Protocol.HTTP_1_0) {
                protos.add(next);
            }
        }
        // Presized to the filtered count, because collectionSizeOrDefault returns a Collection's
        // own size.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(protos, 10));
        Iterator it = protos.iterator();
        while (it.hasNext()) {
            arrayList.add(((Protocol) it.next()).protocolName);
        }
        return arrayList;
    }


    /**
     * Each name from toProtocolNames is written as writeInt of its char count followed by its
     * UTF-8 text, in list order; an empty or all-HTTP_1_0 list yields an empty array.
     */
    public static byte[] encodeProtocols(List list) {
        Intrinsics.checkNotNullParameter(list, "protocols");
        Buffer data = new Buffer();
        ArrayList protocolNames = toProtocolNames(list);
        Iterator it = protocolNames.iterator();
        while (it.hasNext()) {
            String protocol = (String) it.next();
            data.writeInt(protocol.length());
            data.writeUtf8(protocol);
        }
        // Reads exactly the buffered size, so everything written above comes out in one array.
        return data.readBytes(data.size);
    }

    /**
     * Kind chooses the cursor class: 7 channel, 8 channel order, 22 subtitle, 23 movie, 24 episode
     * and 25 season; any other kind yields the series cursor.
     */
    @Override
    public Cursor createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
        switch (kind) {
            case 23:
                return new CwMovieDtoCursor(tx, cursorHandle, boxStoreForEntities);
            case 7:
                return new DBChannelDTOCursor(tx, cursorHandle, boxStoreForEntities);
            case 22:
                return new CwSubtitleDtoCursor(tx, cursorHandle, boxStoreForEntities);
            case 8:
                return new DBChannelOrderDTOCursor(tx, cursorHandle, boxStoreForEntities);
            case 25:
                return new CwSeasonDtoCursor(tx, cursorHandle, boxStoreForEntities);
            case 24:
                return new CwEpisodeDtoCursor(tx, cursorHandle, boxStoreForEntities);
            default:
                return new CwSeriesDtoCursor(tx, cursorHandle, boxStoreForEntities);

        }
    }

    /**
     * Ignores kind and delegates to the analytics registrar's component lambda.
     */
    @Override
    public Object create(ComponentContainer componentContainer) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(componentContainer);
    }

    /**
     * Uses the owner's default creation extras when it offers them and the empty extras otherwise,
     * then wraps the owner's view-model store with the given factory. The second group of checks
     * is what rejects a null factory.
     */
    public static ViewModelProviderImpl createViewModelProvider(ViewModelStoreOwner owner, ViewModelProvider$Factory factory) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        CreationExtras extras;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        } else {
            extras = EmptyCreationExtras.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(extras, "extras");
        return new ViewModelProviderImpl(owner.getViewModelStore(), factory, extras);
    }

    /**
     * Double-checked locking: the unlocked read serves the usual case, and the second read inside
     * the lock on SharedDatabase.class stops two threads that both saw null from building two
     * databases. Only the application context reaches the builder, so the shared instance keeps no
     * short-lived context alive.
     */
    public SharedDatabase getDatabase(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedDatabase instance = SharedDatabase.instance;
        if (instance == null) {
            synchronized (SharedDatabase.class) {
                instance = SharedDatabase.instance;
                if (instance == null) {
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    RoomDatabase database = Room.databaseBuilder(applicationContext, SharedDatabase.class, "zina_tv_collections").build();
                    instance = (SharedDatabase) database;
                    SharedDatabase.instance = instance;
                }
            }
        }
        return instance;
    }

    /**
     * Returns the registrar's components in their original order. Each component with a non-null
     * name is rebuilt with the same fields, except that its factory becomes a
     * ComponentFactoryAdapter wrapping the name and the original component. Unnamed components are
     * added unchanged.
     */
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (Component component : componentRegistrar.getComponents()) {
            String name = component.name;
            if (name != null) {
                ComponentFactoryAdapter componentFactoryAdapter = new ComponentFactoryAdapter(name, 1, component);
                int i = component.e;
                Set set = component.g;
                Set set2 = component.b;
                Set set3 = component.c;
                int i2 = component.d;
                component = new Component(name, set2, set3, i2, i, componentFactoryAdapter, set);

            }
            arrayList.add(component);
        }
        return arrayList;
    }

    private void discard(Object obj) {
    }

    /**
     * Deletes text around a collapsed selection, widening the range so that any emoji span
     * it touches is removed whole. Returns whether anything was deleted.
     */
    public static boolean deleteEmojiAware(BatchEditor batchEditor, Editable editable, int direction, int amount, boolean limited) {
        boolean modified = false;
        // Returns false and touches nothing when editable is null, either count is negative, there
        // is no selection, or the selection covers a range. direction counts units before the
        // cursor and amount counts units after it.
        if (editable != null && direction >= 0 && amount >= 0) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                int end;
                // In limited mode the counts are whole code points, so a surrogate pair counts as
                // one; in the other mode they are raw char offsets.
                if (limited) {
                    // Step back over whole code points; -1 marks a broken surrogate pair.
                    int amountToDelete = Math.max(direction, 0);
                    int docLength = editable.length();
                    findStart:
                    {
                        // Walks left one char at a time. A low surrogate sets pendingLow, so the
                        // next char must be its high surrogate, and only the completed pair lowers
                        // the count.
                        if (selectionStart >= 0 && docLength >= selectionStart && amountToDelete >= 0) {
                            invalidStart:
                            while (true) {
                                boolean pendingLow = false;
                                while (true) {
                                    // Example: for "a" followed by one surrogate-pair emoji, with
                                    // the cursor at 3 and direction 1, index 2 is the low half and
                                    // index 1 the high half. The count then reaches 0 and
                                    // selectionStart ends at 1.
                                    if (amountToDelete == 0) {
                                        break findStart;
                                    }
                                    // Running past the start of the text clamps to 0, unless a low
                                    // surrogate is still waiting for its high half.
                                    if (--selectionStart < 0) {
                                        if (pendingLow) {
                                            break invalidStart;
                                        }
                                        selectionStart = 0;
                                        break findStart;
                                    }
                                    char codePoint = editable.charAt(selectionStart);
                                    if (pendingLow) {
                                        if (!Character.isHighSurrogate(codePoint)) {
                                            break invalidStart;
                                        }
                                        amountToDelete--;
                                        break;
                                    }
                                    if (!Character.isSurrogate(codePoint)) {
                                        amountToDelete--;
                                        continue;
                                    }
                                    // A high surrogate reached before any low one means the cursor
                                    // sat inside a pair, which counts as broken.
                                    if (Character.isHighSurrogate(codePoint)) {
                                        break invalidStart;
                                    }
                                    pendingLow = true;
                                }
                            }
                        }
                        // Reached on a broken pair or an out-of-range cursor; -1 makes the method
                        // return false below.
                        selectionStart = -1;
                    }
                    // Step forward over whole code points; -1 marks a broken surrogate pair.
                    int amountAfter = Math.max(amount, 0);
                    end = editable.length();
                    findEnd:
                    {
                        if (selectionEnd >= 0 && end >= selectionEnd && amountAfter >= 0) {
                            invalidEnd:
                            while (true) {
                                boolean pendingHigh = false;
                                while (true) {
                                    if (amountAfter == 0) {
                                        end = selectionEnd;
                                        break findEnd;
                                    }
                                    // Reaching the end of the text stops early with end left at
                                    // the text length, unless a high surrogate there still waits
                                    // for its low half.
                                    if (selectionEnd >= end) {
                                        if (pendingHigh) {
                                            break invalidEnd;
                                        }
                                        break findEnd;
                                    }
                                    char codePoint = editable.charAt(selectionEnd);
                                    if (pendingHigh) {
                                        if (!Character.isLowSurrogate(codePoint)) {
                                            break invalidEnd;
                                        }
                                        amountAfter--;
                                        selectionEnd++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(codePoint)) {
                                        amountAfter--;
                                        selectionEnd++;
                                        continue;
                                    }
                                    if (Character.isLowSurrogate(codePoint)) {
                                        break invalidEnd;
                                    }
                                    selectionEnd++;
                                    pendingHigh = true;
                                }
                            }
                        }
                        end = -1;
                    }
                    // A broken pair on either side aborts the call without deleting anything.
                    if (selectionStart == -1 || end == -1) {
                        return modified;
                    }
                } else {
                    // Char offsets are clamped into [0, length]; for example, cursor 1 with
                    // direction 5 gives start 0.
                    selectionStart = Math.max(selectionStart - direction, 0);
                    end = Math.min(selectionEnd + amount, editable.length());
                }
                // Deletion happens only when an EmojiSpan overlaps the range; with no span the
                // method returns false, even when the range holds ordinary characters.
                EmojiSpan[] spans = editable.getSpans(selectionStart, end, EmojiSpan.class);
                if (spans != null && spans.length > 0) {
                    // Each overlapping span widens the range to cover the whole span. Example:
                    // with a span at 2..4, cursor 4 and direction 1 in plain mode, 3..4 widens to
                    // 2..4, so the whole emoji is removed.
                    for (EmojiSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        selectionStart = Math.min(spanStart, selectionStart);
                        end = Math.max(spanEnd, end);
                    }
                    int deleteStart = Math.max(selectionStart, 0);
                    int deleteEnd = Math.min(end, editable.length());
                    // Bracketing the delete with beginBatchEdit and endBatchEdit presents it to
                    // the editor as one change.
                    batchEditor.beginBatchEdit();
                    editable.delete(deleteStart, deleteEnd);
                    batchEditor.endBatchEdit();
                    modified = true;
                }
            }
        }
        return modified;
    }

    /**
     * True only when the java.vm.name property is exactly "Dalvik"; a missing property gives
     * false.
     */
    public static boolean isDalvikVm() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    /**
     * Rejects input of odd length. Each pair of characters becomes one byte, the first digit
     * shifted left four bits and added to the second, so "1f" gives 16 + 15 = 31. An empty string
     * gives an empty ByteString.
     */
    public static ByteString hexToByteString(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Unexpected hex string: " + hex);
        }
        byte[] result = new byte[hex.length() / 2];
        for (int i = 0; i < result.length; i++) {
            int d1 = HexUtils.digitValue(hex.charAt(i * 2)) << 4;
            int d2 = HexUtils.digitValue(hex.charAt((i * 2) + 1));
            // The cast wraps values above 127, so "ff" stores 255 as byte -1.
            result[i] = (byte) (d1 + d2);
        }
        return new ByteString(result);
    }


    public static ByteString utf8ToByteString(String string) {
        Intrinsics.checkNotNullParameter(string, "<this>");
        byte[] bytes = string.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        ByteString byteString = new ByteString(bytes);
        // The source string is stored in utf8, so the result carries its text form alongside the
        // bytes.
        byteString.utf8 = string;
        return byteString;
    }
}
