/*
 * Plays and stops the alarm sound through one MediaPlayer held in mediaPlayer. setRingtone sets
 * the music stream volume, releases any current player, then either plays a raw resource whose id
 * is stored in path, or for RingtoneType.Music prepares the file at path asynchronously; both
 * loop. If any step throws, playDefaultRingtone falls back to the bundled sweet_alarm resource.
 */
package com.peldetor.mun.my_alarm_application.services

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import com.lorvirio.constant.enums.RingtoneType
import com.lorvirio.database.model.Ringtone
import com.peldetor.mun.my_alarm_application.R
import com.peldetor.mun.my_alarm_application.services.interfaces.IRingtoneService

class RingtoneService(val context: Context) : IRingtoneService {
    /**
     * Null whenever nothing is loaded; each play path sets it and cancelRingtone clears it.
     */
    private var mediaPlayer: MediaPlayer? = null
    val TAG = "RingtoneService"

    @SuppressLint("ServiceCast")
    override fun setRingtone(ringtone: Ringtone) {

        // Set ringtone volume
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // ringtone.volume is a stream index and must lie within 0 to the music stream's maximum;
        // flag 0 shows no volume UI.
        audioManager.setStreamVolume(
            AudioManager.STREAM_MUSIC, ringtone.volume,
            0
        )

        // Play ringtone
        cancelRingtone()
        if (ringtone.type != RingtoneType.Music) {
            try {
                // cancelRingtone just cleared mediaPlayer, so a new player is created every time.
                // path is parsed as a resource id, as NormalRepository stores it; a non-numeric
                // path throws NumberFormatException and falls to the default sound.
                if (mediaPlayer == null) {
                    mediaPlayer =
                        MediaPlayer.create(context, ringtone.path.toInt())
                }
                // MediaPlayer.create returns null on failure, and the safe call then skips
                // playback without throwing.
                mediaPlayer?.apply {
                    isLooping = true
                    setVolume(100f, 100f)
                    start()
                }
            } catch (e: Exception) {
                playDefaultRingtone()
            }
        } else {
            try {
                if (mediaPlayer == null) {
                    mediaPlayer =
                        MediaPlayer()
                }

                mediaPlayer?.setDataSource(ringtone.path)
                mediaPlayer?.let {
                    // prepareAsync returns at once and playback starts in the listener, so
                    // setRingtone returns before sound begins.
                    it.prepareAsync()
                    it.setOnPreparedListener {
                        it.isLooping = true
                        it.setVolume(100f, 100f)
                        it.start()
                    }
                }
            } catch (e: Exception) {
                playDefaultRingtone()
            }
        }
    }

    /**
     * Releases whatever player the failed attempt left in mediaPlayer before loading the default
     * sound.
     */
    private fun playDefaultRingtone() {
        cancelRingtone()
        if (mediaPlayer == null) {
            mediaPlayer =
                MediaPlayer.create(context, R.raw.sweet_alarm)
        }
        mediaPlayer?.apply {
            isLooping = true
            setVolume(100f, 100f)
            start()
        }
    }

    override fun cancelRingtone() {
        // Does nothing when no player is held, so repeated calls are fine. Once released, the
        // player cannot be reused. Only a playing player is stopped; one still idle can't be.
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) mediaPlayer!!.stop()
            mediaPlayer!!.reset()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
    }
}
