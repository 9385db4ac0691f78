/*
 * Checks EventLineParser, which turns one stored line into an event through the consumer held in
 * AppSettings. Malformed JSON and a line without a type are logged at error level together with
 * the line, and both give null. An IllegalStateException from the consumer escapes, and settings
 * without a consumer give null for every line.
 */
package app.tracking

import app.settings.AppSettings
import functions.Consumer
import logging.LogHandler
import logging.PurchasesLogger
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class EventLineParserTest {
    /**
     * A minimal event that keeps only the type read from the line.
     */
    private class Event(val type: String) : RulesSerializer()

    private val errors = mutableListOf<String>()
    /**
     * Declared before the init block, so it captures the handler that was in place before this
     * instance swaps it.
     */
    private val saved = PurchasesLogger.handler

    private val settings = AppSettings(object : Consumer {
        override fun invoke(p1: Any?): Any? {
            // Json.parseToJsonElement throws kotlinx's SerializationException, itself an
            // IllegalArgumentException, on malformed text; requireNotNull throws
            // IllegalArgumentException when type is missing.
            val type = Json.parseToJsonElement(p1 as String).jsonObject["type"]?.jsonPrimitive?.content
            return Event(requireNotNull(type) { "no type" })
        }
    })

    init {
        // Only e records lines, as tag and message. JUnit makes a new instance for each test, so
        // every test starts with an empty errors list.
        PurchasesLogger.handler = object : LogHandler {
            override fun v(tag: String, msg: String) {}
            override fun d(tag: String, msg: String) {}
            override fun i(tag: String, msg: String) {}
            override fun w(tag: String, msg: String) {}
            override fun e(tag: String, msg: String, throwable: Throwable?) {
                errors += "$tag $msg"
            }
        }
    }

    @After
    fun restore() {
        PurchasesLogger.handler = saved
    }

    @Test
    fun parsesAStoredLineIntoAnEvent() {
        val event = EventLineParser(settings, 0).invoke("""{"type": "paywall_close"}""") as Event
        assertEquals("paywall_close", event.type)
        assertEquals(emptyList<String>(), errors)
    }

    @Test
    fun anUnreadableLineIsLoggedAndSkipped() {
        assertNull(EventLineParser(settings, 0).invoke("{not json"))
        // This line is valid JSON but has no type, so the consumer's requireNotNull fails.
        assertNull(EventLineParser(settings, 0).invoke("""{"other": 1}"""))
        assertEquals(
            listOf(
                "[Purchases] - ERROR Error parsing event from file: {not json",
                "[Purchases] - ERROR Error parsing event from file: {\"other\": 1}",
            ),
            errors,
        )
    }

    @Test
    fun withoutAParserEveryLineIsNull() {
        // AppSettings() here is built without a consumer.
        assertNull(EventLineParser(AppSettings(), 0).invoke("""{"type": "paywall_close"}"""))
    }

    @Test(expected = IllegalStateException::class)
    fun otherFailuresOfTheParserAreNotSwallowed() {
        EventLineParser(AppSettings(object : Consumer {
            // An IllegalStateException from the consumer propagates out of invoke instead of being
            // logged.
            override fun invoke(p1: Any?): Any? = throw IllegalStateException("disk")
        }), 0).invoke("x")
    }
}
