/*
 * Immutable loading preload state whose identity is only its preloadRequested flag; equals,
 * hashCode and toString all derive from that one boolean.
 */
package app.callbacks2;

import app.coroutine.ExceptionMessageBuilder;

public final class LoadingState implements PreloadState {
    public final boolean preloadRequested;

    public LoadingState(boolean preloadRequested) {
        this.preloadRequested = preloadRequested;
    }

    @Override
    public final boolean isPreloadRequested() {
        return this.preloadRequested;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal to itself or to another LoadingState with the same flag; an UnavailableState with
        // the same flag is still unequal.
        if (this != other) {
            if (other instanceof LoadingState) {
                LoadingState that = (LoadingState) other;
                if (this.preloadRequested == that.preloadRequested) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.preloadRequested);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Loading(preloadRequested=");
        return ExceptionMessageBuilder.appendLast(sb, this.preloadRequested, ')');
    }
}
