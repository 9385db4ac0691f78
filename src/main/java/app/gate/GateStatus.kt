package app.gate

/** Whether a step is gated: blocked, passed, or not gated at all. */
enum class GateStatus { BLOCKED, PASSED, NOT_GATED }
