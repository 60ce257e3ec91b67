/*
 * Shares one Gson instance that writes null-valued fields, for JSON conversion in both directions.
 */
package com.yx.base.extend

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * @Description: Gson的使用
 */
val gson: Gson = GsonBuilder().serializeNulls().create()   //序列化时保留值为null的字段

fun Any.toJson(): String = gson.toJson(this)

inline fun <reified T : Any> String.fromJson(): T = gson.fromJson(this, T::class.java)

/**
 * Runs block with the receiver as this and returns its result.
 */
fun <T, R> T.wssith(block: T.() -> R): R = block()
