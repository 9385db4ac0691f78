// Stands in for a crash reporter's callback (renamed; not served): told when a batch of report files has been handled.
package reporting

interface FileBatchCallback {
    fun removeItems(list: ArrayList<*>, completed: Boolean)
}
