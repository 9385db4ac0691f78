// Stand-in for a renamed Compose UI holder (not served as a jar) of the callback that its disposal runs.
package app.platform

class ResultHolder(@JvmField val callback: () -> Unit)
