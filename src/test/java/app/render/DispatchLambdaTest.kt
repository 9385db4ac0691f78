/*
 * Runs ActionDispatcher with a CustomerInfo and checks the single reply its CallbackDispatcher
 * hands to the ResultSink. That reply is a map whose keys come in the order result, then
 * customerInfo, with result set to SUCCESS and the customer serialized as a nested map.
 */
package app.render

import app.billing2.CallbackDispatcher
import app.codec.ImageSource
import app.dispatch.CustomerInfo
import app.dispatch.EntitlementInfos
import app.dispatch.VerificationResult
import app.dispatch2.ActionDispatcher
import app.ids.IdField
import app.promise.ResultSink
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

class DispatchLambdaTest {

    @Test
    fun aRedeemedWebPurchaseRepliesSuccessWithTheCustomer() {
        val replies = ArrayList<Map<String, Any?>?>()
        // The object implements both IdField and ResultSink. Every resolve call is recorded, so a
        // second reply or a null one would show up in replies.
        val sink = object : IdField, ResultSink {
            override fun resolve(result: Map<String, Any?>?) {
                replies += result
            }
        }
        val customer = CustomerInfo(
            EntitlementInfos(emptyMap(), VerificationResult.NOT_REQUESTED),
            emptyMap(), emptyMap(), Date(0), Date(0), "web-buyer", null, null, emptyList(), emptyMap()
        )

        ActionDispatcher(0, CallbackDispatcher(sink, 0), ImageSource(customer)).invoke()

        val reply = replies.single()!!
        // keys.toList() checks the insertion order as well as the key set.
        assertEquals(listOf("result", "customerInfo"), reply.keys.toList())
        assertEquals("SUCCESS", reply["result"])
        assertEquals("web-buyer", (reply["customerInfo"] as Map<*, *>)["originalAppUserId"])
    }
}
