package app.screen

/** A navigation a paywall component asks for (`NavigateToAction` is one). */
interface NavigationEvent
