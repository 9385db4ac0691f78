// Stand-in for Datatransport's initializer component and a metrics report (renamed; not served).
package app.metrics

fun interface InitializerComponent {
    fun get(): Any?
}

class MetricsReport
