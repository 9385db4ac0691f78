// Stand-in for androidx.core's input content info (renamed; an AAR): the platform's info it wraps.
package contentinfo

import android.view.inputmethod.InputContentInfo as PlatformInfo

class InputContentInfo(private val info: PlatformInfo) {
    fun requestPermission() = info.requestPermission()

    fun unwrap(): Any = info

    fun getDescription(): android.content.ClipDescription = info.description

    fun getContentUri(): android.net.Uri = info.contentUri

    fun getLinkUri(): android.net.Uri? = info.linkUri
}
