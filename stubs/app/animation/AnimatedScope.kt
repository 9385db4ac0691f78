// Compose animation's AnimatedContentScope under a renamed name: an alias of the stand-in.
package app.animation

typealias AnimatedScope = androidx.compose.animation.AnimatedContentScope
