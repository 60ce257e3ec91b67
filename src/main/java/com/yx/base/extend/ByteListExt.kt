/*
 * Appends raw bytes, or a string encoded as GBK, onto a mutable byte list one element at a time.
 */
package com.yx.base.extend

import java.nio.charset.Charset

/**
 * @Description: 多个单元批量添加
 */
fun MutableList<Byte>.addByteArrayAll(byteArray: ByteArray) {
    byteArray.forEach({ byte -> this.add(byte) })
}

fun MutableList<Byte>.addStringAll(content: String) {
    // Under GBK a Chinese character takes two bytes, so "中A" appends three.
    content.toByteArray(Charset.forName("gbk")).forEach({ byte -> this.add(byte) })
}
