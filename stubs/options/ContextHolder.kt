// The image loader's request options (Coil) under the other renamed name the code gives them: app.render.ImageOptions
// (the context a mapper resolves resources with).
package options

typealias ContextHolder = app.render.ImageOptions
