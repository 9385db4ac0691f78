// A merged callback of the purchases SDK (renamed; kind selects the body): kind 29 logs a billing connection error.
package app.callbacks2

class IndexedCallback(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(error: Any?): Any? {
        logging.PurchasesLogger.handler.e("[Purchases] - ERROR", error.toString(), null)
        return Unit
    }
}
