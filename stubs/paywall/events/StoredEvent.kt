// Stand-ins for the purchases SDK's stored paywall event (not served): the event (PaywallTemplate: its type and the
// offering it was shown for) and its serializer, and the event as stored with the user it belongs to. The stored
// event's first constructor is the one the serializer calls, with a bit for each field it read.
package paywall.events

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable

@Serializable
class PaywallTemplate(val type: String, val offeringIdentifier: String)

val PaywallEventSerializer = PaywallTemplate.serializer()

class PaywallStoredEvent(val event: PaywallTemplate, val userId: String) {
    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
    constructor(seen: Int, event: PaywallTemplate?, userId: String?) : this(
        if (seen and 1 != 0) event!! else throw MissingFieldException("event", "PaywallStoredEvent"),
        if (seen and 2 != 0) userId!! else throw MissingFieldException("userID", "PaywallStoredEvent"),
    )
}
