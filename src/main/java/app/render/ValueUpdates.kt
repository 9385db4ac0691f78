/*
 * Models variable changes: SetUpdate names a key and either a concrete ValueUpdate or
 * DefaultUpdate, which defers to the caller's default. ValueSchema carries the Value subclass used
 * in kind checks, and ValueDefinition pairs it with a fallback.
 */
package app.render

import app.schema.Value

/** A change to a paywall's custom variables. */
sealed interface Update

/** Sets variable [key] to [value]. */
class SetUpdate(@JvmField val key: String, @JvmField val value: UpdateValue) : Update

/** What a variable is set to: a value, or the default the caller gives. */
sealed interface UpdateValue

class ValueUpdate(@JvmField val value: Value) : UpdateValue

/**
 * A single object, so every default update is the same instance.
 */
object DefaultUpdate : UpdateValue

/** The kind of value a variable holds: values of another kind are not taken. */
class ValueSchema(@JvmField val type: Class<out Value>)

/** A custom variable: its schema and its value until one is set. */
class ValueDefinition(@JvmField val value: ValueSchema, @JvmField val fallback: Value)
