package app.iap

/** How a web checkout's URL takes the paywall's parameters; no file names its values. */
interface ParamBehavior
