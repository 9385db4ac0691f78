package app.audio

import android.media.MediaPlayer
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class AudioSeekTaskTest {
    private fun preparedPlayer(): MediaPlayer {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://localhost/a.mp3"), ShadowMediaPlayer.MediaInfo(10_000, 0))
        return MediaPlayer().apply {
            setDataSource("https://localhost/a.mp3")
            prepare()
        }
    }

    @Test
    fun seeksOnlyALoneTrackInAPlayableState() {
        val chain = AudioChain()
        val track = AudioTrack(preparedPlayer(), 3)
        chain.tracks += track
        AudioSeekTask(chain, 1.9999).run()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1_999, track.player.currentPosition)

        track.state = 2
        AudioSeekTask(chain, 5.0).run()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1_999, track.player.currentPosition)

        track.state = 6
        chain.tracks += AudioTrack(preparedPlayer(), 6)
        AudioSeekTask(chain, 5.0).run()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1_999, track.player.currentPosition)
    }
}
