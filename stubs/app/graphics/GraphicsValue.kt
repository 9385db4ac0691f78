// Stand-in for a Compose graphics value under a renamed name (not served as a jar): a plain value.
package app.graphics

class GraphicsValue
