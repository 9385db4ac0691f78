// The purchases SDK's log intents and the level each maps to (renamed; not served as a jar): the intents the code
// names, and the case numbers its when-mappings switch over by ordinal (1 debug, 2 error, 3 warning, 4 info, and
// their repeats).
package app.logging

enum class LogIntent(@JvmField val case: Int) {
    DEBUG(1),
    GOOGLE_WARNING(3),
    RC_ERROR(2),
    AMAZON_ERROR(6),
}

object LogWhenMappings {
    @JvmField
    val intentMap: IntArray = IntArray(LogIntent.entries.size) { LogIntent.entries[it].case }

    @JvmField
    val eventCases: IntArray = intentMap
}

/** The purchases SDK's transaction handler: finishes or consumes a transaction once posted (no store here to tell). */
class TransactionHandler {
    fun processTransaction(shouldFinish: Boolean, transaction: Any?, shouldConsume: Boolean, source: Any?) {}
}

/** The log intents and their when-mappings under other renamed names. */
typealias LogEvent = LogIntent

typealias LogEventIndex = LogWhenMappings

typealias PurchasesLogger = logging.PurchasesLogger

/** The purchases SDK's configuration (the store) under another renamed name. */
typealias StoreConfig = AppConfig

/** An offerings request (renamed): opaque. */
class OfferingsRequest
