package player;

import android.net.Uri;
import android.util.Log;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import api.ApiConstants;

import audio.AudioFocusHelper;

import com.tb.vanced.hook.MyApplication;
import com.tb.vanced.hook.model.CardData;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import playback.PlayerStateListener;

/**
 * The app's player: the playlist, the current card, the play mode and repeat, and the media3
 * player that holds the current card's media item. Listeners are told of each change.
 */
public class PlayerManager {
    private static final PlayerManager INSTANCE = new PlayerManager();

    /** Play mode: 0 single, 1 shuffle, 2 cycle. */
    public int loopMode = 2;
    public boolean repeat;
    public boolean playing;
    public CardData currentCard;
    public final List<CardData> playlist = new ArrayList<>();
    /** Seconds left on the sleep timer; 0 when none runs. */
    public int countdownValue;
    public ExoPlayer player;
    public AudioFocusHelper audioFocusHelper;
    private final List<PlayerStateListener> listeners = new ArrayList<>();
    private final List<CardData> shuffleHistory = new ArrayList<>();
    private final Random random = new Random();

    public static PlayerManager getInstance() {
        return INSTANCE;
    }

    /** Builds the player once, on the main thread. */
    public static void init() {
        if (INSTANCE.player == null) {
            INSTANCE.player = new ExoPlayer.Builder(MyApplication.getAppContext()).build();
            INSTANCE.player.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    if (state == Player.STATE_ENDED) {
                        INSTANCE.onTrackEnded();
                    }
                }

                @Override
                public void onPlayerError(androidx.media3.common.PlaybackException error) {
                    Log.w("mixtube", "playback error: " + error.getMessage());
                    INSTANCE.playing = false;
                    INSTANCE.changed();
                }
            });
        }
    }

    public Player getPlayer() {
        init();
        return player;
    }

    public void addListener(PlayerStateListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PlayerStateListener listener) {
        listeners.remove(listener);
    }

    private void changed() {
        for (PlayerStateListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerStateChanged();
        }
    }

    /** Plays card within list, which becomes the playlist. */
    public void play(CardData card, List<? extends CardData> list) {
        if (list != playlist) {
            playlist.clear();
            playlist.addAll(list);
            shuffleHistory.clear();
        }
        moveTo(card);
    }

    /** Takes the audio focus for playback, keeping the helper that gives it back. */
    private void requestFocus() {
        if (audioFocusHelper == null) {
            audioFocusHelper = new AudioFocusHelper(MyApplication.getAppContext());
        }
        audioFocusHelper.request();
    }

    private void moveTo(CardData card) {
        currentCard = card;
        playing = true;
        requestFocus();
        getPlayer().setMediaItem(new MediaItem.Builder().setMediaId(card.getId())
                .setUri(Uri.parse(ApiConstants.BASE_URL + "stream/" + card.getId())).build());
        player.prepare();
        player.play();
        changed();
    }

    public void togglePlay() {
        playing = !playing;
        if (playing) {
            requestFocus();
            // an ended item starts again from its start; after an error, prepare loads it again
            if (getPlayer().getPlaybackState() == Player.STATE_ENDED) {
                player.seekTo(0);
            }
            player.prepare();
            player.play();
        } else {
            getPlayer().pause();
        }
        changed();
    }

    private int index() {
        return playlist.indexOf(currentCard);
    }

    /** Cycle wraps at the ends; shuffle picks another card; single stops at the ends unless repeat is on. */
    public boolean hasNext() {
        int size = playlist.size();
        if (index() < 0 || size < 2) {
            return false;
        }
        return loopMode != 0 || repeat || index() < size - 1;
    }

    /** Cycle wraps at the ends; shuffle goes back through the cards it played; single as hasNext. */
    public boolean hasPrevious() {
        int size = playlist.size();
        if (index() < 0 || size < 2) {
            return false;
        }
        if (loopMode == 1) {
            return !shuffleHistory.isEmpty();
        }
        return loopMode == 2 || repeat || index() > 0;
    }

    public void playNext() {
        if (!hasNext()) {
            return;
        }
        int size = playlist.size();
        int next = (index() + 1) % size;
        if (loopMode == 1) {
            shuffleHistory.add(currentCard);
            next = (index() + 1 + random.nextInt(size - 1)) % size;
        }
        moveTo(playlist.get(next));
    }

    public void playPrevious() {
        if (!hasPrevious()) {
            return;
        }
        if (loopMode == 1) {
            moveTo(shuffleHistory.remove(shuffleHistory.size() - 1));
        } else {
            moveTo(playlist.get((index() - 1 + playlist.size()) % playlist.size()));
        }
    }

    public void setRepeatOn() {
        repeat = true;
        changed();
    }

    public void setRepeatOff() {
        repeat = false;
        changed();
    }

    /** At a track's end: single mode repeats it or stops, the other modes go on to the next card. */
    private void onTrackEnded() {
        if (loopMode == 0) {
            if (repeat) {
                moveTo(currentCard);
                return;
            }
        } else if (hasNext()) {
            playNext();
            return;
        }
        playing = false;
        changed();
    }

    public void stop() {
        playing = false;
        if (player != null) {
            player.stop();
        }
        changed();
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
