// Stand-in for the native-audio plugin's media session pieces (npm sources only, they need Media3): the artwork
// update of an asset, the media session callback of the plugin, and the volume to restore after a fade.
package audio

class ArtworkUpdate(@JvmField val assetId: String)

class MediaSessionCallback(@JvmField val plugin: ee.forgr.audio.NativeAudio)

class VolumeRestore(@JvmField val volume: Float)
