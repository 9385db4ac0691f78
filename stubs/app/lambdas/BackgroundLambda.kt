// A merged background step of the paywall UI library (renamed; its bodies are in no file): draws nothing.
package app.lambdas

class BackgroundLambda(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = Unit
}
