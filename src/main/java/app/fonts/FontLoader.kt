package app.fonts

/**
 * Loads the paywall's downloaded fonts; their directory sits in the context's cache directory.
 */
class FontLoader(@JvmField val context: Any?)
