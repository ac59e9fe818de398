/*
 * Holds app-level settings; the first-show and privacy flags default to true.
 */
package com.dravevel.mvvm.bean

class BasisConfigBean(
        //首次显示
        var isFirstShowApp: Boolean? = true,
        //app 更新数据来源
        var updateBeanSrc: String? = null,
        //是否需要显示隐私协议
        var isShowPrivacyAgreement: Boolean? = true)
