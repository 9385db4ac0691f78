// Compose foundation's scroll state as the scrollbar reads it (renamed; not to be had here): opaque.
package scroll.fling

class FlingScroller
