// Compose animation's animateColorAsState under the other renamed name the code gives it: v.y0_2.
package scroll.fling

typealias y0_2 = v.y0_2
