// Stand-in for the purchases SDK's customer-center path type (renamed `purchase.model.b0_2`; not served): the
// constants its callers switch over.
package app.purchase.model;

public enum RecoveryType {
    MISSING_PURCHASE,
    CUSTOM_URL,
    CUSTOM_ACTION,
    UNKNOWN,
    CANCEL,
    REFUND_REQUEST,
    CHANGE_PLANS
}
