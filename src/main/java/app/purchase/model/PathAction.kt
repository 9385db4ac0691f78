/*
 * Base of the path actions; missingPurchase and cancel are shared instances, and since equals is
 * not overridden they compare by identity.
 */
package app.purchase.model

/** What a path button does once its survey, if any, is answered. */
open class PathAction {
    companion object {
        @JvmField val missingPurchase = PathAction()
        @JvmField val cancel = PathAction()
    }
}
