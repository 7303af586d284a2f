/*
 * Seeks the shared player when the user lets go of the seek bar. Progress changes made while
 * dragging are ignored.
 */
package controls;

import android.widget.SeekBar;

import androidx.media3.common.Player;

import player.PlayerManager;

/**
 * The seek bar moves the player to the same share of the track.
 */
public class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Player player = PlayerManager.getInstance().getPlayer();
        // An unknown or zero duration skips the seek.
        if (player.getDuration() > 0) {
            // For example, a duration of 200000 ms at progress 25 of 100 seeks to 50000 ms. The
            // long is multiplied before dividing, so precision is kept.
            player.seekTo(player.getDuration() * seekBar.getProgress() / seekBar.getMax());
        }
    }
}
