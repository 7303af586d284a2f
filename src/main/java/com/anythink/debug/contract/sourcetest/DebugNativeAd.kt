/*
 * Loads and renders a native ad on the debug screen. An ATNative built lazily with the application
 * context requests ads and reports load results. show takes the ad the loader currently holds and
 * wires its event and dislike callbacks to the shared listener. It then places a reusable
 * ATNativeView in the bean's container and renders it either as an express ad or through an
 * inflated self-render layout filled from the ad material. The last shown ad and the view persist
 * between shows until destroy releases them.
 */
package com.anythink.debug.contract.sourcetest

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.debug.R
import com.anythink.debug.bean.LoadAdBean
import com.anythink.debug.util.DebugSelfRenderViewUtil
import com.anythink.debug.util.debugString
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventExListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.ATNativePrepareExInfo
import com.anythink.nativead.api.ATNativeView
import com.anythink.nativead.api.NativeAd

class DebugNativeAd(private val loadAdBean: LoadAdBean) : BaseAdOperate() {
    /**
     * Holds the ad from the latest show, so the next show or destroy can release it.
     */
    private var nativeAd: NativeAd? = null

    private val atNative: ATNative by lazy {
        // Takes the application context whatever context show later receives, and this is null
        // when the bean has no context.
        ATNative(
            loadAdBean.context()?.applicationContext,
            loadAdBean.placementId(),
            object : ATNativeNetworkListener {
                override fun onNativeAdLoaded() {
                    listener?.onLoaded()
                }

                override fun onNativeAdLoadFail(error: AdError?) {
                    listener?.onAdLoadFailed(error)
                }

            }
        )
    }

    override fun load() {
        loadAdBean.localExtra()?.let {
            atNative.setLocalExtra(it)
        }
        atNative.makeAdRequest()
    }

    override fun isReady(): Boolean {
        // Readiness comes from the loader's status, not from nativeAd, which only changes on show.
        return atNative.checkAdStatus().isReady
    }

    override fun show(context: Context) {
        // Render with the application context instead of the activity when the bean asks for it
        val showContext: Context = if (context is Activity && loadAdBean.userAppContext) {
            context.applicationContext
        } else {
            context
        }
        val ad = atNative.nativeAd
        if (ad != null) {
            loadAdBean.onShown()
            // Releases the previously shown ad before the new one takes its place.
            nativeAd?.destory()
            nativeAd = ad
            ad.setNativeEventListener(object : ATNativeEventExListener {
                override fun onAdImpressed(atNativeAdView: ATNativeAdView?, atAdInfo: ATAdInfo?) {
                    listener?.onAdShown(atAdInfo)
                }

                override fun onAdClicked(atNativeAdView: ATNativeAdView?, atAdInfo: ATAdInfo?) {
                    listener?.onAdClicked(atAdInfo)
                }

                override fun onAdVideoStart(atNativeAdView: ATNativeAdView?) {
                    listener?.onVideoStart()
                }

                override fun onAdVideoEnd(atNativeAdView: ATNativeAdView?) {
                    listener?.onVideoEnd()
                }

                override fun onAdVideoProgress(atNativeAdView: ATNativeAdView?, i: Int) {
                    listener?.onVideoProgress()
                }

                override fun onDeeplinkCallback(atNativeAdView: ATNativeAdView?, atAdInfo: ATAdInfo?, b: Boolean) {
                    listener?.onDeeplinkCallback(atAdInfo, b)
                }
            })
            ad.setDislikeCallbackListener(object : ATNativeDislikeListener {
                override fun onAdCloseButtonClick(atNativeAdView: ATNativeAdView?, atAdInfo: ATAdInfo?) {
                    listener?.onMessage("onAdCloseButtonClick")
                    // The dislike button only sends a message and tells the bean; no onAdClosed is
                    // raised.
                    loadAdBean.onClosed()
                }
            })
            // The view is reused across shows and only cleared until destroy. It keeps the context
            // from the show that built it.
            if (nativeView == null) {
                nativeView = ATNativeView(showContext)
            } else {
                nativeView?.removeAllViews()
            }
            loadAdBean.container()?.also {
                it.removeAllViews()
                it.addView(nativeView, -1, -2)
            }
            // The self-render helper fills this for non-express ads, and prepare receives it in
            // both cases.
            val extraInfo = ATNativePrepareExInfo()
            if (ad.isNativeExpress) {
                // Express ads are rendered with no self-render view.
                ad.renderAdContainer(nativeView, null)
            } else {
                // Inflated with the show context, which is the application context when the bean
                // sets userAppContext and an Activity was passed.
                val selfRenderView: View? = createSelfRenderView(showContext, nativeView)
                DebugSelfRenderViewUtil.fillSelfRenderView(showContext, ad.adMaterial, selfRenderView, extraInfo)
                ad.renderAdContainer(nativeView, selfRenderView)
            }
            // prepare runs last, after the container holds the view and rendering is done.
            ad.prepare(nativeView, extraInfo)
        } else {
            listener?.onMessage(debugString(R.string.anythink_debug_ad_not_ready))
        }
    }

    /**
     * An ordinary property despite sitting after show: it is null until the first show that finds
     * an ad, and null again after destroy.
     */
    private var nativeView: ATNativeView? = null

    /**
     * Releases the view first, then the last shown ad, and forgets both so that a later show
     * builds a new view. atNative itself is not released here.
     */
    override fun destroy() {
        nativeView?.apply {
            removeAllViews()
            destory()
        }
        nativeView = null
        nativeAd?.destory()
        nativeAd = null
    }

    private fun createSelfRenderView(context: Context?, parent: ATNativeView?): View? {
        // A null context or parent yields a null view, which is still passed on to the fill helper
        // and renderAdContainer.
        if (context == null) return null
        if (parent == null) return null
        // The parent only supplies layout params; the view is handed to renderAdContainer rather
        // than added here.
        return LayoutInflater.from(context).inflate(R.layout.anythink_debug_layout_native_self_render, parent, false)
    }
}
