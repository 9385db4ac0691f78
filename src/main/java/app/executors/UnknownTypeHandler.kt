package app.executors

/** The stack composable under the name the component renderer calls it by: [TextLayoutUtils.handle]. */
typealias UnknownTypeHandler = TextLayoutUtils
