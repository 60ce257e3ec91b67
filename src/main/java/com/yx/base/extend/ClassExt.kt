package com.yx.base.extend

import java.lang.reflect.ParameterizedType

/**
 * The class of the type argument at [index] of [obj]'s generic superclass, e.g. the ViewModel class of a
 * `BaseVMActivity<LoginViewModel, AppActivityLoginBinding>` subclass.
 */
fun generateClass(obj: Any, index: Int): Class<*> =
    (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[index] as Class<*>
