/*
 * Checks the purchase screen under Robolectric against the shared BillingRepository singleton and
 * the default shared preferences. Opening the screen updates the open counter and time, products
 * are listed by price and one can be highlighted, and the subscribed and unsubscribed views follow
 * billing on each resume. The tests also check each button's result. The billing stub has no
 * store, so purchase and restore both end unpaid.
 */
package com.tb.vanced.hook.ui.temp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import billing.BillingRepository;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import prefs.Prefs;

@RunWith(RobolectricTestRunner.class)
public class TempPurcharseActivityTest {
    /**
     * A shared singleton whose isSubscribed the tests set directly; setUp resets it because it
     * outlives each test.
     */
    private final BillingRepository billing = BillingRepository.getInstance();
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        billing.isSubscribed = false;
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void openCountsAndListsTheProductsByPrice() {
        // A stored count of 4 must become 5 after one opening of the screen.
        prefs.edit().putInt(Prefs.KEY_OPEN_COUNT, 4).commit();
        TempPurcharseActivity activity = Robolectric.buildActivity(TempPurcharseActivity.class).setup().get();
        assertEquals(5, prefs.getInt(Prefs.KEY_OPEN_COUNT, 0));
        assertTrue(prefs.getLong(Prefs.KEY_LAST_OPEN_TIME, 0) > 0);
        // populateProducts is called directly with the repository's list, so the order can be
        // checked without waiting on a query; the expected order is week, month, year, lifetime.
        activity.populateProducts(billing.productDetailsList);
        List<String> ids = activity.productItems.stream().map(item -> item.productDetails.getProductId()).collect(Collectors.toList());
        assertEquals(List.of("premium_week", "premium_month", "premium_year", "premium_lifetime"), ids);
        // After populating, the loading view is hidden and the product list is shown.
        assertEquals(View.GONE, activity.binding.loadingBinding.progressLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.productsContainer.getVisibility());

        RecyclerView list = activity.binding.productList;
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(4, adapter.getItemCount());
        // A fresh holder of view type 0, bound at position 2, stands in for the third row, so the
        // click reaches the adapter without a layout pass.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, 2);
        row.itemView.performClick();
        // Only the clicked third product is highlighted; the other three flags are false.
        assertEquals(List.of(false, false, true, false),
                activity.productItems.stream().map(item -> item.highlighted).collect(Collectors.toList()));
        // The click changes the item's flag, and binding the same position again shows that flag
        // as the activated state.
        adapter.bindViewHolder(row, 2);
        assertTrue(row.itemView.isActivated());
    }

    @Test
    public void stateFollowsBillingAndRefreshesOnResume() {
        ActivityController<TempPurcharseActivity> controller = Robolectric.buildActivity(TempPurcharseActivity.class).setup();
        TempPurcharseActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.binding.unsubscribedContainer.getVisibility());
        assertEquals(View.GONE, activity.binding.subscribedContainer.getVisibility());

        // The screen reads isSubscribed again on resume, so pause then resume brings up the
        // subscribed view.
        billing.isSubscribed = true;
        controller.pause().resume();
        assertEquals(View.VISIBLE, activity.binding.subscribedContainer.getVisibility());
        assertEquals("Subscribed to Premium", activity.binding.statusText.getText().toString());
        // With both a cached name and a cached title stored, the status uses the name, Ann, and
        // the title Gold does not appear.
        prefs.edit().putString(Prefs.KEY_CACHED_TITLE, "Gold").putString(Prefs.KEY_CACHED_NAME, "Ann").commit();
        controller.pause().resume();
        assertEquals("Subscribed to Ann", activity.binding.statusText.getText().toString());
    }

    @Test
    public void buttonsAskBillingWhichAnswersUnpaid() {
        ActivityController<TempPurcharseActivity> controller = Robolectric.buildActivity(TempPurcharseActivity.class).setup();
        TempPurcharseActivity activity = controller.get();
        // The screen's purchase listener is registered with the billing manager once the screen is
        // set up; destroy must remove it, which the end of the test checks.
        assertTrue(billing.getBillingManager().listeners.contains(activity.purchaseListener));
        // The stub BillingClient answers every purchase with BILLING_UNAVAILABLE, so the screen
        // reports the failure and stays unsubscribed.
        activity.binding.subscribeButton.performClick();
        assertEquals("The purchase did not go through", ShadowToast.getTextOfLatestToast());
        assertFalse(billing.isSubscribed);
        assertEquals(View.VISIBLE, activity.binding.unsubscribedContainer.getVisibility());
        // The stub has no purchases, so restore reports none.
        activity.binding.restoreButton.performClick();
        assertEquals("No purchases to restore", ShadowToast.getTextOfLatestToast());
        activity.binding.termsButton.performClick();
        // Terms and privacy each start an ACTION_VIEW intent; the target is not checked.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        activity.binding.privacyButton.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        activity.binding.closeButton.performClick();
        assertTrue(activity.isFinishing());
        // Running the lifecycle on to destroy is what drops the listener.
        controller.pause().stop().destroy();
        assertFalse(billing.getBillingManager().listeners.contains(activity.purchaseListener));
    }
}
