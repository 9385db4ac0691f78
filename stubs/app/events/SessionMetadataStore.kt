// Stand-in for Firebase Crashlytics' metadata store (renamed; not served): a session's user id, custom keys and
// rollouts as small JSON files in the session's folder of its file store.
package app.events

import android.util.Log
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.nio.charset.Charset

class SessionMetadataStore(@JvmField val fileStore: FileStore) {
    /** The folders of the sessions' files. */
    class FileStore(private val root: File) {
        fun getSessionFile(sessionId: String?, name: String): File = File(File(root, "sessions/$sessionId"), name).also { it.parentFile?.mkdirs() }
    }

    fun writeUserId(sessionId: String?, userId: String?) {
        // A failed user-id write is logged here with the key/value message, unlike Crashlytics,
        // which logs "Error serializing user metadata." for it; either way the file is deleted.
        write(fileStore.getSessionFile(sessionId, "user-data"), JSONObject().put("userId", userId).toString())
    }

    fun writeKeys(sessionId: String?, keys: Map<*, *>, isInternal: Boolean) {
        val json = JSONObject()
        keys.forEach { (key, value) -> json.put(key.toString(), value) }
        write(fileStore.getSessionFile(sessionId, if (isInternal) "internal-keys" else "keys"), json.toString())
    }

    private fun write(file: File, text: String) {
        try {
            file.writeText(text, CHARSET)
        } catch (e: Exception) {
            Log.w("FirebaseCrashlytics", "Error serializing key/value metadata.", e)
            deleteFile(file)
        }
    }

    companion object {
        @JvmField val CHARSET: Charset = Charsets.UTF_8

        @JvmStatic
        fun serializeRollouts(rollouts: List<*>): String =
            JSONObject().put("rolloutsState", JSONArray(rollouts.map { it.toString() })).toString()

        @JvmStatic
        fun deleteWithMessage(file: File, message: String) {
            if (file.exists() && file.delete()) Log.i("FirebaseCrashlytics", "Deleted corrupt file: ${file.absolutePath}\nReason: $message")
        }

        @JvmStatic
        fun deleteFile(file: File) {
            if (file.exists()) file.delete()
        }
    }
}
