package items;

import android.app.Activity;

import com.tb.vanced.hook.model.CardData;
import com.tb.vanced.hook.ui.temp.PlayerActivity;
import com.tb.vanced.hook.ui.temp.TempPurcharseActivity;

import billing.ProductItem;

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

    @SuppressWarnings("unchecked")
    public void onItemClick(Object item, List<?> list) {
        switch (index) {
            case 27:
                // The purchase screen: the tapped product becomes the selected one
                for (Object product : list) {
                    ((ProductItem) product).highlighted = product == item;
                }
                ((TempPurcharseActivity) owner).adapter.notifyDataSetChanged();
                break;
            case 28:
                // The player's playlist: play that card, the screen follows
                PlayerManager.getInstance().play((CardData) item, (List<CardData>) list);
                ((PlayerActivity) owner).refreshUi();
                break;
            case 29:
                // The list screen: play that card within the loaded list; the now-playing bar follows
                PlayerManager.getInstance().play((CardData) item, (List<CardData>) list);
                break;
            default:
                throw new IllegalStateException("No item callback " + index);
        }
    }
}
