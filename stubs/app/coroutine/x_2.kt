// Stand-in for androidx.sqlite's open-helper callback (renamed; only an AAR): the schema version it opens with.
package app.coroutine

abstract class x_2(@JvmField val version: Int)
