// Stands in for Compose UI's text layout result under its renamed name (opaque here).
package e3

class k0_2
