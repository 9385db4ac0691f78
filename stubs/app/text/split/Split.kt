// Stand-in for Kotlin's regex split iteration (renamed): a strategy giving a matcher iterator, and the iterator over
// the parts of an input between a splitter's matches.
package app.text.split

interface SplitStrategy {
    fun matchIterator(re: app.text.TextSplitter, input: CharSequence): Iterator<*>
}

class SplitIterator(@JvmField val strategy: Any?, re: app.text.TextSplitter, input: CharSequence, @JvmField val kind: Int) : Iterator<String> {
    private val parts = re.regex.split(input).iterator()

    override fun hasNext(): Boolean = parts.hasNext()

    override fun next(): String = parts.next()
}
