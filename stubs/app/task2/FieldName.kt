// Stand-in for a renamed merged holder of several libraries (not served): the Firebase app name it carries.
package app.task2

class FieldName(@JvmField val kind: Int) {
    @JvmField var appName: String? = null
}
