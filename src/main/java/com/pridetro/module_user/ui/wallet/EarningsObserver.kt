/*
 * Applies an earnings response to a WalletFragment: page 1 replaces the adapter's list and sets
 * the income label, later pages are appended, then the fragment's page and total follow the
 * response.
 */
package com.pridetro.module_user.ui.wallet

import android.widget.TextView
import androidx.lifecycle.Observer
import com.pridetro.module_user.R
import com.pridetro.module_user.bean.EarningsBean

class EarningsObserver(
    private val type:Int,
    private val fragment:WalletFragment
): Observer<Any?> {
    override fun onChanged(it: Any?) {
        val earningsBean=it as EarningsBean
        earningsBean.records?.let {list->
            if (fragment.pageNum==1){
                fragment.mBalanceInfoListAdapter.setList(list)
                if (list.size!=0){
                    fragment.requireView().findViewById<TextView>(R.id.tvIncome).text=(list[0].remark?:0.0).toString()
                }else{
                    fragment.requireView().findViewById<TextView>(R.id.tvIncome).text="0.00"
                }
            }else{
                fragment.mBalanceInfoListAdapter.addData(list)
            }
        }
        // Runs even when records is null; a missing current resets paging to 1.
        fragment.pageNum=earningsBean.current?:1
        fragment.total=earningsBean.total?:0
    }
}
