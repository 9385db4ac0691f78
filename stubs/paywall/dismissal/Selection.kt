// Stand-in for the paywall UI library's selection (renamed; not served as a jar): the item chosen, if any.
package paywall.dismissal

class Selection(@JvmField val item: billing.product.Item?)
