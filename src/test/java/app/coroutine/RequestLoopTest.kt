/*
 * Runs RequestLoop.fetch for a user id inside runBlocking and checks that the resumed value is a
 * CustomerInfo for that same id with no active entitlements.
 */
package app.coroutine

import app.dispatch.CustomerInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RequestLoopTest {
    @Test
    fun theFetchResumesWithTheKeysCustomerWhoHasPaidForNothing() {
        val customer = runBlocking { RequestLoop.fetch("user-1") } as CustomerInfo
        assertEquals("user-1", customer.originalAppUserId)
        assertTrue(customer.entitlements.active.isEmpty())
    }
}
