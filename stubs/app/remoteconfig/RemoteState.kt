// The Compose runtime's mutable state under the names the code gives it (renamed package): the stand-in d1.c1_2.
package app.remoteconfig

typealias RemoteState = d1.c1_2<Any?>

typealias RemoteValue = d1.c1_2<Any?>

typealias MutableState<T> = d1.c1_2<T>
