package items;

import android.app.Activity;

import com.tb.vanced.hook.model.CardData;
import com.tb.vanced.hook.ui.temp.PlayerActivity;

import java.util.List;

import player.PlayerManager;

/**
 * Taps on a list's rows, one case per index.
 */
public class ItemCallback {
    private final Activity owner;
    private final int index;

    public ItemCallback(Activity owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    public void onItemClick(CardData card, List<CardData> list) {
        switch (index) {
            case 28:
                // The player's playlist: play that card, the screen follows
                PlayerManager.getInstance().play(card, list);
                ((PlayerActivity) owner).refreshUi();
                break;
            case 29:
                // The list screen: play that card within the loaded list; the now-playing bar follows
                PlayerManager.getInstance().play(card, list);
                break;
            default:
                throw new IllegalStateException("No item callback " + index);
        }
    }
}
