package app.iap

/** A paywall action's part that is handed on when the action runs (`Url` is one). */
interface CapturePart
