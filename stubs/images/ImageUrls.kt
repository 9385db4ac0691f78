// The paywall UI library's image task (renamed), under the name the paywall's image preloading gives it.
package images

typealias ImageUrls = il.u3_2
