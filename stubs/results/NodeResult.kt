// Stand-in for a Compose node result (renamed; Compose is not rebuilt): opaque.
package results

class NodeResult
