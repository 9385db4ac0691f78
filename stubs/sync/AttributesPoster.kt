// Stand-in for the purchases SDK's poster of subscriber attributes (renamed; not served): its request helper.
package sync

class AttributesPoster(@JvmField val helper: Any?)
