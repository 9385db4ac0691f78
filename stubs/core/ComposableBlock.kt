// The Compose runtime's ComposableLambdaImpl under another renamed name: an alias of the n1.d_2 stand-in.
package core

typealias ComposableBlock = n1.d_2
