// Stand-ins for the purchases SDK's record and the descriptor lambda of its JSON element (renamed; not served).
package purchase.model

class Record(val value: Any?)

class IndexedLambda(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = kotlinx.serialization.json.JsonPrimitive.serializer().descriptor
}
