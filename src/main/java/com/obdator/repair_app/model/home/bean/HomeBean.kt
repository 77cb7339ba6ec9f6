/*
 * One home grid entry: a label, a code and a background resource id.
 */
package com.obdator.repair_app.model.home.bean

data class HomeBean(val name: String, val code: String, val color: Int)
