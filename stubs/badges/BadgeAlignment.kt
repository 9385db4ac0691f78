// The paywall components' badge alignment: the one two-way alignment enum of the components (n3_2).
package badges

typealias BadgeAlignment = app.dradenex.components.n3_2
