// Stand-in for the image loader's request options (not served as a jar here): the context a mapper
// resolves resources with.
package options

import android.content.Context

class ContextHolder(val context: Context)
