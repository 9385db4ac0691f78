// The image loader's request options (Coil) under the other renamed name the code gives them: app.render.ImageOptions.
package ya

typealias n_2 = app.render.ImageOptions
