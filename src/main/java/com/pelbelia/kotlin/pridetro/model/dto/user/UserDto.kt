/*
 * Wraps a user record for the API: UserDto is a YbUsr, carrying every user field plus the user's
 * info, roles, sign-in record, shop and two Int follow markers, and its secondary constructor
 * fills one from an existing YbUsr.
 */
package com.pelbelia.kotlin.pridetro.model.dto.user

import cn.hutool.core.bean.BeanUtil
import cn.hutool.core.bean.copier.CopyOptions
import com.pelbelia.kotlin.pridetro.model.YbShop
import com.pelbelia.kotlin.pridetro.model.YbSysRole
import com.pelbelia.kotlin.pridetro.model.YbUsr
import com.pelbelia.kotlin.pridetro.model.YbUsrInfo
import com.pelbelia.kotlin.pridetro.model.YbUsrSignin
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty

/**
 * 用户DTO
 */
@ApiModel(value = "用户业务对象", description = "用户业务对象")
class UserDto(
    @ApiModelProperty("用户基本信息")
    var info: YbUsrInfo? = null,
    @ApiModelProperty("用户角色列表")
    var roles: List<YbSysRole>? = null,
    @ApiModelProperty("用户角色列表")
    var signin: YbUsrSignin? = null,
    @ApiModelProperty("用户所有的店铺")
    var shop: YbShop? = null,
    @ApiModelProperty("他是否关注我")
    var fan : Int? = null,
    @ApiModelProperty("他是否关注我")
    var follow : Int? = null,
) : YbUsr() {
    /**
     * Here shop comes before signin, unlike in the primary constructor, so positional callers must
     * follow this order; the extras are set first, then usr's fields are copied, skipping any that
     * fail.
     */
    constructor(usr: YbUsr, info: YbUsrInfo? = null, roles: List<YbSysRole>? = null, shop: YbShop? = null, signin: YbUsrSignin? = null, fan : Int? = null, follow : Int? = null) : this(
        info, roles,signin, shop, fan, follow
    ) {
        // Copy the non-null properties of the base user onto this DTO
        BeanUtil.copyProperties(usr, this, CopyOptions.create().setIgnoreNullValue(true).setIgnoreError(true))
    }
}
