// Stand-in for the paywall UI library's navigation destinations (renamed; not served).
package navigation

interface Destination

interface OverlayDestination : Destination
