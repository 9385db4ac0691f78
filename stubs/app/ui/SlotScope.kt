// Stands in for Material's slot scope (renamed; not served as a jar) that a slot's content is called in: opaque.
package app.ui

class SlotScope
