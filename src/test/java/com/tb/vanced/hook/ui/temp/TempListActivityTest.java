/*
 * Drives the list screen under Robolectric against the local ApiServer. openList starts the screen
 * with a playlist card in its intent and waits for the adapter to hold the expected rows, and tap
 * binds and clicks one row. The tests then check the shared PlayerManager, the now-playing bar,
 * the full player screen and the media notification. PlayerManager is a singleton whose card and
 * loop mode outlive each test, so setUp resets them and tearDown releases it. The third test walks
 * the loop modes in order, and each step starts from the track and mode the step before left.
 */
package com.tb.vanced.hook.ui.temp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiServer;

import com.tb.vanced.hook.MyApplicationTest;
import com.tb.vanced.hook.model.YouTubePlaylist;
import com.tb.vanced.hook.service.LocalService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import nowplaying.NowPlayingBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

import playback.MediaNotificationManager;

import player.PlayerManager;
import tempbinding.ListBinding;

@RunWith(RobolectricTestRunner.class)
public class TempListActivityTest {
    /**
     * The singleton the tests read and write directly; because it outlives each test, setUp and
     * tearDown reset it.
     */
    private final PlayerManager manager = PlayerManager.getInstance();
    private TempListActivity activity;

    @Before
    public void setUp() throws Exception {
        // Starts the local content server on the first call only; later calls return at once, so
        // every test can call it.
        ApiServer.start();
        manager.currentCard = null;
        // Mode 2 is the cycle mode the third test relies on for its first step, where City Rain is
        // followed by Night Drive.
        manager.loopMode = 2;
    }

    @After
    public void tearDown() {
        // Runs after each test, since the singleton would otherwise carry this test's player into
        // the next.
        manager.release();
    }

