// Stand-in for kotlinx.coroutines' completable result under a renamed name: H completes it with a value.
package hp

interface t_2 {
    fun H(value: Any?)
}
