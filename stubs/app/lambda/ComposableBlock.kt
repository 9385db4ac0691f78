// The Compose runtime's ComposableLambdaImpl under the renamed name the code uses here: an alias of n1.d_2.
package app.lambda

typealias ComposableBlock = n1.d_2
