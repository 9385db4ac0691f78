// The paywall UI library's screens, sections, helper and function references (renamed; not served as jars): plain
// holders; the offline customer step's helper holds its caches and runs a step (c) at once.
package an

open class s_2

class r_2 : s_2()

class f_2 : s_2()

/** The customer info helper: its caches (b, d) and its dispatch of a step. */
class a_2(@JvmField val b: Any?, @JvmField val d: Any?) {
    fun c(step: Any?) {
        (step as? Runnable)?.run()
    }
}

/** A workflow's step: its workflow (a), step (b) and step type (c), and whether it shows the offering (e). */
class WorkflowStep(@JvmField val a: String, @JvmField val b: String, @JvmField val c: String, @JvmField val e: Boolean)

/** A package's state under the renamed name: the project's CurrentState. */
typealias l = app.callbacks2.CurrentState

/** A function reference (Kotlin's FunctionReferenceImpl, merged). */
class n_2(vararg @JvmField val args: Any?)
