/*
 * Purchase screen that lists billing products and switches between subscribed and unsubscribed
 * panels using BillingRepository's singleton state. onCreate binds the layout and bumps an open
 * counter and a last-open timestamp in the default SharedPreferences. It fills the list from any
 * ProductDetails the repository already holds, wires the buttons, then registers purchaseListener
 * with the BillingManager. populateProducts merges products into productItems by id, prices and
 * sorts them, and reveals the list once it is non-empty. updateSubscriptionState runs in onCreate
 * and again in every onResume, and onDestroy removes the listener.
 */
package com.tb.vanced.hook.ui.temp;

import codec.StringDecoder;

import purchasebinding.BenefitsBinding;
import purchasebinding.PurchaseBinding;

import comparators.PriceComparator;

import billing.BillingRepository;
import billing.ProductItem;
import billing.PurchaseUpdateListener;

import templisteners.PurchaseClickListener;
import templisteners.RestoreClickListener;

import loading.LoadingBinding;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import prefs.Prefs;

import com.android.billingclient.api.ProductDetails;
import com.tb.vanced.hook.MyApplication;
import com.tb.vanced.hook.R;
import com.tb.vanced.hook.ui.activity.BaseActivity;

import billingcallbacks.BillingCallback;

import java.util.ArrayList;
import java.util.List;

import adapters.ListAdapter;

import purchases.BillingManager;

import logging.TraceLogger;

public class TempPurcharseActivity extends BaseActivity {
    /**
     * Default for the open counter read from preferences, so a first open reads 0.
     */
    public static final int DEFAULT_CODE = 0;
    public PurchaseBinding binding;
    public ListAdapter adapter;
    /**
     * Accumulates across populateProducts calls; the same list object is handed to the adapter
     * after each merge.
     */
    public final ArrayList<ProductItem> productItems = new ArrayList<>();
    /**
     * Registered with the BillingManager at the end of onCreate and removed from its listeners in
     * onDestroy.
     */
    public final PurchaseUpdateListener purchaseListener = new PurchaseUpdateListener(this, 1);

    /**
     * Each ProductDetails becomes a ProductItem carrying its price in micros, and only ids not
     * already in productItems are added. The whole list is then re-sorted. For example, a one-time
     * product priced at 1.99 gets priceAmountMicros 1,990,000, because Play Billing reports prices
     * in millionths of the currency unit.
     */
    public final void populateProducts(List<ProductDetails> productDetailsList) {
        for (ProductDetails productDetails : productDetailsList) {
            ProductItem productItem = new ProductItem();
            productItem.productDetails = productDetails;

            // Only the product whose id equals this one fixed value is highlighted and given
            // sortOrder 67; all others keep ProductItem's defaults.
            if (productDetails.getProductId().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                productItem.highlighted = true;
                productItem.sortOrder = 67;
            }

            // A linear scan by product id. A repeat id is still built and priced, but it is
            // dropped below, so the first entry seen for an id is kept unchanged.
            boolean alreadyPresent = false;
            for (ProductItem adapterProductItem : productItems) {
                if (productDetails.getProductId().equals(adapterProductItem.productDetails.getProductId())) {
                    alreadyPresent = true;
                    break;
                }
            }

            // Subscription products are priced from their first offer's first pricing phase.
            // Products with no subscription offers use the one-time offer price, so each product
            // is expected to have one or the other.
            long priceAmountMicros;
            List<ProductDetails.SubscriptionOfferDetails> offerDetails = productItem.productDetails.getSubscriptionOfferDetails();
            if (offerDetails != null) {
                priceAmountMicros = offerDetails.get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros();
            } else {
                priceAmountMicros = productItem.productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros();
            }
            productItem.priceAmountMicros = priceAmountMicros;

            if (!alreadyPresent) {
                productItems.add(productItem);
            }
        }

        // Sorting the full list after every merge orders earlier and newly added items together.
        productItems.sort(new PriceComparator(5));

        // With no items, the loading indicator stays visible and the products container keeps its
        // layout default.
        if (productItems.size() > 0) {
            binding.productsContainer.setVisibility(View.VISIBLE);
            binding.loadingBinding.progressLayout.setVisibility(View.GONE);
            adapter.submitList(productItems);
        }
    }

