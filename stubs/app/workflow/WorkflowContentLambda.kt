// A merged workflow content body of the paywall UI library (renamed; its bodies are in no file): draws nothing.
package app.workflow

class WorkflowContentLambda(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val kind: Int) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(first: Any?, composer: Any?, changed: Any?): Any? = Unit
}
