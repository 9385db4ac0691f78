package app.billing

/**
 * TextCase's companion.
 */
class OverlayState
