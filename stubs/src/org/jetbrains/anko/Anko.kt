// Stand-in for Anko (anko-commons / anko-sdk27) top-level helpers in org.jetbrains.anko:
// Context.startActivity<T>(vararg extras), TextView.textColor, ImageView.imageResource.
// Not served by the Maven registry here.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import org.jetbrains.anko.internals.AnkoInternals

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStartActivity(this, T::class.java, params)

var TextView.textColor: Int
    get() = currentTextColor
    set(v) = setTextColor(v)

var ImageView.imageResource: Int
    get() = throw UnsupportedOperationException("'ImageView.imageResource' property does not have a getter")
    set(v) = setImageResource(v)
