/*
 * Paywall template that can report its offering through getOffering.
 */
package app.callbacks2;

import app.dispatch.LogLevel2;

public interface OfferingSource extends PaywallTemplate {
    LogLevel2 getOffering();
}
