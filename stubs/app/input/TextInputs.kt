// Compose's platform text input under the names the code gives them (not to be had here): a session with its input
// service and current input, the value and options an input starts with, and the input that runs.
package app.input

import java.util.concurrent.atomic.AtomicReference

class InputValue

class InputOptions

interface InputService {
    fun start(value: InputValue, options: InputOptions, callbacks: Any?, region: Any?)

    /** Ends the input that runs (no keyboard is shown here, so nothing to hide). */
    fun stop() {}
}

class InputSession(@JvmField val service: InputService) {
    @JvmField val current = AtomicReference<Any?>(null)
}

class ActiveInput(@JvmField val session: InputSession, @JvmField val service: InputService)
