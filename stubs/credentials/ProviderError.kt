// androidx.credentials' provider error under the name the provider's steps give it: the c5 stand-in.
package credentials

typealias ProviderError = c5.e_2
