package app.snapshot

/** Undoes what a session installed on its window (its touch interception and snapshot observer). */
typealias InteractionCleanup = () -> Unit
