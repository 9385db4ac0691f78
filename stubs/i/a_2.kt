// Stand-in for androidx.activity's ActivityResultContract.SynchronousResult (only an AAR), renamed: a result known
// without launching anything.
package i

class a_2(@JvmField val a: Any?)
