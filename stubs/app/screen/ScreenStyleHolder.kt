// The paywall UI library's viewport under the renamed name the image component's state is made with.
package app.screen

typealias ScreenStyleHolder = viewport.ViewportState
