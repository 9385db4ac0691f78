// Compose UI's layout node, depth-sorted set and invalidation kind under the names the merged holder gives them (the
// node and set are t2's stand-ins).
package app.scheduling

typealias ScheduledTask = t2.f0_2

typealias TaskSet = t2.y1_2

enum class TaskState { Lookahead, Measure, LookaheadPlacement, Placement }