    /**
     * Shows exactly one of the two panels, based on the repository's isSubscribed flag. The
     * subscribed branch also formats the status text with a display name read from default
     * preferences.
     */
    public final void updateSubscriptionState() {
        if (BillingRepository.getInstance().isSubscribed) {
            ((LinearLayoutCompat) binding.subscribedContainer).setVisibility(View.VISIBLE);
            ((LinearLayoutCompat) binding.unsubscribedContainer).setVisibility(View.GONE);

            String cachedBy = Prefs.NAME;
            // When the cached title equals a fixed value, a string resource is used as the name.
            // Otherwise the cached name is used, or an empty string if none is stored.
            String savedBy = PreferenceManager.getDefaultSharedPreferences(MyApplication.instance.getApplicationContext()).getString(Prefs.KEY_CACHED_TITLE, "").equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? getString(2132017735) : PreferenceManager.getDefaultSharedPreferences(MyApplication.instance.getApplicationContext()).getString(Prefs.KEY_CACHED_NAME, "");
            ((AppCompatTextView) binding.statusText).setText(getString(2132017981, savedBy));
        } else {
            ((LinearLayoutCompat) binding.subscribedContainer).setVisibility(View.GONE);
            ((LinearLayoutCompat) binding.unsubscribedContainer).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same pattern as the list screen: each id is checked in turn, and missingId tracks the one
     * reported if a lookup fails. Some views are only checked for presence and never stored in the
     * binding.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_purchase, null, false);
        // Each required child is looked up in turn; missingId names the one reported when absent.
        int missingId = R.id.purchase_close;
        AppCompatImageView closeButton = rootView.findViewById(R.id.purchase_close);
        if (closeButton != null) {
            missingId = R.id.toolbar;
            if (rootView.findViewById(R.id.toolbar) != null) {
                missingId = R.id.toolbar_title;
                if (rootView.findViewById(R.id.toolbar_title) != null) {
                    missingId = R.id.purchase_loading;
                    View loadingView = rootView.findViewById(R.id.purchase_loading);
                    if (loadingView != null) {
                        LoadingBinding loadingBinding = LoadingBinding.bind(loadingView);
                        missingId = R.id.purchase_products;
                        LinearLayoutCompat productsContainer = rootView.findViewById(R.id.purchase_products);
                        if (productsContainer != null) {
                            missingId = R.id.purchase_benefits;
                            View includedView = rootView.findViewById(R.id.purchase_benefits);
                            if (includedView != null) {
                                BenefitsBinding.bind(includedView);
                                missingId = R.id.purchase_heading;
                                if (rootView.findViewById(R.id.purchase_heading) != null) {
                                    missingId = R.id.purchase_privacy;
                                    AppCompatTextView privacyButton = rootView.findViewById(R.id.purchase_privacy);
                                    if (privacyButton != null) {
                                        missingId = R.id.purchase_note;
                                        if (rootView.findViewById(R.id.purchase_note) != null) {
                                            missingId = R.id.purchase_list;
                                            RecyclerView productList = rootView.findViewById(R.id.purchase_list);
                                            if (productList != null) {
                                                missingId = R.id.purchase_unsubscribed;
                                                LinearLayoutCompat unsubscribedContainer = rootView.findViewById(R.id.purchase_unsubscribed);
                                                if (unsubscribedContainer != null) {
                                                    missingId = R.id.purchase_restore;
                                                    AppCompatTextView restoreButton = rootView.findViewById(R.id.purchase_restore);
                                                    if (restoreButton != null) {
                                                        missingId = R.id.purchase_status;
                                                        AppCompatTextView statusText = rootView.findViewById(R.id.purchase_status);
                                                        if (statusText != null) {
                                                            missingId = R.id.purchase_buttons;
                                                            if (rootView.findViewById(R.id.purchase_buttons) != null) {
                                                                missingId = R.id.purchase_subscribe;
                                                                AppCompatTextView subscribeButton = rootView.findViewById(R.id.purchase_subscribe);
                                                                if (subscribeButton != null) {
                                                                    missingId = R.id.purchase_subscribed_title;
                                                                    if (rootView.findViewById(R.id.purchase_subscribed_title) != null) {
                                                                        missingId = R.id.purchase_subscribed;
                                                                        LinearLayoutCompat subscribedContainer = rootView.findViewById(R.id.purchase_subscribed);
                                                                        if (subscribedContainer != null) {
                                                                            missingId = R.id.purchase_terms;
                                                                            LinearLayoutCompat termsButton = rootView.findViewById(R.id.purchase_terms);
                                                                            if (termsButton != null) {
                                                                                missingId = R.id.purchase_terms_text;
                                                                                if (rootView.findViewById(R.id.purchase_terms_text) != null) {
                                                                                    ConstraintLayout root = (ConstraintLayout) rootView;
                                                                                    // The binding keeps only the views the rest of the
                                                                                    // class uses; the root must be a ConstraintLayout
                                                                                    // for this cast.
                                                                                    binding = new PurchaseBinding(root, closeButton, loadingBinding,
                                                                                            productsContainer, privacyButton, productList,
                                                                                            unsubscribedContainer, restoreButton, statusText,
                                                                                            subscribeButton, subscribedContainer, termsButton);
                                                                                    setContentView(root);

                                                                                    final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                                                                                    layoutManager.setOrientation(RecyclerView.VERTICAL);
                                                                                    binding.productList.setLayoutManager(layoutManager);
                                                                                    adapter = new ListAdapter(this, 8);
                                                                                    binding.productList.setAdapter(adapter);

                                                                                    // Increments the open counter: the first visit reads
                                                                                    // 0 and stores 1. commit writes synchronously before
                                                                                    // the next line stores the wall-clock time in
                                                                                    // milliseconds.
                                                                                    final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.instance.getApplicationContext());
                                                                                    String countKey = Prefs.KEY_OPEN_COUNT;
                                                                                    int openCount = preferences.getInt(countKey, DEFAULT_CODE);
                                                                                    PreferenceManager.getDefaultSharedPreferences(MyApplication.instance).edit().putInt(countKey, openCount + 1).commit();
                                                                                    PreferenceManager.getDefaultSharedPreferences(MyApplication.instance).edit().putLong(Prefs.KEY_LAST_OPEN_TIME, System.currentTimeMillis()).commit();

                                                                                    // Products already cached in the repository are
                                                                                    // shown at once. Otherwise a trace entry is logged,
                                                                                    // and the list stays hidden with the loading view
                                                                                    // showing.
                                                                                    if (BillingRepository.getInstance().productDetailsList.size() > 0) {
                                                                                        populateProducts(BillingRepository.getInstance().productDetailsList);
                                                                                    } else {
                                                                                        TraceLogger.getInstance().log(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                                                                    }

                                                                                    // The same listener class handles the close,
                                                                                    // subscribe, terms and privacy buttons,
                                                                                    // distinguished by the index passed in.
                                                                                    binding.closeButton.setOnClickListener(new PurchaseClickListener(this, 0));
                                                                                    adapter.itemCallback = new BillingCallback(this, 27);
                                                                                    binding.restoreButton.setOnClickListener(new RestoreClickListener(this));
                                                                                    binding.subscribeButton.setOnClickListener(new PurchaseClickListener(this, 1));
                                                                                    binding.termsButton.setOnClickListener(new PurchaseClickListener(this, 2));
                                                                                    binding.privacyButton.setOnClickListener(new PurchaseClickListener(this, 3));

                                                                                    // Sets the initial panel before the listener is
                                                                                    // attached; onResume repeats the call later.
                                                                                    updateSubscriptionState();

                                                                                    BillingRepository.getInstance().getBillingManager().addListener(purchaseListener);
                                                                                    return;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the resource name of the first missing view, prefixed by a fixed message, so the
        // activity fails to start with a readable cause.
        String resourceName = rootView.getResources().getResourceName(missingId);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName);
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        BillingManager billingManager = BillingRepository.getInstance().getBillingManager();
        // Removes the listener straight from the manager's listeners collection, balancing the
        // addListener call in onCreate.
        billingManager.listeners.remove(purchaseListener);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-reads isSubscribed each time the screen returns to the foreground, so the panels
        // follow any change made to the repository while the screen was paused.
        updateSubscriptionState();
    }
}
