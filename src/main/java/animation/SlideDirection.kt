package animation

/** The way a step's screen slides in. */
enum class SlideDirection { FORWARD, BACKWARD }
