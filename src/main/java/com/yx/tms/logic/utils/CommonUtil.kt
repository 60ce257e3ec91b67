/*
 * Finds where a substring occurs in text and reads colour and dimension resources through the
 * application context held by BaseApplication.
 */
package com.yx.tms.logic.utils

import androidx.core.content.ContextCompat
import com.yx.oldbase.app.BaseApplication

object CommonUtil {
    /**
     * 查找指定字符在字符串中首次出现的下标
     */
    fun findStrFirstIndexes(text:String,str:String):List<Int>?{
        var offset =0
        var textCopy = text
        var index:Int
        // Stays null until the first match, so text without any match returns null, not an empty
        // list.
        var indexes:MutableList<Int>? = null
        var isValidity = true
        while (isValidity){
            index = textCopy.indexOf(str)
            if (index!=-1){
                if (indexes==null){
                    indexes = ArrayList()
                }
                indexes.add(offset+index)
                // 截掉已查找到的字符串及其之前的内容，offset记录已截掉的长度，用于换算回原字符串中的下标
                textCopy = textCopy.substring(index+str.length)
                // Matches never overlap: "abab" with "ab" gives [0, 2], while "aaa" with "aa"
                // gives only [0].
                offset += index+str.length
            }else{
                isValidity = false
            }
        }
        return indexes
    }

    /**
     * 获取指定颜色
     */
    fun findColor(color:Int):Int{
        return ContextCompat.getColor(BaseApplication.appContext, color)
    }

    /**
     * 获取指定的dimen像素大小
     */
    fun findDimenPixSize(dimen:Int):Int{
        return BaseApplication.appContext.resources.getDimensionPixelSize(dimen)
    }

}
