package com.yx.oldbase.base.mvp

/**Desction: BaseMVPActivity使用的的View层基础接口
 */
interface IView
