/*
 * Singleton function object whose invoke() builds a new EvaluationImageAdapter on every call.
 */
package com.pridetro.module_order.adapter

import order.adapter.EvaluationImageAdapter

object EvaluationImageAdapterProvider : () -> EvaluationImageAdapter {
    override fun invoke() = EvaluationImageAdapter()
}
