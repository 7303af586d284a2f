package com.tb.vanced.hook.ui.temp;

import codec.StringDecoder;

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
import android.support.v4.media.session.p_2;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import prefs.Prefs;

import com.android.billingclient.api.ProductDetails;
import com.facebook.internal.z_2;
import com.tb.vanced.hook.MyApplication;
import com.tb.vanced.hook.ui.activity.BaseActivity;

import billingcallbacks.BillingCallback;

import java.util.ArrayList;
import java.util.List;

import adapters.ListAdapter;

import purchases.BillingManager;

public class TempPurcharseActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    public PurchaseBinding binding;
    public ListAdapter adapter;
    public final ArrayList<ProductItem> productItems = new ArrayList<>();
    public final PurchaseUpdateListener purchaseListener = new PurchaseUpdateListener(this, 1);

    public final void populateProducts(List<ProductDetails> productDetailsList) {
        for (ProductDetails productDetails : productDetailsList) {
            ProductItem productItem = new ProductItem();
            productItem.productDetails = productDetails;

            if (productDetails.getProductId().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                productItem.highlighted = true;
                productItem.sortOrder = 67;
            }

            boolean alreadyPresent = false;
            for (ProductItem adapterProductItem : productItems) {
                if (productDetails.getProductId().equals(adapterProductItem.productDetails.getProductId())) {
                    alreadyPresent = true;
                    break;
                }
            }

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

        productItems.sort(new PriceComparator(5));

        if (productItems.size() > 0) {
            ((LinearLayoutCompat) binding.productsContainer).setVisibility(View.VISIBLE);
            ((LinearLayout) ((LoadingBinding) binding.loadingBinding).progressLayout).setVisibility(View.GONE);
            adapter.submitList(productItems);
        }
    }

    public final void updateSubscriptionState() {
        if (BillingRepository.getInstance().isSubscribed) {
            ((LinearLayoutCompat) binding.subscribedContainer).setVisibility(View.VISIBLE);
            ((LinearLayoutCompat) binding.unsubscribedContainer).setVisibility(View.GONE);

            String cachedBy = Prefs.NAME;
            String savedBy = PreferenceManager.getDefaultSharedPreferences(MyApplication.instance.getApplicationContext()).getString(Prefs.KEY_CACHED_TITLE, "").equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? getString(2132017735) : PreferenceManager.getDefaultSharedPreferences(MyApplication.instance.getApplicationContext()).getString(Prefs.KEY_CACHED_NAME, "");
            ((AppCompatTextView) binding.statusText).setText(getString(2132017981, savedBy));
        } else {
            ((LinearLayoutCompat) binding.subscribedContainer).setVisibility(View.GONE);
            ((LinearLayoutCompat) binding.unsubscribedContainer).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(2131558986, null, false);
        // Each required child is looked up in turn; missingId names the one reported when absent.
        int missingId = 2131362423;
        AppCompatImageView closeButton = rootView.findViewById(2131362423);
        if (closeButton != null) {
            missingId = 2131362426;
            if (rootView.findViewById(2131362426) != null) {
                missingId = 2131362444;
                if (rootView.findViewById(2131362444) != null) {
                    missingId = 2131362782;
                    View loadingView = rootView.findViewById(2131362782);
                    if (loadingView != null) {
                        LoadingBinding loadingBinding = LoadingBinding.bind(loadingView);
                        missingId = 2131362804;
                        LinearLayoutCompat productsContainer = rootView.findViewById(2131362804);
                        if (productsContainer != null) {
                            missingId = 2131363107;
                            View includedView = rootView.findViewById(2131363107);
                            if (includedView != null) {
                                z_2.n(includedView);
                                missingId = 2131363239;
                                if (rootView.findViewById(2131363239) != null) {
                                    missingId = 2131363244;
                                    AppCompatTextView privacyButton = rootView.findViewById(2131363244);
                                    if (privacyButton != null) {
                                        missingId = 2131363251;
                                        if (rootView.findViewById(2131363251) != null) {
                                            missingId = 2131363252;
                                            RecyclerView productList = rootView.findViewById(2131363252);
                                            if (productList != null) {
                                                missingId = 2131363254;
                                                LinearLayoutCompat unsubscribedContainer = rootView.findViewById(2131363254);
                                                if (unsubscribedContainer != null) {
                                                    missingId = 2131363255;
                                                    AppCompatTextView restoreButton = rootView.findViewById(2131363255);
                                                    if (restoreButton != null) {
                                                        missingId = 2131363256;
                                                        AppCompatTextView statusText = rootView.findViewById(2131363256);
                                                        if (statusText != null) {
                                                            missingId = 2131363258;
                                                            if (rootView.findViewById(2131363258) != null) {
                                                                missingId = 2131363281;
                                                                AppCompatTextView subscribeButton = rootView.findViewById(2131363281);
                                                                if (subscribeButton != null) {
                                                                    missingId = 2131363402;
                                                                    if (rootView.findViewById(2131363402) != null) {
                                                                        missingId = 2131363403;
                                                                        LinearLayoutCompat subscribedContainer = rootView.findViewById(2131363403);
                                                                        if (subscribedContainer != null) {
                                                                            missingId = 2131363426;
                                                                            LinearLayoutCompat termsButton = rootView.findViewById(2131363426);
                                                                            if (termsButton != null) {
                                                                                missingId = 2131363427;
                                                                                if (rootView.findViewById(2131363427) != null) {
                                                                                    ConstraintLayout root = (ConstraintLayout) rootView;
                                                                                    binding = new PurchaseBinding(root, closeButton, loadingBinding,
                                                                                            productsContainer, privacyButton, productList,
                                                                                            unsubscribedContainer, restoreButton, statusText,
                                                                                            subscribeButton, subscribedContainer, termsButton);
                                                                                    setContentView(root);

                                                                                    final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                                                                                    layoutManager.setOrientation(RecyclerView.VERTICAL);
                                                                                    ((RecyclerView) binding.productList).setLayoutManager(layoutManager);
                                                                                    adapter = new ListAdapter(this, 8);
                                                                                    ((RecyclerView) binding.productList).setAdapter(adapter);

                                                                                    final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.instance.getApplicationContext());
                                                                                    String keyPrefix = Prefs.NAME;
                                                                                    String countKey = Prefs.KEY_OPEN_COUNT;
                                                                                    int i = preferences.getInt(countKey, DEFAULT_CODE);
                                                                                    com.thinkup.basead.m.n.a_2.d(MyApplication.instance).putInt(countKey, i + 1).commit();
                                                                                    String str = Prefs.KEY_LAST_OPEN_TIME;
                                                                                    long currentTimeMillis = System.currentTimeMillis();
                                                                                    com.thinkup.basead.m.n.a_2.d(MyApplication.instance).putLong(str, currentTimeMillis).commit();

                                                                                    if (BillingRepository.getInstance().productDetailsList.size() > 0) {
                                                                                        populateProducts(BillingRepository.getInstance().productDetailsList);
                                                                                    } else {
                                                                                        p_2.t().w(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                                                                    }

                                                                                    ((AppCompatImageView) binding.closeButton).setOnClickListener(new PurchaseClickListener(this, 0));
                                                                                    adapter.itemCallback = new BillingCallback(this, 27);
                                                                                    ((AppCompatTextView) binding.restoreButton).setOnClickListener(new RestoreClickListener(this));
                                                                                    ((AppCompatTextView) binding.subscribeButton).setOnClickListener(new PurchaseClickListener(this, 1));
                                                                                    ((LinearLayoutCompat) binding.termsButton).setOnClickListener(new PurchaseClickListener(this, 2));
                                                                                    ((AppCompatTextView) binding.privacyButton).setOnClickListener(new PurchaseClickListener(this, 3));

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
        String resourceName = rootView.getResources().getResourceName(missingId);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName);
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        BillingManager billingManager = BillingRepository.getInstance().getBillingManager();
        PurchaseUpdateListener purchaseListener = this.purchaseListener;
        billingManager.listeners.remove(purchaseListener);
    }

    @Override
    public final void onResume() {
        super.onResume();
        updateSubscriptionState();
    }
}
