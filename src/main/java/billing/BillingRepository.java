/*
 * Lazily created singleton that, on the first getInstance, builds a BillingClient, wraps it in a
 * BillingManager, and reads the products and current purchases once; isSubscribed is true when
 * that query returned any purchase.
 */
package billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;

import java.util.List;

import purchases.BillingManager;

/**
 * The app's billing state: the store's products and whether the user is subscribed.
 */
public class BillingRepository {
    private static BillingRepository instance;
    public boolean isSubscribed;
    public final List<ProductDetails> productDetailsList;
    private final BillingManager billingManager;

    private BillingRepository() {
        BillingClient client = new BillingClient();
        billingManager = new BillingManager(this, client);
        productDetailsList = client.queryProductDetails();
        isSubscribed = !client.queryPurchases().isEmpty();
    }

    /**
     * Synchronized, so concurrent first callers share one instance and the store queries run once.
     */
    public static synchronized BillingRepository getInstance() {
        if (instance == null) {
            instance = new BillingRepository();
        }
        return instance;
    }

    public BillingManager getBillingManager() {
        return billingManager;
    }
}
