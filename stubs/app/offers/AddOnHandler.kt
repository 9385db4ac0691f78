// Stand-in for the paywall UI library's add-on handler (renamed; not served): the callback a selection goes to.
package app.offers

class AddOnHandler(@JvmField val callback: Any?)
