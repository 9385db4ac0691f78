// The image loader's event listener (Coil) under the other renamed name the code gives it: na.b_2.
package loader

typealias ImageEventListener = na.b_2
