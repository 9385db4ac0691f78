// Stand-in for the paywall UI library's variable conversion (not served): a config variable as the trigger evaluator
// compares it: text, numbers and booleans as they are, anything else as its text.
package app.conversion

fun toVariableValue(value: Any?): Any? = when (value) {
    null, is String, is Number, is Boolean -> value
    else -> value.toString()
}
