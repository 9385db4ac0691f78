/*
 * Immutable value whose equality, hashing and text form all depend on both flags. The no-argument
 * constructor gives enabled and not loading.
 */
package app.button;

import app.coroutine.ExceptionMessageBuilder;

/**
 * Enabled and loading state of the settings button.
 */
public final class SettingsButtonConfig {
    public final boolean enabled;
    public final boolean loading;

    public SettingsButtonConfig() {
        this(true, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsButtonConfig)) {
            return false;
        }
        SettingsButtonConfig config = (SettingsButtonConfig) other;
        if (this.enabled != config.enabled) {
            return false;
        }
        return this.loading == config.loading;
    }

    @Override
    public final int hashCode() {
        // Weighting enabled by 31 makes swapped flags hash differently: (true, false) gives
        // 1231*31+1237 = 39398.
        int result = Boolean.hashCode(this.enabled) * 31;
        return Boolean.hashCode(this.loading) + result;
    }

    @Override
    public final String toString() {
        // Builds text beginning "SettingsButtonConfig(enabled=true, loading=";
        // ExceptionMessageBuilder finishes it with the loading value and a closing parenthesis.
        return ExceptionMessageBuilder.appendLast(new StringBuilder("SettingsButtonConfig(enabled=").append(this.enabled).append(", loading="), this.loading, ')');
    }

    public SettingsButtonConfig(boolean enabled, boolean loading) {
        this.enabled = enabled;
        this.loading = loading;
    }
}
