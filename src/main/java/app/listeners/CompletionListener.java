/*
 * Completion callback pair: onError receives a PurchasesError, onSuccess receives a LogSink.
 */
package app.listeners;

import app.dispatch.LogSink;
import app.dispatch.PurchasesError;

public interface CompletionListener {
    void onError(PurchasesError error);

    void onSuccess(LogSink logSink);
}
