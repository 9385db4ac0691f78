/*
 * Reports a purchase outcome to the paywall manager's purchase listener as an error, choosing the
 * report by the kind fixed at construction. Kind 0 writes a debug line and sends a simulated
 * test-store failure; any other kind sends a user-cancellation error. Both paths return Unit and
 * skip the listener call when no listener is set.
 */
package app.purchase2;

import app.dispatch.PurchasesErrorCode;
import app.dispatch.LogLevel;
import dispatch.PurchaseErrorListener;
import app.dispatch.PurchasesError;

import kotlin.jvm.functions.Function0;

import logformat.LogFormatter;

import logging.LogConfig;
import logging.LogHandler;
import logging.PurchasesLogger;

import kotlin.Unit;

public final class PurchaseCallback implements Function0 {
    /**
     * Selects the branch in invoke. Only 0 has its own path; every other value falls to the
     * cancellation branch.
     */
    public final int kind;
    public final PaywallPurchaseManager host;

    public PurchaseCallback(PaywallPurchaseManager paywallPurchaseManager, int i) {
        this.kind = i;
        this.host = paywallPurchaseManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PaywallPurchaseManager paywallPurchaseManager = this.host;
                LogLevel logLevel = LogLevel.DEBUG;
                LogHandler logger = PurchasesLogger.getHandler();
                // The debug line is written only when the configured level compares at or below
                // DEBUG. The listener is notified either way.
                if (LogConfig.getLogLevel().compareTo(logLevel) <= 0) {
                    LogFormatter.log(logLevel, new StringBuilder("[Purchases] - "), logger,
                            "[Test store] Purchase failure simulated successfully in Test Store.");
                }
                PurchaseErrorListener l = paywallPurchaseManager.getPurchaseListener();
                if (l != null) {
                    l.onError(new PurchasesError("Simulated error successfully.", PurchasesErrorCode.TestStoreSimulatedPurchaseError));
                }
                return Unit.INSTANCE;
            default:
                PurchaseErrorListener l2 = this.host.getPurchaseListener();
                if (l2 != null) {
                    l2.onError(new PurchasesError("Purchase cancelled by user", PurchasesErrorCode.PurchaseCancelledError));
                }
                return Unit.INSTANCE;
        }
    }
}
