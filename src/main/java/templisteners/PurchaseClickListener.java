/*
 * Routes the purchase screen's button clicks by index. 0 closes the screen, 1 starts a purchase
 * through the billing manager, and 2 and 3 both open the page given by StringDecoder.getUrl.
 */
package templisteners;

import android.view.View;

import billing.BillingRepository;
import billing.ProductItem;

import codec.StringDecoder;

import com.tb.vanced.hook.ui.temp.TempPurcharseActivity;

/**
 * The purchase screen's buttons, one case per index.
 */
public class PurchaseClickListener implements View.OnClickListener {
    private final TempPurcharseActivity owner;
    private final int index;

    public PurchaseClickListener(TempPurcharseActivity owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                owner.finish();
                break;
            case 1:
                // Buys the selected product, else the first listed
                if (!owner.productItems.isEmpty()) {
                    ProductItem chosen = owner.productItems.get(0);
                    // The loop keeps the last highlighted item, so the later one wins when several
                    // are highlighted. Example: for A, B highlighted and C highlighted, it buys C;
                    // with none highlighted, A stays.
                    for (ProductItem item : owner.productItems) {
                        if (item.highlighted) {
                            chosen = item;
                        }
                    }
                    // The outcome goes to the billing manager's listeners rather than being
                    // returned here.
                    BillingRepository.getInstance().getBillingManager().purchase(owner, chosen.productDetails);
                }
                break;
            case 2:
            case 3:
                // Terms and privacy: the page addresses are hidden strings
                StringDecoder.openUrl(owner, StringDecoder.getUrl());
                break;
            default:
                throw new IllegalStateException("No purchase button " + index);
        }
    }
}
