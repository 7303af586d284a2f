package billing;

import com.android.billingclient.api.ProductDetails;

/**
 * A product as the purchase screen lists it.
 */
public class ProductItem {
    public ProductDetails productDetails;
    /** The selected product, marked in the list. */
    public boolean highlighted;
    public int sortOrder;
    public long priceAmountMicros;
}
