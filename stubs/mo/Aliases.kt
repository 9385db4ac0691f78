// The Kotlin library's Continuation under its renamed name c_2: an alias.
package mo

typealias c_2<T> = kotlin.coroutines.Continuation<T>
