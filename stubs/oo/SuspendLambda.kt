// The Kotlin runtime's suspend-lambda base under the renamed name the code uses: the stand-in coroutines.SuspendBody.
package oo

typealias i_2 = coroutines.SuspendBody
