package com.chartboost.sdk.callbacks

import com.chartboost.sdk.events.ExpirationEvent

/**
 * Callback for banner ads.
 */
interface BannerCallback : AdCallback {
    /**
     * Called when a banner ad expires. Delegates to the default [AdCallback] handling.
     *
     * @param event indicates the [com.chartboost.sdk.events.ExpirationEvent]
     */
    override fun onAdExpired(event: ExpirationEvent) = super.onAdExpired(event)
}
