// The paywall UI library's sticky footer component style (renamed; not served as a jar): the stack style it shows.
package app.screen

class TouchMoveEvent(@JvmField val overrides: StyleOverrides)
