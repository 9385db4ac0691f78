// Stands in for Compose foundation's default fling behaviour (renamed; not served as a jar): it keeps the decay it
// is made with; nothing here animates a fling.
package w

class u_2(val decay: k.g0_2)
