// Stand-in for renamed string helpers and zip4j's extraction options (not served): three parts joined; the progress
// tracker extraction reports to.
package app.text

object StringConcat {
    @JvmStatic
    fun join3(first: String, second: String?, third: String): String = first + second + third
}

class ExtractionOptions(@JvmField val progressTracker: Any?)

/** A pattern that splits text (Kotlin's Regex, renamed). */
class TextSplitter(@JvmField val regex: Regex)
