// Compose UI's boxed Color (x_2) under the renamed name the code uses here: an alias of a2.x_2.
package app.render

typealias x_2 = a2.x_2
