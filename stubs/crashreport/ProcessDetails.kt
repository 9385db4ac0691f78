// Stand-ins for Firebase Crashlytics' report model of a process (CrashlyticsReport's ProcessDetails, its AutoValue
// implementation and builder, renamed crashreport.*; not served): the builder refuses to build until the caller has
// marked pid, importance and defaultProcess as set (bits 1, 2 and 4 of setFlags) and given a process name.
package crashreport

abstract class ProcessDetails {
    abstract val processName: String
    abstract val pid: Int
    abstract val importance: Int
    abstract val defaultProcess: Boolean
}

/**
 * No value equality here, unlike AutoValue's generated equals and hashCode.
 */
class AutoProcessDetails(
    override val processName: String,
    override val pid: Int,
    override val importance: Int,
    override val defaultProcess: Boolean,
) : ProcessDetails() {
    override fun toString(): String =
        "ProcessDetails{processName=$processName, pid=$pid, importance=$importance, defaultProcess=$defaultProcess}"
}

class ProcessDetailsBuilder {
    var processName: String? = null
    var pid: Int = 0
    var importance: Int = 0
    var defaultProcess: Boolean = false
    /**
     * Only the caller sets these bits; an AutoValue builder's setters set them themselves.
     */
    var setFlags: Byte = 0

    fun build(): ProcessDetails {
        val name = processName
        if (setFlags.toInt() != 7 || name == null) {
            val missing = buildList {
                if (name == null) add("processName")
                if (setFlags.toInt() and 1 == 0) add("pid")
                if (setFlags.toInt() and 2 == 0) add("importance")
                if (setFlags.toInt() and 4 == 0) add("defaultProcess")
            }
            throw IllegalStateException("Missing required properties: " + missing.joinToString(" "))
        }
        return AutoProcessDetails(name, pid, importance, defaultProcess)
    }
}
