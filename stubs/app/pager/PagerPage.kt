// Stand-in for a Compose or paywall UI library value (renamed; not served) that only composables that draw nothing here take: opaque.
package app.pager

class PagerPage
