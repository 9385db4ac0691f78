package app.purchase.model

import android.net.Uri

/** Opens a URL. */
data class UrlPathAction(val uri: Uri) : PathAction()
