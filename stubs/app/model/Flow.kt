// Stand-in for the paywall UI library's successful result (renamed; not served): the value it carries.
package app.model

data class Flow(val value: Any?)
