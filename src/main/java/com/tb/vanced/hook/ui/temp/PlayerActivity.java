/*
 * Drives the playback screen. onCreate inflates the layout, checks that each required view exists,
 * builds a binding, attaches the shared player to the PlayerView and routes the controls' clicks
 * to this activity. Playback state comes from the PlayerManager singleton: the current card, the
 * playing flag, the playlist and the loop mode. The play mode and the repeat flag are stored in
 * the default SharedPreferences. refreshUi copies that state into icons, enabled flags and texts,
 * and it runs after each click that changes the track or the mode. The player state listener is
 * added in onCreate and removed in onDestroy, so those two calls must stay paired.
 */
package com.tb.vanced.hook.ui.temp;

import playback.PlayerStateListener;

import clicks.DelegatingClickListener;

import codec.StringDecoder;

import cards.CardAdapter;

import actions.ShareHelper;
import actions.DialogCloseClickListener;
import actions.DialogDismissListener;

import sheet.TouchListener;
import sheet.SheetStateCallback;
import sheet.BottomDialog;

import tasks.UpdateTimerTask;

import callbacks.ResultCallback;

import controls.DialogClickListener;
import controls.SeekBarChangeListener;

import holders.DialogViewHolder;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;

import utils.TextUtil;
import utils.ToastUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tb.vanced.hook.R;
import com.tb.vanced.hook.model.CardData;
import com.tb.vanced.hook.model.YouTubeVideo;
import com.tb.vanced.hook.ui.activity.BaseActivity;

import items.ItemCallback;

import analytics.Analytics;

import java.util.Timer;
import java.util.TimerTask;

import bindings.ControlBarBinding;
import bindings.PlayerLayoutBinding;

import com.tb.vanced.base.utils.StringUtils;

import favorites.FavoriteStore;

import org.libpag.PAGView;

import player.PlayerManager;

/**
 * Handles its own control clicks through onClick, so every button registered with this activity
 * shares the single id-based dispatch below.
 */
