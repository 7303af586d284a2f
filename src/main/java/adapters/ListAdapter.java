package adapters;

import android.app.Activity;

import cards.CardAdapter;

import com.tb.vanced.hook.model.CardData;

import java.util.List;

/**
 * The list screens' adapters, one case per index: 9 the list screen's cards.
 */
public class ListAdapter extends CardAdapter {
    private final int index;

    public ListAdapter(Activity owner, int index) {
        super(owner);
        this.index = index;
    }

    @SuppressWarnings("unchecked")
    public void submitList(List<?> items) {
        switch (index) {
            case 9:
                setData((List<CardData>) items);
                break;
            default:
                throw new IllegalStateException("No list adapter " + index);
        }
    }
}
