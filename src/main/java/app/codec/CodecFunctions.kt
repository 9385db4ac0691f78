/*
 * Function object used as a fold operation over coroutine context elements.
 */
package app.codec

import kotlin.coroutines.CoroutineContext

/** A combined context's text: its elements' texts, oldest first, joined by commas (the kind CombinedContext uses). */
class CodecFunctions(val kind: Int) : (String, CoroutineContext.Element) -> String {
    /**
     * An empty accumulator starts the text without a separator, so folding A then B gives "A, B".
     */
    override fun invoke(acc: String, element: CoroutineContext.Element): String =
        if (acc.isEmpty()) element.toString() else "$acc, $element"
}
