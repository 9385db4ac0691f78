// Stand-in for a library's source configuration (renamed; not served): opaque.
package sources

class SourceConfig
