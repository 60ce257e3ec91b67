/*
 * Shows a web page inside the app: jump puts the URL into the Intent, and initData reads it back
 * and loads it with AgentWeb into the webContainer frame. Key presses go to AgentWeb before the
 * activity's default handling. Pause, resume and destroy are forwarded to AgentWeb's web
 * lifecycle.
 */
package com.yx.oldbase.base

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.KeyEvent
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.just.agentweb.AgentWeb
import com.yx.oldbase.R

class H5Activity : BaseActivity() {

    companion object {
        private const val URL = "url"

        fun jump(context: Context, url: String) {
            val intent = Intent(context, H5Activity::class.java)
            intent.putExtra(URL, url)
            context.startActivity(intent)
        }
    }


    /**
     * Set in initData; the key and lifecycle overrides all use it, so initData must have run
     * first.
     */
    private lateinit var mAgentWeb: AgentWeb

    override fun getLayoutResId(): Int = R.layout.activity_h5

    override fun initData() {
        // This is null when the activity is started without the extra that jump adds.
        val url = intent.getStringExtra(URL)
        mAgentWeb = AgentWeb
            .with(this)
            .setAgentWebParent(
                findViewById<FrameLayout>(R.id.webContainer),
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(url)
        mAgentWeb.webCreator.webParentLayout.setBackgroundColor(Color.WHITE)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // A key that AgentWeb consumes does not reach the activity's default handling.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()

    }

    override fun onResume() {
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()

    }

    override fun onDestroy() {
        mAgentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }
}
