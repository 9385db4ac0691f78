// kotlinx.coroutines' Flow under the renamed name the code uses: an alias of the real type.
package app.flow

typealias SampleFlow = kotlinx.coroutines.flow.Flow<Any?>
