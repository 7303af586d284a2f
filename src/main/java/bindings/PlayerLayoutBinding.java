/*
 * Holds the player screen's views, including the nested control-bar binding, in final fields set
 * only through the constructor, so the views it refers to stay fixed for the binding's life. It
 * looks nothing up itself: whoever inflates the layout must pass every view, in the constructor's
 * order.
 */
package bindings;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import org.libpag.PAGView;

/**
 * Views of the player layout.
 */
public class PlayerLayoutBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView backButton;
    public final AppCompatImageView moreButton;
    public final AppCompatTextView titleText;
    public final LinearLayoutCompat sheetLayout;
    public final ConstraintLayout container;
    public final AppCompatImageView collectButton;
    /**
     * pagView and pagOverlay are libpag PAGViews, which play PAG animation files, unlike the plain
     * image views around them.
     */
    public final PAGView pagView;
    public final AppCompatImageView animView;
    public final PAGView pagOverlay;
    public final ImageView modeButton;
    public final ImageView prevButton;
    public final ImageView playButton;
    public final TextView infoText;
    /**
     * controlBar is a binding, not a View; its views are reached as controlBar.recyclerView and so
     * on.
     */
    public final ControlBarBinding controlBar;
    public final ImageView nextButton;
    public final AppCompatImageView repeatButton;
    public final SeekBar seekBar;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView nowTitleText;
    public final TextView bottomText;
    /**
     * A media3 PlayerView shows nothing until a Player is set on it.
     */
    public final PlayerView playerView;

    /**
     * The arguments are positional and many share a type (several AppCompatImageView, ImageView
     * and TextView parameters), so swapping two of the same type still compiles but wires the
     * wrong view; calls must keep this order.
     */
    public PlayerLayoutBinding(ConstraintLayout root, AppCompatImageView backButton, AppCompatImageView moreButton,
                               AppCompatTextView titleText, LinearLayoutCompat sheetLayout, ConstraintLayout container,
                               AppCompatImageView collectButton, PAGView pagView, AppCompatImageView animView,
                               PAGView pagOverlay, ImageView modeButton, ImageView prevButton, ImageView playButton,
                               TextView infoText, ControlBarBinding controlBar, ImageView nextButton,
                               AppCompatImageView repeatButton, SeekBar seekBar, AppCompatTextView descriptionText,
                               AppCompatTextView nowTitleText, TextView bottomText, PlayerView playerView) {
        // Each field is assigned once with no null checks, so a null view is stored as given.
        this.root = root;
        this.backButton = backButton;
        this.moreButton = moreButton;
        this.titleText = titleText;
        this.sheetLayout = sheetLayout;
        this.container = container;
        this.collectButton = collectButton;
        this.pagView = pagView;
        this.animView = animView;
        this.pagOverlay = pagOverlay;
        this.modeButton = modeButton;
        this.prevButton = prevButton;
        this.playButton = playButton;
        this.infoText = infoText;
        this.controlBar = controlBar;
        this.nextButton = nextButton;
        this.repeatButton = repeatButton;
        this.seekBar = seekBar;
        this.descriptionText = descriptionText;
        this.nowTitleText = nowTitleText;
        this.bottomText = bottomText;
        this.playerView = playerView;
    }
}
