// The paywall UI library's workflow content slot (renamed; not served as a jar): opaque.
package app.content

interface ContentSlot
