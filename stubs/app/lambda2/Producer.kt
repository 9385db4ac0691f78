// Stand-in for a renamed producer of a value (not served): produce makes it.
package app.lambda2

abstract class Producer {
    abstract fun produce(): Any?

    companion object {
        @JvmStatic
        fun produce(producer: Producer): Any? = producer.produce()
    }
}
