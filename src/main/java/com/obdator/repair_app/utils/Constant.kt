/*
 * Builds the home menu entries, each a HomeBean with label, code and mipmap icon.
 */
package com.obdator.repair_app.utils

import com.obdator.repair_app.R
import com.obdator.repair_app.model.home.bean.HomeBean

object Constant {
    val data: List<HomeBean>
        get() {
            // Each read returns a fresh three-item list.
            val list: MutableList<HomeBean> = ArrayList()
            list.add(HomeBean("扫描出库", "A1", R.mipmap.scan))
            list.add(HomeBean("库存查询", "A2", R.mipmap.query))
            list.add(HomeBean("采购订单", "A3", R.mipmap.order))
            return list
        }
}
