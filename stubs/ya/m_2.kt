// Stands in for the image loader's "null request data" error (Coil, renamed): the cause of an error with no data.
package ya

/**
 * Not a Throwable, unlike Coil's NullRequestDataException.
 */
class m_2
