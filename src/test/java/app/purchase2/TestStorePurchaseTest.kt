/*
 * Drives PaywallPurchaseManager's purchase callback with the two outcome codes used here: 0
 * reports a simulated test-store failure and logs it at debug, and 1 reports a user cancel. Both
 * errors reach the manager's purchaseListener, and clearing that listener silences both. The log
 * level and handler are process-wide, so each instance saves them and puts them back after every
 * test.
 */
package app.purchase2

import app.dispatch.LogLevel
import app.dispatch.PurchasesError
import app.dispatch.PurchasesErrorCode
import logging.LogConfig
import logging.LogHandler
import logging.PurchasesLogger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class TestStorePurchaseTest {
    private val errors = ArrayList<PurchasesError>()
    /**
     * JUnit builds a new instance for each test, so errors and the listener start fresh every
     * time.
     */
    private val manager = PaywallPurchaseManager().apply { purchaseListener = dispatch.PurchaseErrorListener { errors.add(it) } }
    /**
     * Read when the instance is built, before any test changes them.
     */
    private val savedLevel = LogConfig.logLevel
    private val savedHandler = PurchasesLogger.handler

    @After
    fun restore() {
        LogConfig.logLevel = savedLevel
        PurchasesLogger.handler = savedHandler
    }

    @Test
    fun aSimulatedFailureEndsThePurchaseUnpaidAndIsLoggedAtDebug() {
        val lines = ArrayList<String>()
        // Only d records lines, each as the tag and message joined by a space.
        PurchasesLogger.handler = object : LogHandler {
            override fun v(tag: String, msg: String) {}
            override fun d(tag: String, msg: String) { lines.add("$tag $msg") }
            override fun i(tag: String, msg: String) {}
            override fun w(tag: String, msg: String) {}
            override fun e(tag: String, msg: String, throwable: Throwable?) {}
        }
        LogConfig.logLevel = LogLevel.DEBUG

        // invoke returns Unit; the outcome shows up only through the listener and the log.
        assertSame(Unit, PurchaseCallback(manager, 0).invoke())

        assertEquals(listOf(PurchasesErrorCode.TestStoreSimulatedPurchaseError), errors.map { it.code })
        assertEquals(listOf("[Purchases] - DEBUG [Test store] Purchase failure simulated successfully in Test Store."), lines)
    }

    @Test
    fun aCancelEndsThePurchaseUnpaidAndWithoutAListenerNothingIsReported() {
        PurchaseCallback(manager, 1).invoke()
        assertEquals(listOf(PurchasesErrorCode.PurchaseCancelledError), errors.map { it.code })
        assertEquals("Purchase cancelled by user", errors[0].message)

        manager.purchaseListener = null
        // With no listener, both codes still complete and return Unit, and errors keeps its single
        // entry.
        assertSame(Unit, PurchaseCallback(manager, 0).invoke())
        assertSame(Unit, PurchaseCallback(manager, 1).invoke())
        assertEquals(1, errors.size)
    }
}
