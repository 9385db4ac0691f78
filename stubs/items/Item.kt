// Stand-in for a renamed list element type (not served): opaque.
package items

interface Item
