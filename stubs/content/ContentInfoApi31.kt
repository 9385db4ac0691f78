// Stand-in for androidx.core's content info over the platform's (API 31; renamed; only an AAR).
package content

import android.view.ContentInfo

class ContentInfoApi31(@JvmField val info: ContentInfo)
