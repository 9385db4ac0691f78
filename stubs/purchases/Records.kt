// Stand-ins for the purchases SDK's hybrid records (not served): a customer, an offering, the offerings (all by
// id, and the current one).
package purchases

class CustomerRecord(val appUserId: String)

class OfferingData(val identifier: String)

class OfferingGroup(val all: Map<String, OfferingData>, val current: OfferingData?)
