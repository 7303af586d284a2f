/*
 * Reacts to the player screen's bottom-sheet state. For index 2 it shows the control bar's divider
 * only while the sheet is fully expanded, and it rebuilds the playlist adapter each time the sheet
 * expands.
 */
package sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tb.vanced.hook.ui.temp.PlayerActivity;

/**
 * Bottom-sheet state changes, one case per index.
 */
public class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    private final PlayerActivity owner;
    private final int index;

    public SheetStateCallback(PlayerActivity owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onStateChanged(View sheet, int state) {
        switch (index) {
            case 2:
                // The playlist sheet: its divider shows while it is open, and its list is refreshed
                owner.binding.controlBar.divider.setVisibility(
                        state == BottomSheetBehavior.STATE_EXPANDED ? View.VISIBLE : View.INVISIBLE);
                // Runs on every move to expanded, so the list is rebuilt each time the sheet
                // opens. Dragging, settling and collapsed states only hide the divider.
                if (state == BottomSheetBehavior.STATE_EXPANDED) {
                    owner.setupAdapter();
                }
                break;
            default:
                throw new IllegalStateException("No sheet callback " + index);
        }
    }

    /**
     * Slide offsets are ignored; only state changes matter.
     */
    @Override
    public void onSlide(View sheet, float offset) {
    }
}
