// The renamed key and value pair, under the other name the audience lookup gives it.
package tokens

typealias TokenPair = tuples.TokenPair
