/*
 * Walks the values of a SparseArray2 by index and supports removal: remove clears the current
 * entry's value and puts Tombstone.marker in its slot.
 */
package util.sparse

import com.google.android.exoplayer2.util.o_2
import containers.SparseArray2
import containers.Tombstone
import model.Entry

class SparseArrayIterator(private val collection: o_2) :
    MutableIterator<Entry<*>?> {
    private var position = -1
    private var canRemove = false
    override fun hasNext(): Boolean {
        // position is the index last returned, so another value exists only if the next index is
        // below size().
        return position + 1 < (collection.d_2 as SparseArray2<Entry<*>?>?)!!.size()
    }

    override fun next(): Entry<*>? {
        if (hasNext()) {
            canRemove = true
            // The pre-increment moves position to the index being returned.
            return (collection.d_2 as SparseArray2<Entry<*>?>).valueAt(++position)
        } else {
            throw NoSuchElementException()
        }
    }

    override fun remove() {
        // canRemove is set only by next and cleared by remove, so each remove needs its own
        // preceding next.
        if (!canRemove) throw IllegalStateException("You must call next() before you can remove an element")
        val sparse = collection.d_2 as SparseArray2<Entry<*>?>?
        @Suppress("UNCHECKED_CAST")
        (sparse!!.valueAt(position) as Entry<Any?>).value = null
        val values = sparse.values
        // Replace the slot with the deletion marker and flag the array as holding garbage
        if (values[position] !== Tombstone.marker) {
            values[position] = Tombstone.marker
            sparse.isGarbage = true
        }
        --position
        canRemove = false
    }
}
