package paywall.events

/** The kind of paywall component a message is about. */
interface ComponentType
