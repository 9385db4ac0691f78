// Stand-in for a renamed click of a text classifier's remote action (Compose is not rebuilt): the action.
package actions

class RemoteActionClick(@JvmField val action: android.app.RemoteAction, @JvmField val kind: Int)
