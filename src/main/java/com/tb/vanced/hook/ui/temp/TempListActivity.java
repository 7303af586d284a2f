/*
 * Shows a vertical list of cards fetched for one card passed in through the launching intent,
 * along with a now-playing bar that mirrors the shared PlayerManager singleton. onCreate binds the
 * layout and reads the card and its type from the intent. It builds a request URL from the card id
 * and starts a background load whose results reach the adapter on the main thread. It then
 * registers playerStateListener and draws the bar once; onDestroy unregisters the listener so the
 * singleton stops calling into a finished activity.
 */
package com.tb.vanced.hook.ui.temp;

import playback.PlayerStateListener;

import nowplaying.NowPlayingBinding;

import codec.StringDecoder;

import clicks.IndexedClickListener;

import loaders.CardLoaderTask;

import com.bumptech.glide.request.RequestOptions;

import templisteners.ActivityClickListener;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.tb.vanced.hook.R;
import com.tb.vanced.hook.model.CardData;
import com.tb.vanced.hook.ui.activity.BaseActivity;

import consumers.ListResultConsumer;

import contentbinding.ContentBinding;

import tempbinding.ActivityBinding;
import tempbinding.ListBinding;
import tempbinding.ToolbarBinding;

import player.PlayerManager;

import adapters.ListAdapter;

import logging.ErrorLogger;

import observables.CallbackObservable;
import observables.FinallyObservable;
import observables.ScheduledObservable;
import observables.SourceObservable;

import schedulers.BackgroundSchedulers;

import reactive.TaskScheduler;

import mainthread.MainSchedulers;

import functions.EmptyFunctions;
import functions.NoOpAction;

import bridge.CallbackAdapter;

import refresh.RefreshStopper;

import holders.StreamHolder;

import items.ItemCallback;

public class TempListActivity extends BaseActivity {
    /**
     * Assigned in onCreate only after every required child view is found, so it stays null if that
     * method throws.
     */
    public ActivityBinding binding;
    public ListAdapter adapter;
    /**
     * Intent extra key for the card type; onCreate falls back to 1 when the extra is absent.
     */
    public static final String CARD_TYPE_EXTRA_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Added to PlayerManager at the end of onCreate and removed in onDestroy; these two calls must
     * stay paired.
     */
    public final PlayerStateListener playerStateListener = new PlayerStateListener(this, 12);

