package player;

import android.media.AudioManager;

/**
 * The player gives way when another app takes the audio focus: playback pauses.
 */
public class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    @Override
    public void onAudioFocusChange(int focusChange) {
        PlayerManager manager = PlayerManager.getInstance();
        if (focusChange <= AudioManager.AUDIOFOCUS_LOSS && manager.playing) {
            manager.togglePlay();
        }
    }
}
