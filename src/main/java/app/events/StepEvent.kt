package app.events

/** What happened to a workflow step, as it is reported. */
enum class StepEvent { START }
