// Stand-in for androidx.core's content info compat (renamed; an AAR): the platform ContentInfo and its parts.
package app.compat

import android.content.ClipData
import android.view.ContentInfo

interface ContentInfoSource {
    fun getContentInfo(): ContentInfo

    fun getClip2(): ClipData?

    fun getFlags2(): Int

    fun getSource2(): Int
}
