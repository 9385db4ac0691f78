/*
 * Turns a Boolean draw result for a web image into a reply. The two secondary constructors differ
 * only in argument order, and that order picks the mode.
 */
package app.snapshot

import org.json.JSONObject

internal class ImageDrawCallback private constructor(
    private val mode: Int,
    private val callback: (JSONObject) -> Unit,
    private val host: NativeUISession,
    private val url: String?,
) : (Any?) -> Unit {
    /** 绘制成功时回传空 JSON，否则向运行时报告图片未绘制。 */
    constructor(callback: (JSONObject) -> Unit, host: NativeUISession, url: String?) : this(1, callback, host, url)

    /** 绘制成功时记录该 URL 并设为待处理令牌，随后回传空 JSON。 */
    constructor(host: NativeUISession, url: String?, callback: (JSONObject) -> Unit) : this(0, callback, host, url)

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                if (p1 as Boolean) {
                    // url!! throws if a success arrives with a null url, so mode 0 needs a
                    // non-null url.
                    host.hiddenViews.add(url!!)
                    host.pendingToken = url
                }
                // In mode 0, the empty reply goes out whether or not the draw succeeded; only mode
                // 1 reports a failure to the runtime.
                callback(JSONObject())
            }
            1 -> {
                val enabled = p1 as Boolean
                if (enabled) {
                    callback(JSONObject())
                } else {
                    host.sendToRuntime(url, "Web image did not draw", JSONObject())
                }
            }
        }
    }
}
