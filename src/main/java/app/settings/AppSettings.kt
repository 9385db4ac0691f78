/*
 * A plain mutable holder with no checks or locking: every field but offeringsParser starts null,
 * and each is set and read from outside.
 */
package app.settings

/**
 * Shared settings: the parser that turns one stored event line into an event, and the app instance and session
 * that providers hand out; also a holder that other merged steps keep a state or a queue in.
 */
class AppSettings(
    @JvmField var eventParser: Any? = null,
) {
    /** The app instance and the session that the injected providers hand out. */
    @JvmField var account: Any? = null

    @JvmField var session: Any? = null

    /** The purchases configuration (its store, an app.logging.AppConfig) and what builds offerings from the backend's answer. */
    @JvmField var storeConfig: Any? = null

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var offeringsParser: OfferingsParser

    /** Whether a touch gesture goes to the view (a pointer interop filter's state). */
    @JvmField var dispatchState: app.input.DispatchState? = null

    /** What a data store's completion callback ends (its queue of updates). */
    @JvmField var payload: Any? = null
}
