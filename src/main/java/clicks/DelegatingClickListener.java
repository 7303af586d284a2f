package clicks;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tb.vanced.hook.ui.temp.PlayerActivity;

/**
 * Clicks handled for a screen, one case per index.
 */
public class DelegatingClickListener implements View.OnClickListener {
    private final PlayerActivity owner;
    private final int index;

    public DelegatingClickListener(PlayerActivity owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 17:
                // A tap on the player screen outside the sheet folds the sheet back
                if (owner.sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    owner.sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                break;
            default:
                throw new IllegalStateException("No click listener " + index);
        }
    }
}
