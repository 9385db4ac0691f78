// Compose runtime's SaverScope under its renamed name (Compose is not rebuilt): what savers are handed; no member is
// called here.
package q1

interface c_2
