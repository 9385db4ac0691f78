package app.paywallutil

/** Why a paywall closed: the paywall UI library's dismiss reason, which the screen contract calls its presentation mode. */
typealias CloseReason = options.PresentationMode
