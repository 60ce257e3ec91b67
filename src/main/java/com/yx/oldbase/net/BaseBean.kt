/*
 * Generic response envelope: a state code and message wrap the typed Data payload, and the helpers
 * compare the code with the success and login-expired constants.
 */
package com.yx.oldbase.net

data class BaseBean<T>(
    var StateCode: Int? = -1,
    var StateMsg: String? = null,
    var Key: String? = null,
    var Data: T
) {
    companion object {
        /**
         * 请求成功
         */
        const val CODE_SUCCESS: Int = 0

        /**
         * 登录失效
         */
        const val CODE_LOGIN_FAILED: Int = 1010
    }

    fun isCodeSuccess(): Boolean {
        return StateCode == CODE_SUCCESS
    }

    fun isCodeLoginFailed(): Boolean {
        return StateCode == CODE_LOGIN_FAILED
    }
}