    /**
     * Reads currentCard and playing from the PlayerManager singleton on each call, so it always
     * redraws from live player state rather than from cached fields.
     */
    public final void updateNowPlaying() {
        if (PlayerManager.getInstance().currentCard != null) {
            binding.nowPlaying.root.setVisibility(View.VISIBLE);
            CardData currentCard = PlayerManager.getInstance().currentCard;
            // The icon shows the action a tap would take: while playing the pause icon appears,
            // otherwise the play icon.
            int playPauseIcon = PlayerManager.getInstance().playing ? R.mipmap.ic_np_pause : R.mipmap.ic_np_play;
            binding.nowPlaying.playPauseButton.setImageResource(playPauseIcon);
            binding.nowPlaying.title.setText(currentCard.getTitle());
            // Uses the application context, so the thumbnail request is not tied to this
            // activity's lifecycle; the placeholder stays until the image arrives.
            Glide.with(getApplicationContext())
                 .load(currentCard.getThumbnailUrl())
                 .apply(new RequestOptions().placeholder(R.mipmap.ic_np_thumbnail))
                 .into(binding.nowPlaying.thumbnail);
        } else {
            // GONE rather than INVISIBLE, so the bar takes no layout space when nothing is loaded.
            binding.nowPlaying.root.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the screen and throws if any required child id is missing. The listener registration
     * and the first updateNowPlaying call come last, so they run only once binding is complete.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; the root only becomes the content view after all children check
        // out.
        View rootView = getLayoutInflater().inflate(R.layout.activity_temp_list, null, false);
        // Each required child is looked up in turn; missingId names the one reported when absent.
        int missingId = R.id.temp_content;
        View contentView = rootView.findViewById(R.id.temp_content);
        if (contentView != null) {
            ContentBinding content = ContentBinding.bind(contentView);
            missingId = R.id.toolbar;
            View toolbarView = rootView.findViewById(R.id.toolbar);
            if (toolbarView != null) {
                ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                missingId = R.id.now_playing;
                View nowPlayingView = rootView.findViewById(R.id.now_playing);
                if (nowPlayingView != null) {
                    NowPlayingBinding nowPlaying = NowPlayingBinding.bind(nowPlayingView);
                    missingId = R.id.temp_list;
                    View listView = rootView.findViewById(R.id.temp_list);
                    if (listView != null) {
                        ListBinding list = ListBinding.bind(listView);
                        // The cast assumes the layout root is a ConstraintLayout, as
                        // ActivityBinding requires.
                        ConstraintLayout root = (ConstraintLayout) rootView;
                        binding = new ActivityBinding(root, content, toolbar, nowPlaying, list);
                        setContentView(root);

                        // The type chooses the URL prefix below; a missing extra behaves like type
                        // 1.
                        int cardType = getIntent().getIntExtra(CARD_TYPE_EXTRA_KEY, 1);
                        CardData card = (CardData) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));

                        binding.toolbar.title.setText(card.getTitle());

                        adapter = new ListAdapter(this, 9);
                        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                        layoutManager.setOrientation(RecyclerView.VERTICAL);
                        binding.list.recyclerView.setLayoutManager(layoutManager);
                        binding.list.recyclerView.setAdapter(adapter);
                        // Pull-to-refresh is disabled, so the indicator is only driven by this
                        // code and by RefreshStopper.
                        binding.list.swipeRefresh.setEnabled(false);
                        binding.list.swipeRefresh.setRefreshing(false);

                        binding.toolbar.backButton.setOnClickListener(new ActivityClickListener(this, 0));
                        binding.nowPlaying.root.setOnClickListener(new ActivityClickListener(this, 1));
                        binding.nowPlaying.playPauseButton.setOnClickListener(new IndexedClickListener(5));
                        binding.nowPlaying.nextButton.setOnClickListener(new IndexedClickListener(6));

                        // Type 1, which is also the default, selects the first prefix, and any
                        // other value selects the second; both append the card id.
                        String apiUrl = (cardType == 1)
                                ? StringDecoder.decode(new byte[]{}, new byte[]{}) + card.getId()
                                : StringDecoder.decode(new byte[]{}, new byte[]{}) + card.getId();

                        // One logger instance is shared by the error callback and the result
                        // consumer.
                        final ErrorLogger errorLogger = new ErrorLogger(this, 27);
                        final SwipeRefreshLayout swipeRefreshLayout = binding.list.swipeRefresh;

                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }

                        // Load the list in the background, deliver it on the main thread and stop the refresh indicator when done.
                        CardLoaderTask loaderTask = new CardLoaderTask(11, this, apiUrl);
                        // subscribeOn moves the CardLoaderTask work onto the background scheduler,
                        // keeping network work off the UI thread.
                        ScheduledObservable subscribed = new SourceObservable(loaderTask).subscribeOn(BackgroundSchedulers.BACKGROUND);
                        TaskScheduler mainScheduler = MainSchedulers.main();
                        // Results are then observed on the main scheduler, so the consumer below
                        // can touch the adapter.
                        ScheduledObservable observed = new ScheduledObservable(subscribed, mainScheduler, 0);
                        CallbackAdapter loggerCallback = new CallbackAdapter(errorLogger, 28);
                        NoOpAction emptyAction = EmptyFunctions.EMPTY_ACTION;
                        // Layers are wrapped in order: the logger sits in one callback slot with
                        // the no-op action in the other. The next layer puts resultConsumer in the
                        // opposite slot, so each event kind reaches one real handler.
                        CallbackObservable withLogger = new CallbackObservable(observed, emptyAction, loggerCallback);
                        ListResultConsumer resultConsumer = new ListResultConsumer(13, adapter, errorLogger);
                        CallbackObservable withResults = new CallbackObservable(withLogger, resultConsumer, emptyAction);
                        RefreshStopper refreshStopper = new RefreshStopper(swipeRefreshLayout, 2);
                        // subscribe starts the load. FinallyObservable runs refreshStopper when
                        // the stream ends, and StreamHolder keeps the subscription.
                        new StreamHolder(16).attach(new FinallyObservable(withResults, refreshStopper).subscribe());

                        adapter.itemCallback = new ItemCallback(this, 29);

                        // Register first, then draw, so the bar shows the state at creation and
                        // later changes arrive through the listener.
                        PlayerManager.getInstance().addListener(playerStateListener);
                        updateNowPlaying();
                        return;
                    }
                }
            }
        }
        // Turns the id of the first absent view into its resource name and appends it to the
        // message, so the failure says which view was missing.
        String resourceName = rootView.getResources().getResourceName(missingId);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName);
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes the reference the singleton holds to this activity.
        PlayerManager.getInstance().removeListener(playerStateListener);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item acts as back, and the item is still passed to super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
