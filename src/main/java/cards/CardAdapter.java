/*
 * RecyclerView adapter that keeps its own copy of the cards, inflates item_card rows and binds
 * each row's title and description, plus a Glide-loaded thumbnail when showCover is on. setData
 * replaces the whole list and redraws every row; a tap hands the card and the adapter's list to
 * itemCallback when one is set. showCover and itemCallback are public fields read at bind time, so
 * changes show only on rows bound after them.
 */
package cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tb.vanced.hook.R;
import com.tb.vanced.hook.model.CardData;

import java.util.ArrayList;
import java.util.List;

import items.ItemCallback;

/**
 * Rows of cards: cover (when showCover), title and description; a tap goes to itemCallback.
 */
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.Holder> {
    private final Context context;
    private final List<CardData> cards = new ArrayList<>();
    public boolean showCover = true;
    public ItemCallback itemCallback;

    public CardAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clearing and then adding copies the data, so later changes to the caller's list don't reach
     * the adapter until setData is called again.
     */
    public void setData(List<CardData> data) {
        cards.clear();
        cards.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_card, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CardData card = cards.get(position);
        holder.title.setText(card.getTitle());
        holder.description.setText(card.getDescription());
        holder.cover.setVisibility(showCover ? View.VISIBLE : View.GONE);
        // Glide is skipped while the cover is hidden, so a recycled row may still hold an earlier
        // image in its gone cover.
        if (showCover) {
            Glide.with(context).load(card.getThumbnailUrl()).into(holder.cover);
        }
        holder.itemView.setOnClickListener(v -> {
            if (itemCallback != null) {
                itemCallback.onItemClick(card, cards);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView cover;
        public final TextView title;
        public final TextView description;

        Holder(View view) {
            super(view);
            cover = view.findViewById(R.id.item_cover);
            title = view.findViewById(R.id.item_title);
            description = view.findViewById(R.id.item_description);
        }
    }
}
