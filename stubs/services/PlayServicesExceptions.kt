// Stand-ins for Play services' availability exceptions (not served).
package services

class PlayServicesMissingException(message: String?) : Exception(message)

/**
 * Holds only a message here; Play services' repairable exception also carries a status code and an
 * intent that repairs it.
 */
class PlayServicesRepairableException(message: String?) : Exception(message)
