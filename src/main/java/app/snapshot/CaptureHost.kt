package app.snapshot

import android.view.Window
import org.json.JSONObject

/** The window a snapshotter is attached to and where its events for the page go. */
data class CaptureHost(val window: Window, val events: (JSONObject) -> Unit)
