// Stand-in for the purchases hybrid layer's result sink (renamed; not served): takes the web layer's result map (null
// when there is none).
package app.promise

interface ResultSink {
    fun resolve(result: Map<String, Any?>?)
}
