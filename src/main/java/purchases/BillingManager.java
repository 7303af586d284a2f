/*
 * Launches purchase flows and restores through the billing client, then hands each response code
 * and purchase list to every registered listener. Both paths end in tell, which sets the
 * repository's subscription flag before the listeners run, so they read the updated value.
 */
package purchases;

import android.app.Activity;

import billing.BillingRepository;
import billing.PurchaseUpdateListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Purchases and restores through the billing client; listeners are told each answer.
 */
public class BillingManager {
    public final List<PurchaseUpdateListener> listeners = new ArrayList<>();
    private final BillingRepository repository;
    private final BillingClient client;

    public BillingManager(BillingRepository repository, BillingClient client) {
        this.repository = repository;
        this.client = client;
    }

    public void addListener(PurchaseUpdateListener listener) {
        listeners.add(listener);
    }

    /**
     * Only an OK code changes the flag: a non-empty list means subscribed and an empty one not
     * subscribed. Any other code leaves the flag as it was.
     */
    private void tell(int responseCode, List<String> purchases) {
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            repository.isSubscribed = !purchases.isEmpty();
        }
        // Iterates a copy, so a listener that adds listeners while it is called does not break the
        // loop.
        for (PurchaseUpdateListener listener : new ArrayList<>(listeners)) {
            listener.onPurchasesUpdated(responseCode, purchases);
        }
    }

    public void purchase(Activity activity, ProductDetails product) {
        int responseCode = client.launchBillingFlow(activity, product);
        // A failed launch reports its code with an empty list; purchases are queried only after an
        // OK launch.
        tell(responseCode, responseCode == BillingClient.BillingResponseCode.OK ? client.queryPurchases() : new ArrayList<>());
    }

    public void restore() {
        tell(BillingClient.BillingResponseCode.OK, client.queryPurchases());
    }
}
