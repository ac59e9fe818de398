/*
 * Adds no members of its own and carries only what TokenBean defines.
 */
package com.pridetro.common_library.bean

class WxLoginInfoBean(
) : TokenBean()
