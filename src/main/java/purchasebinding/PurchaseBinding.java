/*
 * Holds the purchase screen's views, each passed in already found, so screen code reaches them as
 * final fields instead of looking them up again.
 */
package purchasebinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import loading.LoadingBinding;

/**
 * Views of the purchase screen.
 */
public class PurchaseBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView closeButton;
    /**
     * The loading include keeps its own nested binding rather than a single view, so its children
     * are reached through it.
     */
    public final LoadingBinding loadingBinding;
    public final LinearLayoutCompat productsContainer;
    public final AppCompatTextView privacyButton;
    public final RecyclerView productList;
    /**
     * The unsubscribed and subscribed containers are separate views; which one shows is set by the
     * code that uses this binding, not here.
     */
    public final LinearLayoutCompat unsubscribedContainer;
    public final AppCompatTextView restoreButton;
    public final AppCompatTextView statusText;
    public final AppCompatTextView subscribeButton;
    public final LinearLayoutCompat subscribedContainer;
    /**
     * The terms button is a LinearLayoutCompat, not a text view, so its click target is the whole
     * row with whatever it holds.
     */
    public final LinearLayoutCompat termsButton;

    /**
     * Takes every view in field order and only stores it; nothing is checked for null, so a
     * missing view shows up only when a field is used.
     */
    public PurchaseBinding(ConstraintLayout root, AppCompatImageView closeButton, LoadingBinding loadingBinding,
                           LinearLayoutCompat productsContainer, AppCompatTextView privacyButton, RecyclerView productList,
                           LinearLayoutCompat unsubscribedContainer, AppCompatTextView restoreButton,
                           AppCompatTextView statusText, AppCompatTextView subscribeButton,
                           LinearLayoutCompat subscribedContainer, LinearLayoutCompat termsButton) {
        this.root = root;
        this.closeButton = closeButton;
        this.loadingBinding = loadingBinding;
        this.productsContainer = productsContainer;
        this.privacyButton = privacyButton;
        this.productList = productList;
        this.unsubscribedContainer = unsubscribedContainer;
        this.restoreButton = restoreButton;
        this.statusText = statusText;
        this.subscribeButton = subscribeButton;
        this.subscribedContainer = subscribedContainer;
        this.termsButton = termsButton;
    }
}
