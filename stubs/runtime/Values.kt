// Compose runtime's state holders under the names the paywall lambdas use.
package runtime

typealias ReadableValue<T> = androidx.compose.runtime.State<T>

typealias MutableValue<T> = androidx.compose.runtime.MutableState<T>

typealias IntValue = androidx.compose.runtime.MutableIntState
