// Stand-ins for the Unity Ads SDK's focus, orientation, diagnostic-event and mediation repositories (not served): the
// focused activity as a flow, the resumed activity's orientation as a state; nothing else is gathered.
package com.unity3d.ads.core.data.repository

import android.app.Activity
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface FocusRepository {
    val focusState: Flow<FocusState>
}

sealed class FocusState {
    class Focused(val activity: WeakReference<Activity>) : FocusState()

    object Unfocused : FocusState()
}

interface OrientationRepository {
    val resumedActivityOrientation: StateFlow<Int>
}

/** The SDK's diagnostic events and mediation details: nothing is gathered here. */
class AndroidDiagnosticEventRepository {
    companion object {
        fun b(self: AndroidDiagnosticEventRepository): Any = Unit
    }
}

class AndroidMediationRepository {
    companion object {
        fun a(self: AndroidMediationRepository): Any = Unit
    }
}
