package com.unity3d.ads.adplayer

import android.content.Context
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.FocusRepository
import com.unity3d.ads.core.data.repository.OrientationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Returns null when recoverFullscreenDisplayEnabled is off, so callers must handle having no
 * recoverer.
 */
fun displayRecovererFactory(
    sessionRepository: SessionRepository,
    focusRepository: FocusRepository,
    sendDiagnosticEvent: SendDiagnosticEvent,
    context: Context,
    orientationRepository: OrientationRepository,
) = DisplayRecovererFactory { opportunityId: String, adObject: AdObject?, showOptions: AndroidShowOptions, scope: CoroutineScope ->
    if (!sessionRepository.getFeatureFlags().recoverFullscreenDisplayEnabled) return@DisplayRecovererFactory null

    val recoverer =
        DisplayRecoverer(
            opportunityId,
            adObject,
            sessionRepository,
            focusRepository,
            sendDiagnosticEvent,
            context,
            orientationRepository,
            showOptions
        )
    // Started before it is returned, so it is already running in the given scope when the caller
    // gets it.
    recoverer.start(scope)
    recoverer
}
