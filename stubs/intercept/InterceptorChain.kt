// Stand-in for the image loader's interceptor chain (Coil, renamed; not to be had here): whether its placeholder was
// served from memory.
package intercept

class InterceptorChain(@JvmField val isPlaceholderCached: Boolean)
