package variables

/** The custom variables of a checkpoint, keyed by name. */
fun convertVariables(variables: Map<*, *>): Map<String, Any?> =
    variables.entries.associate { (key, value) -> key.toString() to value }
