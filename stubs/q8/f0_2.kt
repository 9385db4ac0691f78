// commonmark's parser scanner (org.commonmark.parser.beta.Scanner, served and in the build) under the renamed name
// and compiled member names the code gives it: e hasNext, l peek, i next, j(c) next(c).
package q8

import org.commonmark.parser.beta.Scanner

class f0_2(@JvmField val scanner: Scanner) {
    fun e(): Boolean = scanner.hasNext()

    fun l(): Char = scanner.peek()

    fun i() = scanner.next()

    fun j(c: Char): Boolean = scanner.next(c)
}
