/*
 * Builds a ValueStore from a single definition whose schema names the local Text class. getValue
 * is checked after lists of SetUpdate are applied and after putDefaults.
 */
package app.callbacks2

import app.render.DefaultUpdate
import app.render.SetUpdate
import app.render.ValueDefinition
import app.render.ValueSchema
import app.render.ValueUpdate
import app.schema.NullValue
import app.schema.Value
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A paywall's custom variables: defaults, and the updates that are taken or dropped. */
class ValueStoreTest {
    /**
     * A minimal Value whose render returns its text, which gives each stored value a readable form
     * for the assertions.
     */
    private class Text(val text: String) : Value() {
        override fun render() = text
        override fun isString() = false
    }

    @Test
    fun updatesOfTheVariablesKindAreTakenOthersDropped() {
        val store = ValueStore(mapOf("name" to ValueDefinition(ValueSchema(Text::class.java), Text("guest"))))
        assertEquals("guest", store.getValue("name")?.render())

        // A null value does not fit the Text schema, so name keeps its default. The update for
        // other, which has no definition, is dropped as well.
        store.applyUpdates(listOf(SetUpdate("name", ValueUpdate(NullValue.INSTANCE)), SetUpdate("other", ValueUpdate(Text("x")))), null)
        assertEquals("guest", store.getValue("name")?.render())
        assertNull(store.getValue("other"))

        store.applyUpdates(listOf(SetUpdate("name", ValueUpdate(Text("Ada")))), null)
        assertEquals("Ada", store.getValue("name")?.render())
        // DefaultUpdate takes the second argument of applyUpdates, here Bo, as the new value.
        store.applyUpdates(listOf(SetUpdate("name", DefaultUpdate)), Text("Bo"))
        assertEquals("Bo", store.getValue("name")?.render())

        // putDefaults leaves alone a value that an update has already set, so later does not
        // replace Bo.
        store.putDefaults(mapOf("name" to ValueDefinition(ValueSchema(Text::class.java), Text("later"))))
        assertEquals("Bo", store.getValue("name")?.render())
    }
}
