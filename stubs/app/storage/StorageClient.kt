// Stand-in for a Firebase component made from the application context (renamed; not served).
package app.storage

import android.content.Context

class StorageClient(@JvmField val context: Context)
