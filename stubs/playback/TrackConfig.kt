// Stand-in for Media3's track configuration (renamed; only an AAR): opaque.
package playback

class TrackConfig
