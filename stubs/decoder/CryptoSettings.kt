// Stand-in for Media3's crypto config (renamed; not served): opaque.
package decoder

class CryptoSettings
