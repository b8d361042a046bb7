package util.sparse

import androidx.navigation.NavGraph
import androidx.collection.SparseArrayCompat
import containers.Tombstone
import androidx.navigation.NavDestination

/**
 * Walks the values of collection.nodes by index and blanks slots with Tombstone.marker instead of
 * shifting them.
 */
class SparseArrayIterator(private val collection: NavGraph) :
    MutableIterator<NavDestination?> {
    private var position = -1
    private var canRemove = false
    override fun hasNext(): Boolean {
        return position + 1 < (collection.nodes as SparseArrayCompat<NavDestination?>?)!!.size()
    }

    override fun next(): NavDestination? {
        if (hasNext()) {
            canRemove = true
            return (collection.nodes as SparseArrayCompat<NavDestination?>).valueAt(++position)
        } else {
            throw NoSuchElementException()
        }
    }

    override fun remove() {
        // Only one remove() is allowed per next(), because canRemove is cleared below.
        if (!canRemove) throw IllegalStateException("You must call next() before you can remove an element")
        val sparse = collection.nodes as SparseArrayCompat<NavDestination?>?
        @Suppress("UNCHECKED_CAST")
        (sparse!!.valueAt(position) as NavDestination).parent = null
        val values = sparse.values
        // Replace the slot with the deletion marker and flag the array as holding garbage
        if (values[position] !== Tombstone.marker) {
            values[position] = Tombstone.marker
            sparse.garbage = true
        }
        // Steps back one index, so the next call to next() moves to this same index again.
        --position
        canRemove = false
    }
}
