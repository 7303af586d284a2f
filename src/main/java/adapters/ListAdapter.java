/*
 * A CardAdapter that switches on its index: with 8 it keeps its own ProductItem list and binds
 * each row as a product name and price, and with 9 it leaves rows to CardAdapter's card list.
 * submitList casts the given list to the type the index expects, so callers must pass ProductItems
 * for 8 and CardData for 9; other indexes throw there. getItemCount and onBindViewHolder test only
 * for 8, so any other index uses the superclass list.
 */
package adapters;

import android.app.Activity;
import android.view.View;

import billing.ProductItem;

import cards.CardAdapter;

import com.android.billingclient.api.ProductDetails;
import com.tb.vanced.hook.model.CardData;

import java.util.ArrayList;
import java.util.List;

/**
 * The list screens' adapters, one case per index: 8 the purchase screen's products, 9 the list
 * screen's cards.
 */
public class ListAdapter extends CardAdapter {
    private final int index;
    private final List<ProductItem> products = new ArrayList<>();

    public ListAdapter(Activity owner, int index) {
        super(owner);
        this.index = index;
    }

    @SuppressWarnings("unchecked")
    public void submitList(List<?> items) {
        switch (index) {
            case 8:
                products.clear();
                products.addAll((List<ProductItem>) items);
                notifyDataSetChanged();
                break;
            case 9:
                setData((List<CardData>) items);
                break;
            default:
                throw new IllegalStateException("No list adapter " + index);
        }
    }

    @Override
    public int getItemCount() {
        return index == 8 ? products.size() : super.getItemCount();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        if (index != 8) {
            super.onBindViewHolder(holder, position);
            return;
        }
        ProductItem item = products.get(position);
        ProductDetails details = item.productDetails;
        holder.title.setText(details.getName());
        // Subscriptions show the formatted price of the first phase of their first offer; other
        // products show their one-time purchase price.
        holder.description.setText(details.getSubscriptionOfferDetails() != null
                ? details.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice()
                : details.getOneTimePurchaseOfferDetails().getFormattedPrice());
        holder.cover.setVisibility(View.GONE);
        holder.itemView.setActivated(item.highlighted);
        // Highlighted rows get an opaque fill and the rest a fully transparent one, so the
        // selection shows alongside the activated state.
        holder.itemView.setBackgroundColor(item.highlighted ? 0xFFFFE082 : 0x00000000);
        holder.itemView.setOnClickListener(v -> itemCallback.onItemClick(item, products));
    }
}
