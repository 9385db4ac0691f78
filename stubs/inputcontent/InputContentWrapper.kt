// Stand-ins for androidx.core's input content compat (renamed; an AAR): the wrapper of a platform input content info.
package inputcontent

class InputContentWrapper(@JvmField val info: Any?)
