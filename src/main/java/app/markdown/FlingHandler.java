/*
 * Declares a suspend-style fling step that takes a velocity and the caller's continuation.
 */
package app.markdown;

/**
 * Handles a fling as a suspend step; RetryContinuation re-enters it.
 */
public interface FlingHandler {
    Object onFling(long velocity, kotlin.coroutines.Continuation<?> continuation);
}
