/*
 * Builds and caches one debug ad operator per placement id, picking the concrete class from the
 * bean's ad format. Callers fetch operators with getOperate and drop them with removeOperate.
 */
package com.anythink.debug.contract.sourcetest

import com.anythink.debug.bean.LoadAdBean
import com.anythink.debug.bean.MediatedInfo

class AdOperateFactory {
    /**
     * Keyed by placement id only, so a later bean with the same id but a different format still
     * gets the operator created first.
     */
    private val operateMap by lazy { HashMap<String, IAdOperate>() }

    private fun beanKey(adBean: LoadAdBean?): String {
        return (adBean ?: return "").placementId()
    }

    // Operators are cached per placement id and created on first request
    fun getOperate(adBean: LoadAdBean?): IAdOperate? {
        // A null bean yields no operator and leaves the cache untouched.
        adBean ?: return null
        val beanKey = beanKey(adBean)
        var operate = operateMap[beanKey]
        if (operate == null) {
            // Any format other than the four listed, including unknown ones, falls through to the
            // reward video operator.
            operate = when (adBean.adFormat()) {
                MediatedInfo.AdFormat.SPLASH -> DebugSplashAd(adBean)
                MediatedInfo.AdFormat.INTERSTITIAL -> DebugInterstitialAd(adBean)
                MediatedInfo.AdFormat.BANNER -> DebugBannerAd(adBean)
                MediatedInfo.AdFormat.NATIVE -> DebugNativeAd(adBean)
                else -> DebugRewardVideoAd(adBean)
            }
            operateMap[beanKey] = operate
        }
        return operate
    }

    fun removeOperate(adBean: LoadAdBean?) {
        operateMap.remove(beanKey(adBean))
    }
}
