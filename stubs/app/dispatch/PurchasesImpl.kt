// Stand-in for the purchases SDK's PurchasesImpl and its core (not to be had here): the members the workflow
// coroutines call. As the unpaid backend stand-in, it has no workflows and no config unless a test sets them;
// a fetch of what is not there fails as an unreachable server does.
package app.dispatch

class PurchasesImpl(@JvmField val core: Core = Core()) {
    class Core {
        @JvmField val workflows = Workflows()
        @JvmField val config = Config()
        @JvmField val flags = Flags()

        /** Picks the step a trigger leads to: the one it names here. */
        @JvmField val triggerEvaluator = TriggerEvaluator { trigger, _ -> trigger.stepId }

        /** The config answer; null: the server can't be reached. */
        var configResponse: Any? = null

        suspend fun fetchConfig(): Any = configResponse ?: throw unreachable()
    }

    class Workflows {
        /** Workflows the server would publish, by name; none unless a test adds some. */
        val published = HashMap<String, Any>()
        private val cached = HashMap<String, Any>()

        fun lookup(name: String): Any? = cached[name]

        suspend fun fetch(name: String): Any {
            val workflow = published[name] ?: throw unreachable()
            cached[name] = workflow
            return workflow
        }
    }

    class Ui { @JvmField var preview = false }

    class Config { @JvmField val ui = Ui() }

    class Flags { @JvmField var enabled = false }

    fun interface TriggerEvaluator {
        fun evaluate(trigger: app.workflow.StepTrigger, variables: Map<String, Any?>): String
    }
}

private fun unreachable() =
    PurchasesException(PurchasesError("The purchases server can't be reached.", PurchasesErrorCode.NetworkError))
