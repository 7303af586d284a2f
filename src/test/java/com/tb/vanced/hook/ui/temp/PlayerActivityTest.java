/*
 * Drives PlayerActivity and the PlayerManager singleton together under Robolectric. setUp sets
 * loop mode 2 and turns repeat and the countdown off. It then queues three cards, plays card b and
 * toggles it to paused; tearDown releases the player. Tests click the binding's controls and check
 * the manager's state, drawable resources, toasts, dialogs and the playlist sheet. Cards without
 * audio make media3 fail, while cards served by the mock API server really play, both driven
 * through playUntil. The static video and playUntil helpers are shared with other test classes.
 */
package com.tb.vanced.hook.ui.temp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.AudioManager;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiServer;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tb.vanced.hook.MyApplicationTest;
import com.tb.vanced.hook.R;
import com.tb.vanced.hook.model.CardData;
import com.tb.vanced.hook.model.YouTubeChannel;
import com.tb.vanced.hook.model.YouTubeVideo;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import player.PlayerManager;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    private final PlayerManager manager = PlayerManager.getInstance();
    private List<CardData> cards;
    private PlayerActivity activity;

    /**
     * Title and channel name come from the id, which the screen assertions match: id b gives Song
     * b and Channel b.
     */
    public static YouTubeVideo video(String id) {
        return new YouTubeVideo(id, "Song " + id, null, 200, new YouTubeChannel("c", "Channel " + id), 10, null, false, null);
    }

    /** Lets media3 play, advancing the clock, until the condition holds. */
    public static void playUntil(BooleanSupplier condition) throws InterruptedException {
        // 10 ms clock steps for up to 600 rounds, so at most six seconds of playback time pass.
        MyApplicationTest.waitFor(condition, 10, 600);
    }

    @Before
    public void setUp() {
        manager.loopMode = 2;
        manager.repeat = false;
        manager.countdownValue = 0;
        // modeIndex is static on the activity, so it is reset here to keep one test's mode clicks
        // from carrying into the next.
        PlayerActivity.modeIndex = 0;
        cards = Arrays.asList(video("a"), video("b"), video("c"));
        manager.play(cards.get(1), cards);
        // play followed by togglePlay leaves card b loaded but paused, which is why the screen
        // opens with the Play icon.
        manager.togglePlay();
    }

    @After
    public void tearDown() {
        manager.release();
    }

    private PlayerActivity open() {
        activity = Robolectric.buildActivity(PlayerActivity.class).setup().get();
        return activity;
    }

    /**
     * Drawables are compared by the resource they were created from.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void openShowsTheCurrentCardAndItsControls() {
        open();
        assertEquals("Song b", text(0x7f0a028c));
        assertEquals("Song b", text(R.id.title));
        assertEquals("Channel b", text(R.id.description));
        assertEquals(R.drawable.vanced_ic_icon_play, icon(activity.binding.playButton));
        // Card b sits in the middle of three, so both neighbours exist and both buttons are
        // enabled.
        assertTrue(activity.binding.nextButton.isEnabled() && activity.binding.prevButton.isEnabled());
        assertEquals(R.drawable.vanced_ic_mode_xunhuan, icon(activity.binding.modeButton));
        assertEquals(R.drawable.vanced_ic_mode_single2, icon(activity.binding.repeatButton));
        // The player view shows the manager's own player instance.
        assertSame(manager.getPlayer(), activity.binding.playerView.getPlayer());
    }

    @Test
    public void openWithNoCurrentCardShowsTheControls() {
        // With no current card the screen shows an empty title and the default favourite icon, and
        // the more button opens no dialog.
        manager.currentCard = null;
        open();
        assertEquals("", text(R.id.title));
        assertEquals(R.drawable.vanced_ic_icon_collection, icon(activity.binding.collectButton));
        activity.binding.moreButton.performClick();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void controlsDriveThePlayerAndTheScreen() {
        open();
        activity.binding.playButton.performClick();
        assertTrue(manager.playing);
        assertEquals(R.drawable.vanced_ic_icon_pause, icon(activity.binding.playButton));

        // Next moves to card c and the screen follows; favouriting then marks only c and stores
        // its id in favorite_ids.
        activity.binding.nextButton.performClick();
        assertSame(cards.get(2), manager.currentCard);
        assertEquals("Song c", text(R.id.title));
        activity.binding.collectButton.performClick();
        assertTrue(cards.get(2).isCollect() && !cards.get(1).isCollect());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity)
                .getStringSet("favorite_ids", null).contains("c"));
        assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.vanced_ic_text_collection, icon(activity.binding.collectButton));
        activity.binding.prevButton.performClick();
        assertSame(cards.get(1), manager.currentCard);

        // the screen shows cycle, so the next mode is single
        activity.binding.modeButton.performClick();
        // Mode numbers as these tests use them: 0 single, 1 shuffle, 2 cycle.
        assertEquals(0, manager.loopMode);
        assertEquals("Single track", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.vanced_ic_mode_danqu, icon(activity.binding.modeButton));
        // Repeat is a separate toggle from the mode, with its own toast and icon.
        activity.binding.repeatButton.performClick();
        assertTrue(manager.repeat);
        assertEquals("Repeat on", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.vanced_ic_mode_single, icon(activity.binding.repeatButton));
    }

    @Test
    public void playerErrorsFocusLossAndTheSeekBarReachTheScreen() throws Exception {
        open();
        activity.binding.playButton.performClick();
        // "b" has no audio: media3's error leaves the screen showing Play
        playUntil(() -> !manager.playing);
        assertEquals(R.drawable.vanced_ic_icon_play, icon(activity.binding.playButton));
        // Play loads it again: Pause shows while media3 tries, then Play when the error comes back
        activity.binding.playButton.performClick();
        assertEquals(R.drawable.vanced_ic_icon_pause, icon(activity.binding.playButton));
        playUntil(() -> !manager.playing);
        assertEquals(R.drawable.vanced_ic_icon_play, icon(activity.binding.playButton));

        // From here the card is served by the mock server; a permanent focus loss pauses both the
        // manager and media3 and turns the icon to Play.
        ApiServer.start();
        manager.play(video("v101"), Arrays.asList(video("v101")));
        Player player = manager.getPlayer();
        manager.audioFocusHelper.focusListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertFalse(manager.playing || player.getPlayWhenReady());
        assertEquals(R.drawable.vanced_ic_icon_play, icon(activity.binding.playButton));
        // Once the media is ready, the stop-tracking callback is called directly, as on a user's
        // release, and the player must land at 500 ms from half the bar's max.
        playUntil(() -> player.getPlaybackState() == Player.STATE_READY);
        SeekBar seekBar = activity.binding.seekBar;
        seekBar.setProgress(seekBar.getMax() / 2);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        assertEquals(500, player.getCurrentPosition());
    }

    @Test
    public void trackInfoDialogShowsAndCloses() {
        open();
        activity.binding.moreButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Song b", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("Channel b", ((TextView) dialog.findViewById(R.id.description)).getText().toString());
        // Card b has no lyrics, so the info line says so.
        assertEquals("Lyrics unavailable", ((TextView) dialog.findViewById(R.id.info_part)).getText().toString());
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());

        // With a countdown of 65 s the info line shows 1:05 in m:ss form, filled in by a looper
        // task, so the loop idles 10 ms at a time for up to a second until text appears.
        manager.countdownValue = 65;
        activity.binding.moreButton.performClick();
        Dialog timed = ShadowDialog.getLatestDialog();
        TextView info = timed.findViewById(R.id.info_part);
        for (int i = 0; i < 100 && info.getText().length() == 0; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        assertEquals("1:05", info.getText().toString());
        // Tapping the background closes the dialog too, as the close button did above.
        timed.findViewById(R.id.bg).performClick();
        assertFalse(timed.isShowing());
    }

    @Test
    public void playlistSheetListsAndPlaysTheCards() {
        open();
        RecyclerView list = activity.binding.controlBar.recyclerView;
        // The sheet's list holds all three queued cards.
        assertEquals(3, list.getAdapter().getItemCount());
        activity.binding.sheetLayout.performClick();
        // The sheet animates, so a second of looper time lets it reach the expanded state.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.sheetBehavior.getState());
        // A row for position 0 is created and bound by hand, then clicked, which plays card a and
        // updates the title.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        row.itemView.performClick();
        assertSame(cards.get(0), manager.currentCard);
        assertEquals("Song a", text(R.id.title));
    }

    @Test
    public void menuSharesAndTogglesTheFavourite() throws Exception {
        open();
        // Share starts a chooser that wraps an ACTION_SEND intent whose text contains the card's
        // title.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Song b"));
        // The menu's favourite item marks card b, like the collect button.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_add_to_favorite));
        assertTrue(cards.get(1).isCollect());

        // a card from the API stays a favourite when its list is loaded again on a new list screen
        ApiServer.start();
        // The first row of PLmix01 is played and favourited; opening the list again and playing
        // that row shows the favourite icon, and removing it must drop v101 from favorite_ids.
        TempListActivityTest.tap(TempListActivityTest.openList("PLmix01", 3), 0);
        activity.binding.collectButton.performClick();
        assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast());
        TempListActivity list = TempListActivityTest.openList("PLmix01", 3);
        TempListActivityTest.tap(list, 0);
        assertEquals(R.drawable.vanced_ic_text_collection, icon(activity.binding.collectButton));
        activity.binding.collectButton.performClick();
        assertEquals("Removed from favourites", ShadowToast.getTextOfLatestToast());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getStringSet("favorite_ids", null).contains("v101"));
        // Row 1 was never favourited, so it shows the default icon.
        TempListActivityTest.tap(list, 1);
        assertEquals(R.drawable.vanced_ic_icon_collection, icon(activity.binding.collectButton));
    }

    @Test
    public void nextAndPreviousFollowTheModeAndRepeat() {
        CardData first = cards.get(0);
        CardData last = cards.get(2);
        // cycle wraps at both ends
        manager.play(last, cards);
        manager.playNext();
        assertSame(first, manager.currentCard);
        manager.playPrevious();
        assertSame(last, manager.currentCard);
        // single stops at the ends with repeat off, wraps with repeat on
        manager.loopMode = 0;
        // hasNext reports the same end that playNext keeps to: from the last card, nothing moves.
        assertFalse(manager.hasNext());
        manager.playNext();
        assertSame(last, manager.currentCard);
        manager.play(first, cards);
        assertFalse(manager.hasPrevious());
        manager.setRepeatOn();
        manager.playPrevious();
        assertSame(last, manager.currentCard);
        manager.playNext();
        assertSame(first, manager.currentCard);
        // shuffle moves to another card and goes back through the ones it played
        manager.loopMode = 1;
        manager.setRepeatOff();
        manager.play(last, cards);
        // Shuffle starts with no history, so there is no previous card; after one playNext,
        // playPrevious returns to the last card and leaves no earlier history.
        assertFalse(manager.hasPrevious());
        manager.playNext();
        assertNotEquals(last, manager.currentCard);
        manager.playPrevious();
        assertSame(last, manager.currentCard);
        assertFalse(manager.hasPrevious());
    }
}
