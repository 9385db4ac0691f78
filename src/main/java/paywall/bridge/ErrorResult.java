/*
 * ConditionalModifier result carrying an error message together with a Descriptor of error
 * details.
 */
package paywall.bridge;

import app.dispatch.Descriptor;
import sl.ConditionalModifier;

public final class ErrorResult extends ConditionalModifier {
    public final String  errorMessage;
    public final Descriptor errorInfo;

    public ErrorResult(String errorMessage, Descriptor errorInfo) {
        this.errorMessage = errorMessage;
        this.errorInfo    = errorInfo;
    }
}
