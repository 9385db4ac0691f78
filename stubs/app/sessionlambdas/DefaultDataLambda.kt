// Stand-in for a renamed merged lambda of Firebase Sessions (not served): kind 19 gives the serializer's default
// data after a corruption.
package app.sessionlambdas

class DefaultDataLambda(@JvmField val serializer: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(error: Any?): Any? = null
}
