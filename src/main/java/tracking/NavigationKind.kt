package tracking

/** How a workflow step was reached. */
enum class NavigationKind { FORWARD, BACK }