    /** Opens a list screen on the card id and waits for its rows. */
    public static TempListActivity openList(String id, int rows) throws InterruptedException {
        // The card's extra key is hidden, so it is "" like the card type's
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TempListActivity.class)
                .putExtra("", new YouTubePlaylist(id, "Mix " + id, null, null, null));
        // setup() takes the activity through create, start and resume and makes it visible before
        // the rows are awaited.
        TempListActivity list = Robolectric.buildActivity(TempListActivity.class, intent).setup().get();
        // The wait ends once the adapter holds the given number of rows. For the failed load that
        // number is 0, which already holds before any answer, so that test waits on the log
        // instead.
        MyApplicationTest.waitFor(() -> list.adapter.getItemCount() == rows);
        return list;
    }

    private void open(String id, int rows) throws InterruptedException {
        activity = openList(id, rows);
    }

    private NowPlayingBinding bar() {
        // Reads the bar of whichever screen open last assigned to activity.
        return activity.binding.nowPlaying;
    }

    private void tap(int position) {
        tap(activity, position);
    }

    public static void tap(TempListActivity activity, int position) {
        RecyclerView list = activity.binding.list.recyclerView;
        // A fresh holder of view type 0 is bound at the position instead of using laid-out
        // children, so the click goes through the adapter's binding with no layout pass; every row
        // is taken to have view type 0.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, position);
        row.itemView.performClick();
    }

    @Test
    public void loadShowsTheCardsListOrReportsTheFailure() throws InterruptedException {
        // PlayMix01 is not the id: PLmix01 loads three rows. The toolbar shows the title built in
        // openList, the refresh has stopped, and with nothing played the bar stays hidden.
        open("PLmix01", 3);
        assertEquals("Mix PLmix01", activity.binding.toolbar.title.getText().toString());
        assertFalse(((ListBinding) activity.binding.list).swipeRefresh.isRefreshing());
        assertEquals(View.GONE, bar().root.getVisibility());

        // The server answers 404 for an id that has no list.
        open("missing", 0);
        // The failure shows only in the log: an entry under tag mixtube must carry the server's
        // HTTP 404 in its throwable.
        MyApplicationTest.waitFor(() -> ShadowLog.getLogsForTag("mixtube").stream()
                .anyMatch(item -> item.msg.contains("list load failed") && item.throwable.getMessage().contains("HTTP 404")));
        assertEquals(0, activity.adapter.getItemCount());
    }

    @Test
    public void tappingARowPlaysItAndTheBarControlsThePlayer() throws InterruptedException {
        open("PLmix01", 3);
        // Positions count from 0, so row 1 is the second card, v102.
        tap(1);
        assertEquals("v102", manager.currentCard.getId());
        assertTrue(manager.playing);
        assertEquals(View.VISIBLE, bar().root.getVisibility());
        assertEquals("City Rain", bar().title.getText().toString());
        // The play/pause drawable is checked by its resource id, which changes when the click
        // below pauses.
        assertEquals(0x7f10006f, shadowOf(bar().playPauseButton.getDrawable()).getCreatedFromResId());

        bar().playPauseButton.performClick();
        assertFalse(manager.playing);
        assertEquals(0x7f100078, shadowOf(bar().playPauseButton.getDrawable()).getCreatedFromResId());
        bar().nextButton.performClick();
        assertEquals("Night Drive", bar().title.getText().toString());
        bar().root.performClick();
        assertEquals(PlayerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.toolbar.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTappedTrackPlaysToItsEndAndTheModeChoosesWhatFollows() throws InterruptedException {
        // The service is built before the list opens, so it exists through the playback steps
        // until it is destroyed after the shuffle check.
        ServiceController<LocalService> service = Robolectric.buildService(LocalService.class);
        // The alarm service's name is a hidden string, so onCreate ends at the alarm line
        assertThrows(NullPointerException.class, service::create);
        open("PLmix01", 3);
        Player player = manager.getPlayer();
        List<Integer> states = new ArrayList<>();
        List<String> played = new ArrayList<>();
        // Records every state change and item transition, so the steps below can check the order
        // media3 reports.
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                states.add(state);
            }

            @Override
            public void onMediaItemTransition(MediaItem item, int reason) {
                // the card the app names is the one media3 plays
                played.add(item.mediaId + "/" + manager.currentCard.getId());
            }
        });
        // cycle: City Rain plays to its end, then Night Drive
        tap(1);
        // The full player screen is opened too, so its title can be checked alongside the bar.
        PlayerActivity screen = Robolectric.buildActivity(PlayerActivity.class).setup().get();
        PlayerActivityTest.playUntil(() -> manager.currentCard.getId().equals("v103"));
        // Only the first three states are compared, because Night Drive's own states follow City
        // Rain's end in the list.
        assertEquals(Arrays.asList(Player.STATE_BUFFERING, Player.STATE_READY, Player.STATE_ENDED), states.subList(0, 3));
        // Each entry pairs media3's item id with the manager's card id, so v102/v102 then
        // v103/v103 shows they agree at both transitions.
        assertEquals(Arrays.asList("v102/v102", "v103/v103"), played);
        assertEquals("Night Drive", bar().title.getText().toString());
        assertEquals("Night Drive", screen.binding.nowTitleText.getText().toString());
        Notification shown = shadowOf(activity.getSystemService(NotificationManager.class)).getNotification(MediaNotificationManager.NOTIFICATION_ID);
        assertEquals("Night Drive", shown.extras.getString(Notification.EXTRA_TITLE));
        // single: playback stops at the track's end
        manager.loopMode = 0;
        PlayerActivityTest.playUntil(() -> !manager.playing);
        // Position equal to duration shows that playback stopped at the track's end instead of
        // moving to another card.
        assertEquals(player.getDuration(), player.getCurrentPosition());
        assertEquals(0x7f100078, shadowOf(bar().playPauseButton.getDrawable()).getCreatedFromResId());
        // Play on the ended track plays it again from its start to its end
        states.clear();
        // states was cleared just before, so the whole list must be exactly one pass: buffering,
        // ready, ended.
        screen.binding.playButton.performClick();
        PlayerActivityTest.playUntil(() -> !manager.playing);
        assertEquals(Arrays.asList(Player.STATE_BUFFERING, Player.STATE_READY, Player.STATE_ENDED), states);
        assertEquals(0x7f100078, shadowOf(bar().playPauseButton.getDrawable()).getCreatedFromResId());
        // single with repeat: the same track starts again
        manager.setRepeatOn();
        states.clear();
        tap(2);
        // Two ENDED states with the card still v103 show the track ran to its end twice without
        // moving on.
        PlayerActivityTest.playUntil(() -> Collections.frequency(states, Player.STATE_ENDED) >= 2);
        assertEquals("v103", manager.currentCard.getId());
        // shuffle: another card plays
        manager.loopMode = 1;
        PlayerActivityTest.playUntil(() -> !manager.currentCard.getId().equals("v103"));
        assertTrue(manager.playing);
        service.destroy();

        // A two-card list replaces activity, so bar() now reads the new screen.
        open("PLmix02", 2);
        // shuffle: Evening Glow plays to its end, then the list's other card
        tap(1);
        // With only two cards, shuffle has a single other card to choose, so after row 1 the next
        // card must be v201, Harbour Walk.
        PlayerActivityTest.playUntil(() -> manager.currentCard.getId().equals("v201"));
        assertEquals("Harbour Walk", bar().title.getText().toString());
    }
}
