package audio;

import android.content.Context;
import android.media.AudioManager;

import player.AudioFocusListener;

/**
 * Asks for the audio focus for music playback and keeps what it needs to give it back.
 */
public class AudioFocusHelper {
    public final AudioManager audioManager;
    public final AudioFocusListener focusListener = new AudioFocusListener();

    public AudioFocusHelper(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public boolean request() {
        return audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }
}
