/*
 * Compares product items for sorting, with the rule chosen by the index given at construction.
 * Only index 5 is defined, which sorts by priceAmountMicros from lowest to highest; any other
 * index throws on its first comparison.
 */
package comparators;

import billing.ProductItem;

import java.util.Comparator;

/**
 * Product orders, one case per index.
 */
public class PriceComparator implements Comparator<ProductItem> {
    private final int index;

    public PriceComparator(int index) {
        this.index = index;
    }

    @Override
    public int compare(ProductItem a, ProductItem b) {
        switch (index) {
            case 5:
                // Cheapest first
                return Long.compare(a.priceAmountMicros, b.priceAmountMicros);
            default:
                throw new IllegalStateException("No comparator " + index);
        }
    }
}
