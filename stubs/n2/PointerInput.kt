// Compose UI's pointer-input scope under a renamed name (not to be had here): a scope of a node's pointer
// events, which only the gesture detectors read; none comes here.
package n2

interface z_2
