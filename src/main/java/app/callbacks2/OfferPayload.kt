package app.callbacks2

/** What an earlier load of the paywall gave (no file reads a member of it). */
class OfferPayload
