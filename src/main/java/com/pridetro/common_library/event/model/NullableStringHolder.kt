package com.pridetro.common_library.event.model

/**
 * EventBus event carrying an optional text: posted when an order was paid or submitted, read by
 * the order list to reload.
 */
class NullableStringHolder(var text: String? = null)
