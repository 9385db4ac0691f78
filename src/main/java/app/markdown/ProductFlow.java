/*
 * Declares two suspend-style steps of a product flow, each taking the caller's continuation.
 */
package app.markdown;

/**
 * A product flow with two suspend steps; DelegatingContinuation and DelegatingContinuationB re-enter them.
 */
public interface ProductFlow {
    Object resumeFirst(kotlin.coroutines.Continuation<?> continuation);

    Object resumeSecond(kotlin.coroutines.Continuation<?> continuation);
}
