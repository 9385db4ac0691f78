// The purchases SDK's log handler holder under a renamed name: its handler is the project's purchases log handler.
package wj

object c0_2 {
    @JvmStatic
    val a: logging.LogHandler get() = logging.PurchasesLogger.handler
}
