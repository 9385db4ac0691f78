// Stands in for WorkManager's Data (renamed; an AAR): only its log tag is named.
package workdata

object WorkData {
    const val TAG = "WorkData"
}
