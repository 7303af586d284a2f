/*
 * When the splash animation ends, index 0 marks the SplashActivity's splash as finished and asks
 * it to choose the next screen unless navigation already started; any other index throws
 * IllegalStateException at the end of the animation.
 */
package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.tb.vanced.hook.ui.activity.SplashActivity;

/**
 * Animation end listeners, one case per index.
 */
public class AnimationEndListener extends AnimatorListenerAdapter {
    private final SplashActivity owner;
    private final int index;

    public AnimationEndListener(SplashActivity owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (index) {
            case 0:
                // The splash ends: the next screen, unless navigation already started
                owner.splashFinished = true;
                if (!owner.navigationStarted) {
                    owner.decideNextScreen();
                }
                break;
            default:
                throw new IllegalStateException("No end listener " + index);
        }
    }
}
