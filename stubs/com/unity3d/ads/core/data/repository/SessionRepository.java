// Stand-in for the Unity Ads SDK's session repository (not served): the session's feature flags and native
// configuration.
package com.unity3d.ads.core.data.repository;

public interface SessionRepository {
    FeatureFlags getFeatureFlags();

    NativeConfiguration getNativeConfiguration();

    final class FeatureFlags {
        private final boolean recoverFullscreenDisplayEnabled;
        private final int recoverFullscreenDisplayMaxBackgroundAgeMs;
        private final boolean enableDataLibraryRequestAttributes;

        public FeatureFlags(boolean recoverFullscreenDisplayEnabled, int recoverFullscreenDisplayMaxBackgroundAgeMs,
                boolean enableDataLibraryRequestAttributes) {
            this.recoverFullscreenDisplayEnabled = recoverFullscreenDisplayEnabled;
            this.recoverFullscreenDisplayMaxBackgroundAgeMs = recoverFullscreenDisplayMaxBackgroundAgeMs;
            this.enableDataLibraryRequestAttributes = enableDataLibraryRequestAttributes;
        }

        public boolean getRecoverFullscreenDisplayEnabled() {
            return recoverFullscreenDisplayEnabled;
        }

        public int getRecoverFullscreenDisplayMaxBackgroundAgeMs() {
            return recoverFullscreenDisplayMaxBackgroundAgeMs;
        }

        public boolean getEnableDataLibraryRequestAttributes() {
            return enableDataLibraryRequestAttributes;
        }
    }

    final class NativeConfiguration {
        private final int overwriteIntentFlagActivity;
        private final FeatureFlags featureFlags;

        public NativeConfiguration(int overwriteIntentFlagActivity, FeatureFlags featureFlags) {
            this.overwriteIntentFlagActivity = overwriteIntentFlagActivity;
            this.featureFlags = featureFlags;
        }

        public FeatureFlags getFeatureFlags() {
            return featureFlags;
        }

        public int getOverwriteIntentFlagActivity() {
            return overwriteIntentFlagActivity;
        }
    }
}
