// Stand-in for the purchases SDK's parse options (not served): whether parsing is lenient.
package options

class ParseOptions(val lenient: Boolean)
