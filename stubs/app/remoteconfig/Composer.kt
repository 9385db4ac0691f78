// The Compose runtime's Composer (Composer, i0_2), mutable state (c1_2) and state (t2_2) under the renamed names the
// code uses: aliases of the stand-ins in d1.
package app.remoteconfig

typealias Composer = d1.i0_2

typealias i0_2 = d1.i0_2

typealias c1_2 = d1.c1_2<Any?>

typealias t2_2<T> = d1.c1_2<T>
