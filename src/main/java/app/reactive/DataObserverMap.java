/*
 * Thread-safe map from integer keys to collections of ObjectBox data observers. Every Map
 * operation forwards to a backing HashMap while holding this object's monitor. addObserver creates
 * the collection for a key on first use, picking its type from SetTypeUtils.resolveSetType, then
 * adds the observer. entrySet, keySet and values return the HashMap's live views, so iterating
 * them runs outside that lock.
 */
package app.reactive;

import app.util.SetTypeUtils;

import io.objectbox.reactive.DataObserver;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class DataObserverMap implements Map {
    /**
     * Backing map guarded by this object's monitor; nothing in this class assigns it, so it must
     * be set before the first call.
     */
    public HashMap delegate;

    public final synchronized void addObserver(Integer num, DataObserver dataObserver) {
        Collection collection = (Collection) delegate.get(num);
        if (collection == null) {
            // A result of 0 gives a HashSet, 1 gives a CopyOnWriteArraySet, and any other value
            // throws.
            int iResolveSetType = SetTypeUtils.resolveSetType(2);
            if (iResolveSetType != 0) {
                if (iResolveSetType != 1) {
                    throw new IllegalStateException("Unknown set type: " + "THREAD_SAFE");
                }
                // A copy-on-write set lets other threads iterate the observers while new ones are
                // added.
                collection = new CopyOnWriteArraySet();
            } else {
                collection = new HashSet();
            }
            // Stored so later calls with the same key add to this collection instead of making a
            // new one.
            delegate.put(num, collection);
        }
        // Both set types ignore a duplicate, so registering the same observer twice keeps a single
        // entry.
        collection.add(dataObserver);
        collection.size();
    }

    @Override
    public final synchronized void clear() {
        delegate.clear();
    }

    @Override
    public final synchronized boolean containsKey(Object obj) {
        return delegate.containsKey(obj);
    }

    @Override
    public final synchronized boolean containsValue(Object obj) {
        return delegate.containsValue(obj);
    }

    @Override
    public final synchronized Set entrySet() {
        return delegate.entrySet();
    }

    @Override
    public final synchronized boolean equals(Object obj) {
        return delegate.equals(obj);
    }

    @Override
    public final synchronized Collection get(Object obj) {
        return (Collection) delegate.get(obj);
    }

    @Override
    public final synchronized int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public final synchronized boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public final synchronized Set keySet() {
        return delegate.keySet();
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        Collection collection2;
        // The cast to Collection happens before the lock is taken, so a wrong value type throws
        // and leaves the map unchanged.
        Collection collection3 = (Collection) obj2;
        synchronized (this) {
            collection2 = (Collection) delegate.put(obj, collection3);
        }
        return collection2;
    }

    @Override
    public final synchronized void putAll(Map map) {
        delegate.putAll(map);
    }

    @Override
    public final Object remove(Object obj) {
        Collection collection;
        synchronized (this) {
            collection = (Collection) delegate.remove(obj);
        }
        return collection;
    }

    @Override
    public final synchronized int size() {
        return delegate.size();
    }

    @Override
    public final synchronized Collection values() {
        return delegate.values();
    }
}
