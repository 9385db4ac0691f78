// The purchases hybrid layer's reply of an asynchronous call (renamed; not served): kind 1 hands the value it is
// given to the result sink it holds.
package app.replies

class ReplyLambda(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        (target as app.promise.ResultSink).resolve(value as Map<String, Any?>?)
        return Unit
    }
}
