// Stand-in for the purchases SDK's web purchase redemption link (renamed; not served): its token.
package redemption

class RedemptionLink(@JvmField val redemptionToken: String)
