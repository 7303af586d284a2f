/*
 * Shared base for the debug ad operators: it holds the listener that subclass callbacks forward to
 * and provides an empty default destroy.
 */
package com.anythink.debug.contract.sourcetest

abstract class BaseAdOperate : IAdOperate {
    var listener: IAdListener? = null

    override fun setAdListener(adListener: IAdListener) {
        listener = adListener
    }

    override fun destroy() {
    }
}
