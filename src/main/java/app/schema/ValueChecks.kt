package app.schema

import app.render.ValueSchema

/** Whether [value] is of the kind [schema] asks for. */
fun equalsValue(value: Value, schema: ValueSchema): Boolean = schema.type.isInstance(value)
