package app.sequence

import app.generator.Generator
import app.seed.SeedHolder

@Suppress("UNCHECKED_CAST")
class GeneratorIterator<T : Any> (val generator: Generator<T>): Iterator<T> {
    /*
     *  -2  the first element has not been computed yet
     *  -1  ready to compute the next element
     *   0  no more elements in the iterator
     *   1  ready to return the next element
     */
    private var state = -2
    private var nextValue: T? = null

    private fun computeNext() {
        // The first element comes from the seed; each later one comes from the previous value.
        nextValue = if (state == -2) {
            (generator.seedFunction as SeedHolder<T>).value
        } else {
            generator.nextFunction(nextValue!!)
        }
        // A null result ends iteration for good, because state 0 never triggers another compute.
        state = if (nextValue == null) 0 else 1
    }

    override fun next(): T {
        if (state < 0) {
            computeNext()
        }
        if (state == 0) throw NoSuchElementException()
        val result = nextValue as T
        state = -1
        return result
    }

    override fun hasNext(): Boolean {
        // Repeated calls don't advance: the element stays cached until next() consumes it.
        if (state < 0) computeNext()
        return state == 1
    }
}
