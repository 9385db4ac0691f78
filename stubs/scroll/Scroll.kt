// Stand-in for a renamed scroll event and its owner (not served): the owner's handler of an event.
package scroll

class ScrollEvent

class ScrollOwner(@JvmField val onScroll: (ScrollEvent?) -> Any?)
