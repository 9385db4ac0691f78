// Stand-ins for renamed metric pieces (not served): a source read once, and the value read.
package metrics

fun interface MetricSource {
    fun read(): Any?
}

class MetricValue(@JvmField val value: Any?)
