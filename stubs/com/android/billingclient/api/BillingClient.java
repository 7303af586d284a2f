package com.android.billingclient.api;

import android.app.Activity;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Play Billing's client: there is no store here. Its products come from its data
 * file (billing/products.json); it answers unpaid: no purchase completes and there are none to
 * restore.
 */
public class BillingClient {

    public static final class ProductType {
        public static final String SUBS = "subs";
        public static final String INAPP = "inapp";
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int BILLING_UNAVAILABLE = 3;
    }

    public List<ProductDetails> queryProductDetails() {
        List<ProductDetails> products = new ArrayList<>();
        try (InputStream in = BillingClient.class.getResourceAsStream("/billing/products.json")) {
            JSONArray array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                products.add(new ProductDetails(item.getString("productId"), item.getString("name"),
                        item.getString("type"), item.getLong("priceMicros"), item.getString("price")));
            }
        } catch (IOException | JSONException e) {
            Log.e("BillingClient", "products unreadable", e);
        }
        return products;
    }

    /** No store takes the payment. */
    public int launchBillingFlow(Activity activity, ProductDetails product) {
        Log.i("BillingClient", "purchase of " + product.getProductId() + ": billing unavailable");
        return BillingResponseCode.BILLING_UNAVAILABLE;
    }

    /** The ids of the products bought: none. */
    public List<String> queryPurchases() {
        return Collections.emptyList();
    }
}
