/*
 * Drives a banner ad on the debug screen. A lazily built ATBannerView relays its SDK callbacks to
 * the shared listener, load applies any local extras before requesting, and show places the banner
 * in the bean's container only once the ad reports ready. The view is created on the first call to
 * load, isReady or show, with the listener attached before the placement id is set.
 */
package com.anythink.debug.contract.sourcetest

import android.content.Context
import android.widget.FrameLayout

import com.anythink.banner.api.ATBannerExListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.debug.R
import com.anythink.debug.bean.LoadAdBean
import com.anythink.debug.util.debugString
import com.anythink.debug.util.dpToPx

class DebugBannerAd(private val loadAdBean: LoadAdBean) : BaseAdOperate() {

    private val bannerView: ATBannerView by lazy {
        ATBannerView(loadAdBean.context()).apply {
            setBannerAdListener(object : ATBannerExListener {
                override fun onDeeplinkCallback(refresh: Boolean, atAdInfo: ATAdInfo?, success: Boolean) {
                    // Callbacks read listener when they fire, so a listener set after the view was
                    // built still receives them.
                    listener?.onDeeplinkCallback(atAdInfo, success)
                }

                override fun onDownloadConfirm(context: Context?, atAdInfo: ATAdInfo?, model: ATNetworkConfirmInfo?) {
                    listener?.onDownloadConfirm(atAdInfo, model)
                }

                override fun onBannerLoaded() {
                    listener?.onLoaded()
                }

                override fun onBannerFailed(error: AdError?) {
                    listener?.onAdLoadFailed(error)
                }

                override fun onBannerClicked(atAdInfo: ATAdInfo?) {
                    listener?.onAdClicked(atAdInfo)
                }

                override fun onBannerShow(atAdInfo: ATAdInfo?) {
                    listener?.onAdShown(atAdInfo)
                }

                override fun onBannerClose(atAdInfo: ATAdInfo?) {
                    // The bean is told about the close before the listener.
                    loadAdBean.onClosed()
                    listener?.onAdClosed(atAdInfo)
                }

                override fun onBannerAutoRefreshed(atAdInfo: ATAdInfo?) {
                    listener?.onMessage("onBannerAutoRefreshed")
                }

                override fun onBannerAutoRefreshFail(error: AdError?) {
                    listener?.onMessage("onBannerAutoRefreshFail: $error")
                }
            })
            setPlacementId(loadAdBean.placementId())
        }
    }

    override fun load() {
        loadAdBean.localExtra()?.let {
            bannerView.setLocalExtra(it)
        }
        bannerView.loadAd()
    }

    override fun isReady(): Boolean {
        // A null status counts as not ready.
        return bannerView.checkAdStatus()?.isReady ?: false
    }

    override fun show(context: Context) {
        if (!isReady()) {
            listener?.onMessage(debugString(R.string.anythink_debug_ad_not_ready))
            return
        }
        // Any earlier view in the container is cleared first. With no container nothing is
        // attached, yet onShown is still called.
        loadAdBean.container()?.apply {
            removeAllViews()
            // Width matches the parent (-1) and height is 300 dp converted to pixels.
            addView(bannerView, FrameLayout.LayoutParams(-1, 300.dpToPx()))
        }
        loadAdBean.onShown()
    }
}
