/*
 * Handles lines read from an events file. Mode 0 hands the line to the owner's eventParser and
 * returns the parsed result. It returns null when no parser is set or parsing fails with a logged
 * error. Any other mode accepts a Throwable and discards it.
 */
package app.tracking

import app.settings.AppSettings
import app.purchases.PurchasesLogger
import functions.Consumer
import kotlinx.serialization.SerializationException as EventParseException

class EventLineParser(val owner: AppSettings, val mode: Int) : Consumer {
    override operator fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val line = p1 as String
                val parser = owner.eventParser as Consumer?
                if (parser != null) {
                    // Only serialization and illegal-argument failures are logged and turned into
                    // null; other exceptions, including a failed cast of the result, propagate.
                    try {
                        return parser.invoke(line) as RulesSerializer?
                    } catch (e: EventParseException) {
                        PurchasesLogger.e(
                            "[Purchases] - ERROR",
                            "Error parsing event from file: $line",
                            e,
                        )
                    } catch (e: IllegalArgumentException) {
                        PurchasesLogger.e(
                            "[Purchases] - ERROR",
                            "Error parsing event from file: $line",
                            e,
                        )
                    }
                }
                return null
            }

            else -> {
                p1 as Throwable
                return Unit
            }
        }
    }
}
