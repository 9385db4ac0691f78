// Stand-in for Firebase's application-context component (renamed; not served): the context it gives.
package app.config

import android.content.Context

class ContextHolder(@JvmField val context: Context)
