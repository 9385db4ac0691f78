// Stand-in for zip4j's unzip parameters (renamed; not served): opaque.
package app.ads.support

class UnzipParameters
