/*
 * Wraps an ATInterstitial for the debug screen. The SDK object is built lazily from the bean's
 * context and placement id on the first load, isReady or show, and its callbacks are relayed to
 * the shared listener. load applies any local extras before requesting. show needs both an
 * Activity context and a ready ad, and it reports each failure as a message instead of throwing.
 */
package com.anythink.debug.contract.sourcetest

import android.app.Activity
import android.content.Context

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.debug.R
import com.anythink.debug.bean.LoadAdBean
import com.anythink.debug.util.debugString
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialExListener

class DebugInterstitialAd(private val loadAdBean: LoadAdBean) : BaseAdOperate() {

    private val interstitialAd: ATInterstitial by lazy {
        ATInterstitial(loadAdBean.context(), loadAdBean.placementId()).apply {
            setAdListener(object : ATInterstitialExListener {
                override fun onDeeplinkCallback(atAdInfo: ATAdInfo?, isSuccess: Boolean) {
                    listener?.onDeeplinkCallback(atAdInfo, isSuccess)
                }

                override fun onDownloadConfirm(context: Context?, atAdInfo: ATAdInfo?, model: ATNetworkConfirmInfo?) {
                    listener?.onDownloadConfirm(atAdInfo, model)
                }

                override fun onInterstitialAdLoaded() {
                    listener?.onLoaded()
                }

                override fun onInterstitialAdLoadFail(error: AdError?) {
                    listener?.onAdLoadFailed(error)
                }

                // Video start and end pass no ad info to the listener, and only video errors carry
                // their error along.
                override fun onInterstitialAdVideoStart(atAdInfo: ATAdInfo?) {
                    listener?.onVideoStart()
                }

                override fun onInterstitialAdVideoEnd(atAdInfo: ATAdInfo?) {
                    listener?.onVideoEnd()
                }

                override fun onInterstitialAdVideoError(error: AdError?) {
                    listener?.onVideoError(error)
                }

                override fun onInterstitialAdShow(atAdInfo: ATAdInfo?) {
                    listener?.onAdShown(atAdInfo)
                }

                // Unlike the banner, closing here does not notify the bean.
                override fun onInterstitialAdClose(atAdInfo: ATAdInfo?) {
                    listener?.onAdClosed(atAdInfo)
                }

                override fun onInterstitialAdClicked(atAdInfo: ATAdInfo?) {
                    listener?.onAdClicked(atAdInfo)
                }

            })
        }
    }

    override fun load() {
        // Extras are applied before the request is made; with none, nothing is set on the SDK
        // object.
        loadAdBean.localExtra()?.let {
            interstitialAd.setLocalExtra(it)
        }
        interstitialAd.load()
    }

    override fun isReady(): Boolean {
        return interstitialAd.isAdReady()
    }

    override fun show(context: Context) {
        // The Activity check comes first, so a non-Activity context reports the context message
        // even when the ad is ready.
        if (context is Activity) {
            if (isReady()) {
                interstitialAd.show(context)
            } else {
                listener?.onMessage(debugString(R.string.anythink_debug_ad_not_ready))
            }
        } else {
            listener?.onMessage(debugString(R.string.anythink_debug_context_not_activity))
        }
    }
}
