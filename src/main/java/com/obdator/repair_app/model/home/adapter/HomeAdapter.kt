/*
 * Binds each HomeBean into an adapter_home item: its color becomes the image view's background
 * resource and its name becomes the content text.
 */
package com.obdator.repair_app.model.home.adapter

import com.obdator.repair_app.R
import com.obdator.repair_app.model.home.bean.HomeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeAdapter() : BaseQuickAdapter<HomeBean, BaseViewHolder>(R.layout.adapter_home) {

    override fun convert(holder: BaseViewHolder, item: HomeBean) {
        // color is passed as a resource id, not as a raw ARGB value.
        holder.setBackgroundResource(R.id.image, item.color)
        holder.setText(R.id.tv_content, item.name)
    }
}
