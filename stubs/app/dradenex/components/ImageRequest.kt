// The image component's override under the renamed name its state reads (an alias of app.dradenex.style.ComponentStyle).
package app.dradenex.components

typealias ImageRequest = app.dradenex.style.ComponentStyle
