/*
 * Process-wide Registry built with kind 0, so its lock is a plain Object.
 */
package paywall.bridge;

public abstract class RegistryHolder {
    public static final Registry registry = new Registry(0);
}
