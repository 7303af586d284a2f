package billingcallbacks;

import android.app.Activity;

import items.ItemCallback;

/**
 * Taps on the purchase screen's products: the same row callbacks as items.ItemCallback.
 */
public class BillingCallback extends ItemCallback {

    public BillingCallback(Activity owner, int index) {
        super(owner, index);
    }
}
