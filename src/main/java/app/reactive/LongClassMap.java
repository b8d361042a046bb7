package app.reactive;

/**
 * Hash table from long keys to Class values using separate chaining, where each new entry is
 * pushed onto the front of its bucket. capacity must equal the table length and be positive before
 * put is called.
 */
public final class LongClassMap {
    public LongClassMapEntry[] table;
    public int capacity;
    public int threshold;
    public volatile int size;

    public final void put(long key, Class value) {
        // Folds the high and low 32 bits together with XOR, clears the sign bit, then takes the
        // remainder; key 37 with capacity 16 gives index 5.
        int index = (((int) (key >>> 32) ^ (int) key) & 0x7fffffff) % capacity;
        LongClassMapEntry head = table[index];
        // An existing key only has its value replaced, and size does not change.
        for (LongClassMapEntry entry = head; entry != null; entry = (LongClassMapEntry) entry.next) {
            if (entry.key == key) {
                entry.value = value;
                return;
            }
        }
        LongClassMapEntry newEntry = new LongClassMapEntry();
        newEntry.key = key;
        newEntry.value = value;
        newEntry.next = head;
        table[index] = newEntry;
        this.size++;
        if (this.size > threshold) {
            int oldCapacity = capacity;
            int newCapacity = oldCapacity * 2;
            LongClassMapEntry[] newTable = new LongClassMapEntry[newCapacity];
            LongClassMapEntry[] oldTable = this.table;
            int length = oldTable.length;
            // Each entry is moved to the front of its new bucket, so the order of entries that
            // land in the same bucket is reversed.
            for (int i = 0; i < length; i++) {
                LongClassMapEntry next;
                for (LongClassMapEntry entry = oldTable[i]; entry != null; entry = next) {
                    long entryKey = entry.key;
                    int newIndex = (((int) entryKey ^ (int) (entryKey >>> 32)) & 0x7fffffff) % newCapacity;
                    next = (LongClassMapEntry) entry.next;
                    entry.next = newTable[newIndex];
                    newTable[newIndex] = entry;
                }
            }
            this.table = newTable;
            this.capacity = newCapacity;
            // The new threshold is computed from the old capacity; going from 16 to 32 sets it to
            // 16 * 8 / 3 = 42.
            this.threshold = (oldCapacity * 8) / 3;
        }
    }
}
