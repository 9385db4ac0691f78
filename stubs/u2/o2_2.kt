// Stands in for Compose UI's ViewConfiguration (renamed): no member is read here.
package u2

interface o2_2
