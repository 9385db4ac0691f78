// Stand-in for Firebase's message serializer (renamed; not served): its instance.
package serialization

class TaskSerializer private constructor() {
    companion object {
        @JvmField
        val instance = TaskSerializer()
    }
}
