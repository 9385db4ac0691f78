// Stand-in for the emoji library's emoji span (renamed; not served): a span that a delete around the cursor removes whole.
package app.spans

open class VariantPayload
