/*
 * Holds one int and one untyped object, and the constructor used decides what they mean: an object
 * pool, a growable long list, a byte buffer for variable-length integers, a bitmap compression
 * setting, parsed XML states, or a list cursor. Each method casts holder to the kind it expects,
 * so it only works on an instance built by the matching constructor. Otherwise it throws
 * ClassCastException.
 */
package app.holder

import android.content.Context
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.util.Log
import android.util.SparseArray
import android.util.Xml
import android.view.View
import androidx.core.util.Pools
import androidx.core.view.accessibility.AccessibilityViewCommand
import app.buffer.ByteArrayBuffer
import app.check.Checks
import app.constraint.LifecycleOwner2
import app.constraint.MovieResultHolder
import app.constraint.Variant
import app.element.Element
import app.item.Item
import app.resource.ByteArrayResource
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.g
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory
import com.google.android.exoplayer2.extractor.e_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Collections
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

open class TypedHolder : Pools.Pool<Any>, TransitionFactory<Any>, AccessibilityViewCommand,
    ResourceTranscoder<Bitmap, ByteArray> {

    constructor()

    @JvmField
    var type = 0
    @JvmField
    var holder: Any? = null

    constructor(type: Int, vararg value: Element){
        this.type = type
        this.holder = value
    }

    /**
     * Wraps the single element in a one-element array, so holder has the same shape as with the
     * vararg constructor.
     */
    constructor(type: Int, value: Element){
        this.type = type
        this.holder = arrayOf(value)
    }

    constructor(type: Int, value: Any?){
        this.holder = value
        this.type = type
    }

    constructor(item: Item, type: Int) {
        Checks.notNull(item)
        this.holder = item
        this.type = type
    }

    /**
     * Kind 4 only stores size in type and leaves holder null. Any other kind makes an empty pool
     * of size slots, with type 0 as its count. A size of 0 or less fails the require with
     * IllegalArgumentException.
     */
    constructor(size: Int, kind: Int) {
        when(kind) {
            4 -> {
                this.type = size
            }
            else -> {
                require(size > 0) { "The max pool size must be > 0" }
                this.holder = arrayOfNulls<Any>(size)
            }
        }
    }

    /**
     * Both branches store the list, and type stays 0, so hasItems starts its cursor at the first
     * position.
     */
    constructor(kind: Int, holder: ArrayList<*>) {
        when(kind) {
            3 -> {
                this.type = 0
                this.holder = holder
            }
            else -> {
                this.holder = holder
            }
        }
    }

    // The byte only tells this constructor apart from the others.
    constructor(kind: Int, marker: Byte) {
        // Kind 5 makes the 8-byte buffer for readVarint, 7 the 32-slot array that push grows, 13
        // sets JPEG with quality 100 for a(), and any other kind makes a one-null list with type
        // 1.
        when(kind) {
            5 -> {
                this.holder = ByteArrayBuffer(8)
            }
            7 -> {
                this.holder = LongArray(32)
            }
            13 -> {
                val format = Bitmap.CompressFormat.JPEG
                this.holder = format
                this.type = 100
            }
            else -> {
                this.type = 1
                this.holder = Collections.singletonList(null)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    constructor(context: Context, resourceId: XmlResourceParser) {
            type = -1
            holder = SparseArray<Any>()
            SparseArray<Any>()
            val attrs = context.obtainStyledAttributes(Xml.asAttributeSet(resourceId),
                MovieResultHolder.stateSetAttrs
            )
            val indexCount = attrs.indexCount
            for (i in 0 until indexCount) {
                val attr = attrs.getIndex(i)
                if (attr == 0) {
                    type = attrs.getResourceId(attr, type)
                }
            }
            // Recycled once the id is read, since nothing below uses the attributes.
            attrs.recycle()
            try {
                var eventType = resourceId.eventType
                var currentState: LifecycleOwner2? = null
                // Each State tag is stored under its id and becomes the target for later Variant
                // tags; a Variant seen before any State is dropped.
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    when (eventType) {
                        XmlPullParser.START_DOCUMENT -> resourceId.name
                        XmlPullParser.START_TAG -> {
                            val name = resourceId.name
                            when (name) {
                                "LayoutDescription" -> {
                                }
                                "StateSet" -> {
                                }
                                "State" -> {
                                    currentState = LifecycleOwner2(context, resourceId)
                                    (holder as SparseArray<Any>).put(currentState.id, currentState)
                                }
                                "Variant" -> {
                                    val variant = Variant(context, resourceId)
                                    if (currentState != null) {
                                        currentState.variants.add(variant)
                                    }
                                }
                                else -> Log.v("ConstraintLayoutStates", "unknown tag " + name)
                            }
                        }
                        // Parsing ends at the closing StateSet tag, so anything after it is left
                        // unread.
                        XmlPullParser.END_TAG -> if ("StateSet" == resourceId.name) {
                    return
                        }
                    }
                    eventType = resourceId.next()
                } // end while
            } catch (e: XmlPullParserException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
    }

    // Looks up the state and returns the constraint set of its first variant that matches.
    fun findMatchingState(stateId: Int): Int {
            val size = -1f
            val states = holder as SparseArray<*>
            if (stateId == -1) {
                // Inside this branch stateId is -1, so the first stored state by index is used.
                val current = (if (stateId == -1) states.valueAt(0) else states[-1]) as LifecycleOwner2?
                if (current == null) {
                    return -1
                }
                var variantId = -1
                for (i in 0 until current.variants.size) {
                    if ((current.variants[i] as Variant).matches(size, size)) {
                        variantId = i
                        break
                    }
                }
                // Unlike the lookup by id below, this state yields -1 rather than its own
                // constraint set when no variant matches.
                if (variantId == -1) {
                    return -1
                }
                return if (variantId == -1) current.constraintSetId else (current.variants[variantId] as Variant).constraintSetId
            }
            // An id with no stored state returns -1.
            val set = states[stateId] as LifecycleOwner2? ?: return -1
            var match = -1
            for (i in 0 until set.variants.size) {
                if ((set.variants[i] as Variant).matches(size, size)) {
                    match = i
                    break
                }
            }
            // With no matching variant, the state's own constraintSetId is returned; if variant 1
            // matches first, variants[1].constraintSetId is returned.
            return if (match == -1) set.constraintSetId else (set.variants[match] as Variant).constraintSetId
        }

    @Suppress("UNCHECKED_CAST")
    override fun c(): Any? {
        // Takes from the top of the pool, so the last released instance comes back first: with
        // type 2 it returns hold[1] and leaves type 1. An empty pool returns null.
        if (type > 0) {
            val lastPooledIndex = type - 1
            val hold = holder as Array<Any?>
            val instance = hold[lastPooledIndex]
            // When record is returned to pool make sure holder
            // does not keep a reference to it.
            hold[lastPooledIndex] = null
            type--
            return instance
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    override fun i(instance: Any): Boolean {
        // Rejects an instance already pooled, compared by identity. When all slots are full, the
        // instance is not stored and false is returned.
        if (this.isInPool(instance)) {
            throw IllegalStateException("Already in the pool!")
        }
        val hold = holder as Array<Any?>
        if (type < hold.size) {
            hold[type] = instance
            ++type
            return true
        }
        return false
    }

    private fun isInPool(instance: Any): Boolean {
        for (i in 0 until type) {
            val hold = holder
            if ((hold as Array<*>)[i] === instance) {
                return true
            }
        }
        return false
    }

    override fun a(toTranscode: Resource<Bitmap>, options: g): Resource<ByteArray> {
        // Compresses with holder as the format and type as the quality, which the kind 13
        // constructor sets to JPEG and 100.
        val os = ByteArrayOutputStream()
        (toTranscode.get() as Bitmap).compress((holder as Bitmap.CompressFormat), type, os)
        // d() is called on the source only after its bitmap has been compressed.
        toTranscode.d()
        val byteArray = os.toByteArray()
        return ByteArrayResource(byteArray)
    }

    @Suppress("UNCHECKED_CAST")
    override fun h(dataSource: Int): Transition<Any> {
        // Data source 5 gets the shared b_2.a. Any other source gets an a_2 built from type on
        // first use and cached in holder, so later calls return the same one.
        return if (dataSource == 5) {
            com.bumptech.glide.request.transition.b_2.a as Transition<Any>
        } else {
            if ((holder as com.bumptech.glide.request.transition.a_2?) == null) {
                holder = com.bumptech.glide.request.transition.a_2(type)
            }
            holder as Transition<Any>
        }
    }

    // Reads a variable-length integer whose length is given by the leading bits of its first byte.
    fun readVarint(input: e_2): Long {
        // Needs the kind 5 constructor's 8-byte buffer, which fits the longest value: the first
        // byte plus at most seven more.
        val buffer = holder as ByteArrayBuffer
        input.h(
            0, 1, false, buffer.data
        )
        val first = buffer.data[0].toInt() and 0xff
        // A zero first byte has no length marker and returns Long.MIN_VALUE.
        if (first == 0) {
            return Long.MIN_VALUE
        }
        var mask = 0x80
        var length = 0
        // Each leading zero bit of the first byte adds one more byte to read, and mask ends on the
        // marker bit that is cleared from the value. For first byte 0x41, mask stops at 0x40,
        // length is 1 and the start value is 1; a following byte 0x23 gives 0x123.
        while (first and mask == 0) {
            mask = mask shr 1
            length++
        }
        var value = (first and mask.inv()).toLong()
        input.h(
            1, length, false, buffer.data
        )
        for (i in 0 until length) {
            value = value shl 8 or (buffer.data[i + 1].toLong() and 0xff)
        }
        // type totals the bytes consumed across calls, two in the example above.
        type += length + 1
        return value.toLong()
    }

    fun push(longValue: Long) {
        var holder = holder as LongArray
        // A full array doubles, so the 33rd push grows 32 slots to 64.
        if (type == (holder).size) {
            this.holder = holder.copyOf((holder).size * 2)
            holder = this.holder as LongArray
        }
        (holder)[type++] = longValue
    }

    operator fun get(index: Int): Long {
        // Bounded by type, the number of values pushed, not by the array length.
        if (index < 0 || index >= type) {
            throw IndexOutOfBoundsException("Invalid index $index, size is $type")
        }
        return (holder as LongArray)[index]
    }

    open fun hasItems(): Boolean {
        val count = type
        val queue = holder as ArrayList<*>
        // type acts as a cursor into the list, so this is true while the cursor is below the list
        // size.
        return count < queue.size
    }

    /**
     * Passes type to B() on the behavior in holder. A null holder throws NullPointerException;
     * otherwise true is returned.
     */
    override fun b(v: View?): Boolean {
        (holder as BottomSheetBehavior<*>?)!!.B(type)
        return true
    }

}
