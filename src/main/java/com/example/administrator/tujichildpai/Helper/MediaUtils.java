/*
 * Takes or releases transient audio focus on the music stream and reports whether the system
 * granted the request.
 */
package com.example.administrator.tujichildpai.Helper;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;

public class MediaUtils {
    /**
     * Throws on construction, so the class is used only through its static method.
     */
    private MediaUtils() {

        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /** requests or abandons audio focus to mute other playback */
    @TargetApi(8)
    public static boolean muteAudioFocus(Context context, boolean bMute) {
        boolean bool = false;
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (bMute) {
            // With a null listener, no callback arrives when focus is later lost or regained.
            int result = am.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            bool = (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
        } else {
            int result = am.abandonAudioFocus(null);
            bool = (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
        }
        return bool;
    }
}
