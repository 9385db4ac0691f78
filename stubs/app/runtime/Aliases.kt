// The Compose runtime's Composer (ComposeWriter) and its helpers (ComposeHelpers) under the renamed names the code
// uses here: aliases of the stand-ins in d1.
package app.runtime

typealias ComposeWriter = d1.i0_2

typealias ComposeHelpers = d1.h_2
