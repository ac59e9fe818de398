/*
 * Holds a nullable Int publishId and Long seconds, both null unless set.
 */
package com.pridetro.common_pay.http.params

class TopServiceRemarkParams(
    var publishId: Int? = null,
    var seconds: Long? = null
)
