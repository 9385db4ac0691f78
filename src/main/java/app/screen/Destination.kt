package app.screen

/** Where a paywall navigation event leads (`UrlDestination` is one). */
interface Destination
