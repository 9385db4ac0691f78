// Stand-in for a billing library's product item (renamed; not served): opaque.
package billing.product

class Item
