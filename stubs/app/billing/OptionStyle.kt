// Stand-in for the paywall UI library's style of a package option (renamed; not served): whether it is selected.
package app.billing

class OptionStyle(val selected: Boolean)
