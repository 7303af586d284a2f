/*
 * Forwards every ad call to the operator the factory holds for the current bean. The operator is
 * looked up again on each call, so setting a new bean retargets the proxy.
 */
package com.anythink.debug.contract.sourcetest

import android.content.Context

import com.anythink.debug.bean.LoadAdBean

class DebugAdProxy(
    private val adOperateFactory: AdOperateFactory
) : IAdOperate {
    /**
     * Until this is set, every call does nothing and isReady reports false, and a listener set
     * before the bean is dropped.
     */
    private var loadAdBean: LoadAdBean? = null

    fun setLoadAdBean(bean: LoadAdBean) {
        this.loadAdBean = bean
    }

    override fun setAdListener(adListener: IAdListener) {
        getOperate()?.setAdListener(adListener)
    }

    override fun show(context: Context) {
        getOperate()?.show(context)
    }

    override fun destroy() {
        getOperate()?.destroy()
    }

    private fun getOperate(): IAdOperate? {
        return adOperateFactory.getOperate(loadAdBean)
    }

    override fun isReady(): Boolean {
        return getOperate()?.isReady() ?: false
    }

    override fun load() {
        getOperate()?.load()
    }
}
