// Stand-in for Firebase Authentication's request options (renamed app.render.Options; not served): opaque.
package app.render

class Options
