// Stand-in for a renamed view that receives content (not served).
package editor

open class ReceivingView(context: android.content.Context) : android.view.View(context)
