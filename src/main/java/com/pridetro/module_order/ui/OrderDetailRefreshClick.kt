/*
 * Delegates each click straight to the activity's refreshData, adding no checks or arguments.
 */
package com.pridetro.module_order.ui

import android.view.View

class OrderDetailRefreshClick(private val activity: OrderDetailActivity):((View)->Unit){
    override operator fun invoke(view:View){
        activity.refreshData()
    }
}
