/*
 * Enum of result keys; PAYWALL_RESULT exposes the string paywall_result through getResultKey.
 */
package paywall.bridge;

public enum ResultKey {
    PAYWALL_RESULT("paywall_result");

    private final String key;

    ResultKey(String key) {
        this.key = key;
    }

    public final String getResultKey() {
        return key;
    }
}
