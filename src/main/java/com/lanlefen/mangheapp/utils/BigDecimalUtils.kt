/*
 * Divides using each double's decimal string, so 2.0 / 3.0 gives 0.67. A b of 0.0 throws
 * ArithmeticException.
 */
package com.lanlefen.mangheapp.utils

import java.math.BigDecimal
import java.math.RoundingMode

object BigDecimalUtils {
    /**
     * a / b，保留两位小数（四舍五入）
     */
    fun getDivide(a: Double, b: Double): Double =
        BigDecimal(a.toString()).divide(BigDecimal(b.toString()), 2, RoundingMode.HALF_UP).toDouble()
}
