// Stand-in for the purchases SDK's cached value (renamed; not served): the value.
package app.checkpoint

class d1_2(@JvmField val a: Any)
