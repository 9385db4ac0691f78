// Stand-in for Media3's loader release callback (renamed; not served).
package resources

interface ResourceHolder
