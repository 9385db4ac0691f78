// Stand-in for the Unity Ads SDK's session repository (not served): the session's feature flags and native
// configuration.
package com.unity3d.ads.core.data.repository;

public interface SessionRepository {
    FeatureFlags getFeatureFlags();

    NativeConfiguration getNativeConfiguration();

    final class FeatureFlags {
        private final boolean recoverFullscreenDisplayEnabled;
        private final int recoverFullscreenDisplayMaxBackgroundAgeMs;

        public FeatureFlags(boolean recoverFullscreenDisplayEnabled, int recoverFullscreenDisplayMaxBackgroundAgeMs) {
            this.recoverFullscreenDisplayEnabled = recoverFullscreenDisplayEnabled;
            this.recoverFullscreenDisplayMaxBackgroundAgeMs = recoverFullscreenDisplayMaxBackgroundAgeMs;
        }

        public boolean getRecoverFullscreenDisplayEnabled() {
            return recoverFullscreenDisplayEnabled;
        }

        public int getRecoverFullscreenDisplayMaxBackgroundAgeMs() {
            return recoverFullscreenDisplayMaxBackgroundAgeMs;
        }
    }

    final class NativeConfiguration {
        private final int overwriteIntentFlagActivity;

        public NativeConfiguration(int overwriteIntentFlagActivity) {
            this.overwriteIntentFlagActivity = overwriteIntentFlagActivity;
        }

        public int getOverwriteIntentFlagActivity() {
            return overwriteIntentFlagActivity;
        }
    }
}
