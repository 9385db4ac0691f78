// A merged effect step of Compose UI (renamed; its bodies are in no file): a disposable effect's setup, which sets up
// nothing here.
package i3

class v_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = null
}
