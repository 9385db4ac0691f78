package app.downloadmodel

import org.json.JSONObject

/** What a download asks for: the url, the file it is written to, the HTTP method and headers. */
data class DownloadRequest(val url: String, val path: String, val method: String, val headers: JSONObject?)
