/*
 * Switches a PDA screen between a message view and a count-plus-list view depending on whether a
 * string list is empty, passing non-empty lists to the single ShelvesPDAAdapter that adapter also
 * returns. setBinding must run before getData, which dereferences the binding with !!.
 */
package com.obdator.repair_app.model.pda.vm

import android.view.View

import com.obdator.repair_app.api.RequestApi
import com.obdator.repair_app.databinding.ActivityPdaBinding
import com.obdator.repair_app.model.pda.adapter.ShelvesPDAAdapter

class PdaVM(requestApi: RequestApi?) {
    var mBinding: ActivityPdaBinding? = null

    fun setBinding(mBinding: ActivityPdaBinding) {
        this.mBinding = mBinding
    }

    val adapter: ShelvesPDAAdapter?
        get() = shelvesPDAAdapter

    var shelvesPDAAdapter: ShelvesPDAAdapter = ShelvesPDAAdapter()

    fun getData(datas: ArrayList<String?>) {
        // On an empty list the adapter is not updated and keeps its previous items.
        if (datas.size == 0) {
            mBinding!!.tvNum.visibility = View.GONE
            mBinding!!.tvMsg.visibility = View.VISIBLE
            mBinding!!.recycleView.visibility = View.GONE
        } else {
            mBinding!!.tvNum.visibility = View.VISIBLE
            mBinding!!.tvMsg.visibility = View.GONE
            mBinding!!.recycleView.visibility = View.VISIBLE
            shelvesPDAAdapter.setList(datas)
        }
    }
}
