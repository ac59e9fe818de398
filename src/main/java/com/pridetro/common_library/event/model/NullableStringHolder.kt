package com.pridetro.common_library.event.model

/**
 * Tells the buyer's order lists to reload: posted with the search text and the tab from the order
 * screens' search box, and with no text after an order changed elsewhere (a review, a refund).
 */
class NullableStringHolder(var text: String? = null, var number: Int? = null)