public class PlayerActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Decoded once, when the class is loaded.
     */
    public static final String PREF_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Static, so it is shared by all instances of the activity. refreshUi overwrites it from
     * preferences, and the mode button advances it through 0, 1 and 2.
     */
    public static int modeIndex = 0;
    /**
     * Final and built once, because the same instance has to be passed to addListener in onCreate
     * and to removeListener in onDestroy.
     */
    public final PlayerStateListener playerListener;
    /**
     * Null until onCreate has found every view. refreshUi and the icon updaters dereference it, so
     * they must not run before onCreate completes.
     */
    public PlayerLayoutBinding binding;
    /**
     * Created on the first setupAdapter call. Later calls only notify it of changes.
     */
    public CardAdapter adapter;
    /**
     * A copy of the manager's current card, refreshed in onCreate and refreshUi. It can be null,
     * and onClick and the icon code check for that.
     */
    public CardData card;
    /**
     * Set in onCreate from the sheet layout. The sheet click branch still checks it for null
     * before use.
     */
    public BottomSheetBehavior<View> sheetBehavior;

    public PlayerActivity() {
        playerListener = new PlayerStateListener(this, 10);
    }

    /**
     * A null card is treated as not collected, so it gets the same icon as an uncollected card.
     */
    public final void updateCollectIcon() {
        if (card != null && card.isCollect()) {
            binding.collectButton.setImageResource(R.drawable.vanced_ic_text_collection);
        } else {
            binding.collectButton.setImageResource(R.drawable.vanced_ic_icon_collection);
        }
    }

    public final void updateRepeatIcon() {
        // Reads the repeat flag, defaulting to 0 when it is unset. A 0 selects one icon, and any
        // other stored value selects the other.
        int state = PreferenceManager.getDefaultSharedPreferences(this).getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        if (state == 0) {
            binding.repeatButton.setImageResource(R.drawable.vanced_ic_mode_single2);
        } else {
            binding.repeatButton.setImageResource(R.drawable.vanced_ic_mode_single);
        }
    }

    /**
     * card must be non-null here, since it is dereferenced without a check. The store is updated
     * first, then the flag; updateCollectIcon reads the flag, so it has to come after setCollect.
     */
    public final void toggleCollect() {
        if (card.isCollect()) {
            FavoriteStore.getInstance().remove(card);
            card.setCollect(false);
            updateCollectIcon();
            Toast.makeText(this, R.string.vanced_library_favorite_remove, Toast.LENGTH_SHORT).show();
        } else {
            FavoriteStore.getInstance().add(card);
            card.setCollect(true);
            updateCollectIcon();
            Toast.makeText(this, R.string.vanced_library_favorite_add, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Re-reads all displayed state from the manager and from preferences rather than tracking
     * changes itself. That lets every caller use it after any action without passing in what
     * changed.
     */
    public final void refreshUi() {
        // Picks up a track change made by playNext or playPrevious before any text or icon is set.
        card = PlayerManager.getInstance().currentCard;
        updateCollectIcon();

        if (PlayerManager.getInstance().playing) {
            binding.playButton.setImageDrawable(getDrawable(R.drawable.vanced_ic_icon_pause));
        } else {
            binding.playButton.setImageDrawable(getDrawable(R.drawable.vanced_ic_icon_play));
        }

        // The mode defaults to 2 when nothing is stored. Copying it into modeIndex means the next
        // mode click advances from the saved value rather than from a stale static value.
        int mode = PreferenceManager.getDefaultSharedPreferences(this).getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
        modeIndex = mode;

        // The three checks are independent. A stored value outside 0 to 2 matches none of them and
        // leaves the previous icon in place.
        if (mode == 1) {
            binding.modeButton.setImageResource(R.drawable.vanced_ic_mode_suiji);
        }
        if (mode == 2) {
            binding.modeButton.setImageResource(R.drawable.vanced_ic_mode_xunhuan);
        }
        if (mode == 0) {
            binding.modeButton.setImageResource(R.drawable.vanced_ic_mode_danqu);
        }

        updateRepeatIcon();
        // Next and previous are enabled or disabled on every refresh, so the ends of the playlist
        // disable the matching button.
        if (PlayerManager.getInstance().hasNext()) {
            binding.nextButton.setEnabled(true);
        } else {
            binding.nextButton.setEnabled(false);
        }
        if (PlayerManager.getInstance().hasPrevious()) {
            binding.prevButton.setEnabled(true);
        } else {
            binding.prevButton.setEnabled(false);
        }
        // A null card or a null title leaves the previous text on screen instead of clearing it.
        if (card != null && card.getTitle() != null) {
            binding.nowTitleText.setText(card.getTitle());
        }
        // The channel name is the fallback only when the description is null and the card is a
        // YouTubeVideo. An empty but non-null description is shown as it is, unlike the dialog,
        // which also falls back on empty.
        if (card != null && card.getDescription() != null) {
            binding.descriptionText.setText(card.getDescription());
        } else if (card instanceof YouTubeVideo) {
            binding.descriptionText.setText(((YouTubeVideo) card).getChannelName());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.backButton) {
            super.onBackPressed();
        } else if (id == R.id.moreButton && card != null) {
            BottomDialog dialog = new BottomDialog(this);
            View layout = LayoutInflater.from(this).inflate(R.layout.vanced_dialog_track_info, null, false);
            // look up each dialog view; a missing one ends in the exception below
            int missingId = R.id.bg;
            LinearLayout root_bg = layout.findViewById(R.id.bg);
            if (root_bg != null) {
                missingId = R.id.close;
                AppCompatImageView close_button = layout.findViewById(R.id.close);
                if (close_button != null) {
                    missingId = R.id.description;
                    AppCompatTextView track_artists = layout.findViewById(R.id.description);
                    if (track_artists != null) {
                        missingId = R.id.info;
                        LinearLayout info = layout.findViewById(R.id.info);
                        if (info != null) {
                            missingId = R.id.info_part;
                            AppCompatTextView info_part = layout.findViewById(R.id.info_part);
                            if (info_part != null) {
                                missingId = R.id.title;
                                AppCompatTextView track_title = layout.findViewById(R.id.title);
                                if (track_title != null) {
                                    // Groups the dialog views so the periodic task can update
                                    // them.
                                    DialogViewHolder holder = new DialogViewHolder((LinearLayout) layout, root_bg, close_button, track_artists, info, info_part, track_title);
                                    track_title.setText(card.getTitle());
                                    // StringUtils.isEmpty catches both null and empty
                                    // descriptions. Only a YouTubeVideo card has a channel name to
                                    // fall back on; other cards keep the empty value.
                                    String description = card.getDescription();
                                    if (StringUtils.isEmpty(description)) {
                                        if (card instanceof YouTubeVideo) {
                                            description = ((YouTubeVideo) card).getChannelName();
                                        }
                                    }
                                    track_artists.setText(description);
                                    info.setOnClickListener(new DialogClickListener(this, dialog, 1));
                                    // Created even when nothing gets scheduled, because the
                                    // dismiss listener is always given a timer.
                                    Timer timer = new Timer();
                                    // When the manager's countdown is 0, the info line is built
                                    // once from two strings and no refresh task is started.
                                    if (PlayerManager.getInstance().countdownValue == 0) {
                                        info_part.setText(getString(R.string.vanced_lyric_stub) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getString(R.string.vanced_hint_error));
                                    } else {
                                        // refresh the dialog once per second
                                        TimerTask task = new UpdateTimerTask(1, this, holder);
                                        // Starts with no delay and then runs every 1000 ms on the
                                        // Timer's own background thread.
                                        timer.schedule(task, 0, 1000);
                                    }
                                    // Receives the timer that the dialog's periodic updates run
                                    // on.
                                    dialog.setOnDismissListener(new DialogDismissListener(this, timer, 2));
                                    close_button.setOnClickListener(new DialogCloseClickListener(dialog, 13));
                                    root_bg.setOnClickListener(new DialogClickListener(this, dialog, 0));
                                    dialog.setContentView(layout);
                                    dialog.show();
                                    // Returning here is the only way this branch avoids the
                                    // exception below, which fires only when a lookup failed.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // The message is a decoded prefix joined to the resource name of the id that failed.
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(layout.getResources().getResourceName(missingId)));
        } else if (id == R.id.playButton) {
            // Both branches toggle playback. The analytics event is logged only when playback is
            // started, not when it is paused.
            if (!PlayerManager.getInstance().playing) {
                PlayerManager.getInstance().togglePlay();
                Analytics.getInstance().logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        new ResultCallback(7));
            } else {
                PlayerManager.getInstance().togglePlay();
            }
        } else if (id == R.id.nextButton) {
            // refreshUi runs after the track change so the title, the description and the enabled
            // state of next and previous follow the new track.
            PlayerManager.getInstance().playNext();
            refreshUi();
            Analytics.getInstance().logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new ResultCallback(8));
        } else if (id == R.id.prevButton) {
            PlayerManager.getInstance().playPrevious();
            refreshUi();
            Analytics.getInstance().logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new ResultCallback(9));
        } else if (id == R.id.modeButton) {
            // Cycles through three modes, for example 2 becomes (2 + 1) % 3 = 0, then 0 becomes 1,
            // and 1 becomes 2.
            modeIndex = (modeIndex + 1) % 3;
            // commit writes synchronously. refreshUi below reads this value back and assigns it to
            // modeIndex again.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), modeIndex).commit();
            // Passes the new mode to the manager so playback follows it, not just the icon.
            PlayerManager.getInstance().loopMode = modeIndex;
            // Mode 1 shows the shuffle hint, 2 the cycle hint and 0 the single hint. Only one of
            // these checks can match.
            if (modeIndex == 1) {
                ToastUtil.show(getString(R.string.vanced_hint_mode_shuffle));
            }
            if (modeIndex == 2) {
                ToastUtil.show(getString(R.string.vanced_hint_mode_cycle));
            }
            if (modeIndex == 0) {
                ToastUtil.show(getString(R.string.vanced_hint_mode_single));
            }
            refreshUi();
        } else if (id == R.id.repeatButton) {
            // Reads the repeat flag, defaulting to 0 when unset, and flips it. Any nonzero stored
            // value counts as on, so a stored 5 becomes 0.
            int state = PreferenceManager.getDefaultSharedPreferences(this).getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            int newState = state == 0 ? 1 : 0;
            PreferenceManager.getDefaultSharedPreferences(this).edit().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), newState).commit();
            // The new value decides whether the manager's repeat is turned off or on, with a
            // matching hint.
            if (newState == 0) {
                PlayerManager.getInstance().setRepeatOff();
                ToastUtil.show(getString(R.string.vanced_hint_mode_single_stop));
            } else {
                PlayerManager.getInstance().setRepeatOn();
                ToastUtil.show(getString(R.string.vanced_hint_mode_single_repeat));
            }
            // Only the repeat icon is refreshed, because this branch changes nothing else that
            // refreshUi shows.
            updateRepeatIcon();
        } else if (id == R.id.collectButton) {
            toggleCollect();
        } else if (id == R.id.sheetLayout) {
            // Expands the sheet only from the collapsed state; a click in any other state is
            // ignored.
            if (sheetBehavior != null && sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and set as the content view further down.
        View root = getLayoutInflater().inflate(R.layout.activity_player, null, false);
        // look up each view of the layout; a missing one ends in the exception below
        int missingId = R.id.backButton;
        AppCompatImageView backButton = root.findViewById(R.id.backButton);
        if (backButton != null) {
            missingId = R.id.toolbar;
            if (root.findViewById(R.id.toolbar) != null) {
                missingId = R.id.moreButton;
                AppCompatImageView moreButton = root.findViewById(R.id.moreButton);
                if (moreButton != null) {
                    missingId = R.id.toolbar_title;
                    AppCompatTextView titleText = root.findViewById(R.id.toolbar_title);
                    if (titleText != null) {
                        missingId = R.id.sheetLayout;
                        LinearLayoutCompat sheetLayout = root.findViewById(R.id.sheetLayout);
                        if (sheetLayout != null) {
                            // The root is cast to ConstraintLayout and passed to the binding
                            // twice, once as the root and once as the container.
                            ConstraintLayout container = (ConstraintLayout) root;
                            missingId = R.id.collectButton;
                            AppCompatImageView collectButton = root.findViewById(R.id.collectButton);
                            if (collectButton != null) {
                                missingId = R.id.pag_view;
                                PAGView pagView = root.findViewById(R.id.pag_view);
                                if (pagView != null) {
                                    missingId = R.id.anim_view;
                                    AppCompatImageView animView = root.findViewById(R.id.anim_view);
                                    if (animView != null) {
                                        missingId = R.id.pag_overlay;
                                        PAGView pagOverlay = root.findViewById(R.id.pag_overlay);
                                        if (pagOverlay != null) {
                                            missingId = R.id.cover_view;
                                            if (root.findViewById(R.id.cover_view) != null) {
                                                missingId = R.id.modeButton;
                                                ImageView modeButton = root.findViewById(R.id.modeButton);
                                                if (modeButton != null) {
                                                    missingId = R.id.prevButton;
                                                    ImageView prevButton = root.findViewById(R.id.prevButton);
                                                    if (prevButton != null) {
                                                        missingId = R.id.playButton;
                                                        ImageView playButton = root.findViewById(R.id.playButton);
                                                        if (playButton != null) {
                                                            missingId = R.id.info_text;
                                                            TextView infoText = root.findViewById(R.id.info_text);
                                                            if (infoText != null) {
                                                                missingId = R.id.control_bar;
                                                                View controlBarView = root.findViewById(R.id.control_bar);
                                                                if (controlBarView != null) {
                                                                    // The control bar has its own binding, which
                                                                    // supplies the header, footer, hint, divider,
                                                                    // progress and recycler view used below.
                                                                    ControlBarBinding controlBar = ControlBarBinding.bind(controlBarView);
                                                                    missingId = R.id.nextButton;
                                                                    ImageView nextButton = root.findViewById(R.id.nextButton);
                                                                    if (nextButton != null) {
                                                                        missingId = R.id.repeatButton;
                                                                        AppCompatImageView repeatButton = root.findViewById(R.id.repeatButton);
                                                                        if (repeatButton != null) {
                                                                            missingId = R.id.seek_bar;
                                                                            SeekBar seekBar = root.findViewById(R.id.seek_bar);
                                                                            if (seekBar != null) {
                                                                                missingId = R.id.description;
                                                                                AppCompatTextView descriptionText = root.findViewById(R.id.description);
                                                                                if (descriptionText != null) {
                                                                                    missingId = R.id.title;
                                                                                    AppCompatTextView nowTitleText = root.findViewById(R.id.title);
                                                                                    if (nowTitleText != null) {
                                                                                        missingId = R.id.bottom_text;
                                                                                        TextView bottomText = root.findViewById(R.id.bottom_text);
                                                                                        if (bottomText != null) {
                                                                                            missingId = R.id.player_view;
                                                                                            PlayerView playerView = root.findViewById(R.id.player_view);
                                                                                            if (playerView != null) {
                                                                                                // Every view passed to the binding has been checked
                                                                                                // for null along the path to this line.
                                                                                                binding = new PlayerLayoutBinding(container, backButton, moreButton, titleText,
                                                                                                        sheetLayout, container, collectButton, pagView, animView,
                                                                                                        pagOverlay, modeButton, prevButton, playButton, infoText, controlBar,
                                                                                                        nextButton, repeatButton, seekBar, descriptionText, nowTitleText,
                                                                                                        bottomText, playerView);
                                                                                                // The collect button is hidden here, although it
                                                                                                // keeps its click listener below.
                                                                                                collectButton.setVisibility(View.INVISIBLE);
                                                                                                setContentView(binding.root);

                                                                                                // Takes the manager's current card so the toolbar
                                                                                                // title can be set before refreshUi runs.
                                                                                                card = PlayerManager.getInstance().currentCard;
                                                                                                binding.backButton.setImageResource(R.drawable.vanced_ic_button_back);
                                                                                                binding.backButton.setOnClickListener(this);
                                                                                                // Skips setting the title when the card is null or
                                                                                                // its title is empty.
                                                                                                if (card != null && !TextUtil.isEmpty(card.getTitle())) {
                                                                                                    binding.titleText.setText(card.getTitle());
                                                                                                }

                                                                                                binding.animView.setVisibility(View.INVISIBLE);
                                                                                                // init control view elements

                                                                                                binding.controlBar.header.setVisibility(View.GONE);
                                                                                                binding.controlBar.footer.setVisibility(View.GONE);
                                                                                                binding.controlBar.hint.setVisibility(View.GONE);
                                                                                                // Registers the listener with the manager; onDestroy
                                                                                                // removes it again.
                                                                                                PlayerManager.getInstance().addListener(playerListener);

                                                                                                // Shows the manager's shared player instance in this
                                                                                                // screen's PlayerView.
                                                                                                binding.playerView.setPlayer(PlayerManager.getInstance().getPlayer());

                                                                                                // All of these buttons share this activity as their
                                                                                                // listener, and onClick tells them apart by view id.
                                                                                                binding.playButton.setOnClickListener(this);
                                                                                                binding.nextButton.setOnClickListener(this);
                                                                                                binding.prevButton.setOnClickListener(this);
                                                                                                binding.modeButton.setOnClickListener(this);
                                                                                                binding.repeatButton.setOnClickListener(this);
                                                                                                binding.collectButton.setOnClickListener(this);
                                                                                                binding.sheetLayout.setOnClickListener(this);
                                                                                                binding.moreButton.setOnClickListener(this);

                                                                                                // The seek bar gets separate touch and change
                                                                                                // listeners.
                                                                                                binding.seekBar.setOnTouchListener(new TouchListener(2));
                                                                                                binding.seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener());

                                                                                                // Clicks on the whole container go through their own
                                                                                                // listener, not through onClick.
                                                                                                binding.container.setOnClickListener(new DelegatingClickListener(this, 17));

                                                                                                // Must be set before the callback below is added and
                                                                                                // before a sheet click can reach onClick.
                                                                                                sheetBehavior = BottomSheetBehavior.from(binding.sheetLayout);

                                                                                                binding.controlBar.divider.setVisibility(View.INVISIBLE);
                                                                                                binding.controlBar.progress.setVisibility(View.INVISIBLE);

                                                                                                sheetBehavior.addBottomSheetCallback(new SheetStateCallback(this, 2));

                                                                                                // The layout manager is attached before setupAdapter
                                                                                                // sets the adapter on the same recycler view.
                                                                                                LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                                                                                                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                                                                                binding.controlBar.recyclerView.setLayoutManager(layoutManager);
                                                                                                // The adapter is set up before refreshUi, so the
                                                                                                // playlist list and the controls are both filled
                                                                                                // before the method returns.
                                                                                                setupAdapter();
                                                                                                refreshUi();
                                                                                                return;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. missingId still holds the id of that
        // view.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            super.onBackPressed();
        } else if (id == R.id.action_add_to_favorite) {
            toggleCollect();
        } else if (id == R.id.action_share) {
            ShareHelper.share(this, card);
        } else if (id != R.id.action_collect && id == R.id.action_open_url) {
            // Opens the URL returned by StringDecoder.getUrl through StringDecoder.openUrl.
            StringDecoder.openUrl(this, StringDecoder.getUrl());
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        menu.clear();
        return true;
    }

    /**
     * Safe to call more than once: the first call builds and attaches the adapter, and later calls
     * only refresh it.
     */
    public final void setupAdapter() {
        if (adapter == null) {
            adapter = new CardAdapter(getApplicationContext());
            // List rows are shown without covers.
            adapter.showCover = false;
            adapter.itemCallback = new ItemCallback(this, 28);
            // The manager's playlist is handed to the adapter once, when it is first built. Later
            // changes appear through notifyDataSetChanged.
            adapter.setData(PlayerManager.getInstance().playlist);
            binding.controlBar.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        PlayerManager.getInstance().removeListener(playerListener);
    }

}
