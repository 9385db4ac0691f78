// Stand-in for androidx.collection's ScatterSet (renamed; not served): its elements and metadata words.
package t

class f0_2<T>(@JvmField val b: Array<Any?>, @JvmField val a: LongArray)
