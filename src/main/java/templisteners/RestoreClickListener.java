/*
 * Asks the shared billing manager to restore purchases on each click. The outcome goes to the
 * manager's listeners, not back to this listener.
 */
package templisteners;

import android.view.View;

import billing.BillingRepository;

import com.tb.vanced.hook.ui.temp.TempPurcharseActivity;

/**
 * The purchase screen's restore button.
 */
public class RestoreClickListener implements View.OnClickListener {
    private final TempPurcharseActivity owner;

    public RestoreClickListener(TempPurcharseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        BillingRepository.getInstance().getBillingManager().restore();
    }
}
