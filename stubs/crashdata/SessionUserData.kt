// Stand-in for Firebase Crashlytics' user metadata of a session (renamed; not served): its store and user id.
package crashdata

import java.util.concurrent.atomic.AtomicMarkableReference

class SessionUserData(@JvmField val metadataStore: Any?) {
    @JvmField val userId = AtomicMarkableReference<String?>(null, false)
}
