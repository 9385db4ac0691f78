// Stand-in for Compose foundation's text context menu scope (renamed; Compose is not rebuilt): its items.
package menuscope

class MenuScope(@JvmField val items: collections.ItemList)
