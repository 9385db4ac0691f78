// Stand-in for Play services' FIDO result callback (renamed; not served): completes the call's task source.
package fidoclient

import com.google.android.gms.tasks.TaskCompletionSource

class ResultCallbackStub(@JvmField val source: TaskCompletionSource<Any?>)
