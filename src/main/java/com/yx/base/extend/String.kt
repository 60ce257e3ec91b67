package com.yx.base.extend

/**
 * @Description: String的扩展
 */
// 统计字母
fun String.lettersCount() = count { it.isLetter() }

// 重复输出
operator fun String.times(n: Int) = StringBuilder().apply { repeat(n) { append(this@times) } }.toString()
