// The paywall UI library's content holder of a root component (renamed; not served as a jar): opaque.
package app.holder

interface ContentHolder
