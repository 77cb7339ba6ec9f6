/*
 * Implements ARouter's SerializationService with Gson, so the router can convert objects to JSON
 * and back through this route. init creates the Gson instance, and every conversion dereferences
 * it with !!, so init must run before any conversion.
 */
package com.obdator.repair_app

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * json解析
 */
@Route(path = "/app/json")
class JsonServiceImpl : SerializationService {
    private var gson: Gson? = null

    override fun <T> json2Object(input: String, clazz: Class<T>): T {
        return gson!!.fromJson(input, clazz)
    }

    override fun object2Json(instance: Any): String {
        return gson!!.toJson(instance)
    }

    override fun <T> parseObject(input: String, clazz: Type): T {
        return gson!!.fromJson(input, clazz)
    }

    override fun init(context: Context) {
        gson = Gson()
    }
}
