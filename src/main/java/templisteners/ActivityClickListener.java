package templisteners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.tb.vanced.hook.ui.temp.PlayerActivity;

/**
 * Clicks on a screen's own controls, one case per index.
 */
public class ActivityClickListener implements View.OnClickListener {
    private final Activity owner;
    private final int index;

    public ActivityClickListener(Activity owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                // The toolbar's back button
                owner.finish();
                break;
            case 1:
                // The now-playing bar opens the player
                owner.startActivity(new Intent(owner, PlayerActivity.class));
                break;
            default:
                throw new IllegalStateException("No click listener " + index);
        }
    }
}
