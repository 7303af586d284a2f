/*
 * Billing result listener that, with index 1, refreshes the purchase screen's subscription state
 * on every answer and then shows a toast: a failure message when the response code is not OK, a
 * nothing-bought message when it is OK but the purchase list is empty, and nothing when purchases
 * came back. Other indexes throw IllegalStateException.
 */
package billing;

import com.android.billingclient.api.BillingClient;
import com.tb.vanced.hook.ui.temp.TempPurcharseActivity;

import java.util.List;

import utils.ToastUtil;

/**
 * Told the billing answers, one case per index.
 */
public class PurchaseUpdateListener {
    private final TempPurcharseActivity owner;
    private final int index;

    public PurchaseUpdateListener(TempPurcharseActivity owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    public void onPurchasesUpdated(int responseCode, List<String> purchases) {
        switch (index) {
            case 1:
                // The purchase screen shows the state and says when nothing was bought
                owner.updateSubscriptionState();
                if (responseCode != BillingClient.BillingResponseCode.OK) {
                    ToastUtil.show(owner.getString(com.tb.vanced.hook.R.string.purchase_failed));
                } else if (purchases.isEmpty()) {
                    ToastUtil.show(owner.getString(com.tb.vanced.hook.R.string.purchase_none));
                }
                break;
            default:
                throw new IllegalStateException("No purchase listener " + index);
        }
    }
}
