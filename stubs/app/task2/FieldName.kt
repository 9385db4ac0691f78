// Stand-in for a renamed merged holder of several libraries (not served): the Firebase app name it carries, and
// Media3's encryption pattern holder (the pattern and the codec crypto info it is set on); as kind 1, Media3's WebVTT
// parser (no subtitles are parsed here).
package app.task2

class FieldName(@JvmField val kind: Int) : g8.i_2 {
    @JvmField var appName: String? = null
    /** The splash screen's view (view). */
    @JvmField var splashView: android.view.View? = null
    @JvmField var pattern: Any? = null
    @JvmField var cryptoInfo: Any? = null

    fun view(): android.view.View = splashView!!

    override fun h(data: ByteArray, offset: Int, length: Int, output: p6.i_2) {}
}
