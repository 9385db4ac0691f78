// The paywall UI library's dismiss reason under the renamed names the code uses: aliases of options.PresentationMode.
package tl

typealias DismissReason = options.PresentationMode

typealias u_2 = options.PresentationMode
