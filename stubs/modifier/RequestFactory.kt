// Stand-in for the image loader's painter (Coil, renamed; not to be had here): its lazily made request state.
package modifier

class RequestFactory(@JvmField val lazyRequestState: state.ValueCell)
