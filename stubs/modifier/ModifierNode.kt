// Compose UI's Modifier.Node under the name the code uses here: an alias of t1.q_2.
package modifier

typealias ModifierNode = t1.q_2
