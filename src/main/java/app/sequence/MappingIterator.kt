/*
 * Maps a MappingSequence's source lazily, applying transformer to each element as next is called.
 */
package app.sequence

class MappingIterator<T: Any, R: Any> (val sequence: MappingSequence<T, R>): Iterator<R> {
    private val iterator = sequence.source.iterator()
    override fun hasNext(): Boolean = iterator.hasNext()
    override fun next(): R = sequence.transformer(iterator.next())
}
