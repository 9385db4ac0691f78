package app.config

/**
 * The kind of entry a copied cache state names in place of its dispatcher.
 */
interface EntryKind
