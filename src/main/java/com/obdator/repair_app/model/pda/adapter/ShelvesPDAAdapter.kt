/*
 * Shows each string of the list in the tv_epc text of an adapter_shelves_pda row. A null item is
 * passed to setText as it is.
 */
package com.obdator.repair_app.model.pda.adapter

import com.obdator.repair_app.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShelvesPDAAdapter : BaseQuickAdapter<String?, BaseViewHolder>(R.layout.adapter_shelves_pda) {

    override fun convert(holder: BaseViewHolder, item: String?) {
        holder.setText(R.id.tv_epc, item)
    }
}
