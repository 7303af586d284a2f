package com.tb.vanced.hook.ui.temp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import api.ApiServer;

import com.tb.vanced.hook.MyApplicationTest;
import com.tb.vanced.hook.model.YouTubePlaylist;

import nowplaying.NowPlayingBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import player.PlayerManager;
import tempbinding.ListBinding;

@RunWith(RobolectricTestRunner.class)
public class TempListActivityTest {
    private final PlayerManager manager = PlayerManager.getInstance();
    private TempListActivity activity;

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        manager.currentCard = null;
        manager.loopMode = 2;
    }

    @After
    public void tearDown() {
        manager.release();
    }

    private TempListActivity open(String id) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TempListActivity.class)
                .putExtra(TempListActivity.CARD_ID_EXTRA_KEY_PLACEHOLDER, new YouTubePlaylist(id, "Mix " + id, null, null, null));
        activity = Robolectric.buildActivity(TempListActivity.class, intent).setup().get();
        return activity;
    }

    private NowPlayingBinding bar() {
        return activity.binding.nowPlaying;
    }

    @Test
    public void loadShowsTheCardsListOrReportsTheFailure() throws InterruptedException {
        open("PLmix01");
        assertEquals("Mix PLmix01", activity.binding.toolbar.e.getText().toString());
        MyApplicationTest.waitFor(() -> activity.adapter.getItemCount() == 3);
        assertFalse(((ListBinding) activity.binding.list).swipeRefresh.isRefreshing());
        assertEquals(View.GONE, bar().root.getVisibility());

        open("missing");
        MyApplicationTest.waitFor(() -> ShadowLog.getLogsForTag("mixtube").stream()
                .anyMatch(item -> item.msg.contains("list load failed") && item.throwable.getMessage().contains("HTTP 404")));
        assertEquals(0, activity.adapter.getItemCount());
    }

    @Test
    public void tappingARowPlaysItAndTheBarControlsThePlayer() throws InterruptedException {
        open("PLmix01");
        MyApplicationTest.waitFor(() -> activity.adapter.getItemCount() == 3);
        RecyclerView list = activity.binding.list.recyclerView;
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, 1);
        row.itemView.performClick();
        assertEquals("v102", manager.currentCard.getId());
        assertTrue(manager.playing);
        assertEquals(View.VISIBLE, bar().root.getVisibility());
        assertEquals("City Rain", bar().title.getText().toString());
        assertEquals(0x7f10006f, shadowOf(bar().playPauseButton.getDrawable()).getCreatedFromResId());

        bar().playPauseButton.performClick();
        assertFalse(manager.playing);
        assertEquals(0x7f100078, shadowOf(bar().playPauseButton.getDrawable()).getCreatedFromResId());
        bar().nextButton.performClick();
        assertEquals("Night Drive", bar().title.getText().toString());
        bar().root.performClick();
        assertEquals(PlayerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.toolbar.c.performClick();
        assertTrue(activity.isFinishing());
    }
}
