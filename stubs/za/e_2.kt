// The image loader's size (Coil) under the other renamed name the code gives it: sizing.ImageSize (a its width, b its
// height, c the original size).
package za

typealias e_2 = sizing.ImageSize
