// The platform's frame-metrics listener under the name androidx.core's frame metrics aggregator gives it.
package app.render

typealias FrameListener = android.view.Window.OnFrameMetricsAvailableListener
