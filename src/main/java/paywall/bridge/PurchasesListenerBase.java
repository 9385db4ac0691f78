/*
 * Abstract base that implements PurchasesListener without adding members.
 */
package paywall.bridge;

import paywall.PurchasesListener;

public abstract class PurchasesListenerBase implements PurchasesListener {
}
