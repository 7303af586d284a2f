/*
 * Click listener for player controls: index 5 toggles playback on the shared PlayerManager and 6
 * skips to the next item; any other index throws IllegalStateException when clicked.
 */
package clicks;

import android.view.View;

import player.PlayerManager;

/**
 * Player controls, one case per index.
 */
public class IndexedClickListener implements View.OnClickListener {
    private final int index;

    public IndexedClickListener(int index) {
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 5:
                PlayerManager.getInstance().togglePlay();
                break;
            case 6:
                PlayerManager.getInstance().playNext();
                break;
            default:
                throw new IllegalStateException("No control " + index);
        }
    }
}
