// Compose UI's IntSize boxed, under the other name the code gives it: the stand-in r3.l.
package r3

typealias PackedValue = l
