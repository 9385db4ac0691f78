// Stand-ins for the purchases SDK's content query and its offer models (renamed; not served): plain holders.
package purchase.model

class Query

class OfferDetails

class Placement

class Offer(@JvmField val details: OfferDetails?)
