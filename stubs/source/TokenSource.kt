// Stand-in for a Firebase token refresher's source (renamed; not served): its two fetches, which fail here.
package source

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class TokenSource {
    fun fetchPrimary(): Task<Any?> = Tasks.forException(IllegalStateException("No token service"))

    fun fetchSecondary(): Task<Any?> = Tasks.forException(IllegalStateException("No token service"))
}
