// Stands in for androidx.tracing's API 29 helper (renamed; an AAR): a trace counter, through the platform Trace.
package t3

object a_2 {
    @JvmStatic
    fun i(value: Long, name: String) = android.os.Trace.setCounter(name, value)
}
