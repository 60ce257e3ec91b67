package com.yx.oldbase.ktxext

/** Shows [msg] as a short toast, from anywhere. */
fun toast(msg: CharSequence) {
    msg.toString().toast()
}
