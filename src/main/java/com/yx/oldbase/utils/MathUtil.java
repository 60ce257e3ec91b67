/*
 * Divides two ints as floats and rounds half-up to two decimals, so 2 and 3 give 0.67.
 */
package com.yx.oldbase.utils;

import java.math.BigDecimal;

/**
 * 数学计算类
 */

public class MathUtil {

    /**
     * 两个int相除得到float保留两位小数
     */
    public static float saveTwoDecimal(int a,int b){
            // A zero divisor skips rounding and returns Infinity, or NaN for 0/0.
            if(b==0){
                return (float)a/(float)b;
            }
            BigDecimal two=new BigDecimal((float)a/(float)b);
        two=two.setScale(2,BigDecimal.ROUND_HALF_UP);//四舍五入
        return (float) two.doubleValue();
    }
}
