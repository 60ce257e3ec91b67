/*
 * Fetches driver info by calling a UserService, built once by ServiceCreator, inside the shared
 * request wrapper.
 */
package com.yx.personal.logitics

import com.yx.base.bean.ResponseData
import com.yx.base.extend.request
import com.yx.base.net.ServiceCreator
import com.yx.personal.logitics.api.UserService
import com.yx.personal.logitics.bean.DriverInfo

object UserRepository {

    private val userService = ServiceCreator.create(UserService::class.java)
    /**
     * postParams are passed unchanged as the form fields of the POST.
     */
    suspend fun getDriverInfo(postParams: Map<String, @JvmSuppressWildcards Any>): ResponseData<DriverInfo> =
        request { userService.getDriverInfo(postParams) }
    
}
