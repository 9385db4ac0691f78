// Stands in for the ads SDK's topics data (renamed package z8): a topic, an encrypted topic, and the two lists.
package z8

data class d_2(val taxonomyVersion: Long, val modelVersion: Long, val topicId: Int)

data class a_2(val keyIdentifier: String, val encryptedTopic: ByteArray, val encapsulatedKey: ByteArray)

data class c_2(val topics: List<d_2>, val encryptedTopics: List<a_2>)
