/*
 * Extends a wallet record with a description plus user info and shop, and builds one from an
 * existing YbWallet.
 */
package com.pelbelia.kotlin.pridetro.model.dto.user

import cn.hutool.core.bean.BeanUtil
import cn.hutool.core.bean.copier.CopyOptions
import com.pelbelia.kotlin.core.plugin.Allopen
import com.pelbelia.kotlin.pridetro.model.YbShop
import com.pelbelia.kotlin.pridetro.model.YbUsrInfo
import com.pelbelia.kotlin.pridetro.model.YbWallet

@Allopen
class WalletDto(
    var desc:String? = null,
    var info: YbUsrInfo? = null,
    var shop: YbShop? = null,
) : YbWallet() {
    /**
     * Only desc is passed on, so info and shop start null; properties that fail are skipped during
     * the copy.
     */
    constructor(wallet: YbWallet, desc:String? = null) : this(desc) {
        // Copy the non-null properties of the base wallet onto this DTO
        BeanUtil.copyProperties(
            wallet, this, CopyOptions.create().setIgnoreNullValue(true)
                .setIgnoreError(true)
        )
    }
}
