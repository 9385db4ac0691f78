// Stand-in for Datatransport's priority (renamed; not served).
package app.priority

enum class TransportPriority { DEFAULT, VERY_LOW, HIGHEST }
