// The paywall's video player under the name the code uses here: an alias of app.video.VideoPlayer.
package app.video

typealias TextureVideoView = VideoPlayer
