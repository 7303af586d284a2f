/*
 * On each frame of the splash animation, index 0 copies the animator's current value into the
 * SplashActivity's progress bar; any other index throws IllegalStateException on the first update.
 */
package anim;

import android.animation.ValueAnimator;

import com.tb.vanced.hook.ui.activity.SplashActivity;

/**
 * Animation update listeners, one case per index.
 */
public class UpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final SplashActivity owner;
    private final int index;

    public UpdateListener(SplashActivity owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (index) {
            case 0:
                // The splash bar follows the animated value
                owner.progressBar.setProgress((Integer) animation.getAnimatedValue());
                break;
            default:
                throw new IllegalStateException("No update listener " + index);
        }
    }
}
