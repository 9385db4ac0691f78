// Stand-ins for the purchases SDK's purchase callbacks (renamed; not served): a_2 is told of a transaction and its
// error; b_2 is only handed on.
package cl

fun interface a_2 {
    fun a(transaction: dl.m0_2, error: kj.q_2)
}

interface b_2
