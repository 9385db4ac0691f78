package paywall

import app.dispatch.EntitlementInfo

/** An entitlement obtained on a checkpoint. */
class ObtainedEntitlement(@JvmField val info: EntitlementInfo)
