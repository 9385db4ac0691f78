// Stand-in for Play services' FIDO credential options (renamed; not served): opaque.
package fidooptions

class CredentialOptions
