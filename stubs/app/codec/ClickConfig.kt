// Stand-in for a renamed click configuration of Compose foundation (not served as a jar): what it was made with.
package app.codec

class ClickConfig(@JvmField val kind: Int)
