// Stand-in for AgentWeb com.just.agentweb.AgentWeb: the builder chain
// with(activity).setAgentWebParent(parent, lp).useDefaultIndicator().createAgentWeb().ready().go(url)
// puts a frame (getWebCreator().getWebParentLayout()) holding a real android.webkit.WebView (its
// child 0) and a thin progress bar into the parent and loads url into the WebView. handleKeyEvent
// goes back in the page history; getWebLifeCycle forwards pause/resume/destroy to the WebView.
// Not served by the Maven registry here.
package com.just.agentweb;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public final class AgentWeb {

    private final WebView mWebView;
    private final FrameLayout mWebParentLayout;
    private final WebCreator mWebCreator;
    private final WebLifeCycle mWebLifeCycle;

    private AgentWeb(Activity activity, ViewGroup parent, ViewGroup.LayoutParams lp) {
        mWebParentLayout = new FrameLayout(activity);
        mWebView = new WebView(activity);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebParentLayout.addView(mWebView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(100);
        int height = (int) (3 * activity.getResources().getDisplayMetrics().density);
        mWebParentLayout.addView(bar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                bar.setProgress(newProgress);
                bar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        parent.addView(mWebParentLayout, lp);
        mWebCreator = new WebCreator() {
            @Override
            public FrameLayout getWebParentLayout() {
                return mWebParentLayout;
            }
        };
        mWebLifeCycle = new WebLifeCycle() {
            @Override
            public void onResume() {
                mWebView.onResume();
                mWebView.resumeTimers();
            }

            @Override
            public void onPause() {
                mWebView.onPause();
                mWebView.pauseTimers();
            }

            @Override
            public void onDestroy() {
                mWebView.stopLoading();
                ViewGroup p = (ViewGroup) mWebParentLayout.getParent();
                if (p != null) p.removeView(mWebParentLayout);
                mWebParentLayout.removeAllViews();
                mWebView.destroy();
            }
        };
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return mWebCreator;
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    /** Back goes back in the page history while there is one; returns whether the key was used. */
    public boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    private AgentWeb go(String url) {
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
        return this;
    }

    /**
     * This WebCreator offers only getWebParentLayout; AgentWeb's own WebCreator also has
     * getWebView(), so here the WebView is reached as child 0 of that frame.
     */
    public interface WebCreator {
        FrameLayout getWebParentLayout();
    }

    public interface WebLifeCycle {
        void onResume();

        void onPause();

        void onDestroy();
    }

    public static final class AgentBuilder {
        private final Activity mActivity;

        private AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            return new IndicatorBuilder(mActivity, parent, lp);
        }
    }

    public static final class IndicatorBuilder {
        private final Activity mActivity;
        private final ViewGroup mParent;
        private final ViewGroup.LayoutParams mLayoutParams;

        private IndicatorBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams lp) {
            mActivity = activity;
            mParent = parent;
            mLayoutParams = lp;
        }

        public CommonBuilder useDefaultIndicator() {
            return new CommonBuilder(this);
        }
    }

    public static final class CommonBuilder {
        private final IndicatorBuilder mBuilder;

        private CommonBuilder(IndicatorBuilder builder) {
            mBuilder = builder;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(mBuilder.mActivity, mBuilder.mParent, mBuilder.mLayoutParams));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb mAgentWeb;

        private PreAgentWeb(AgentWeb agentWeb) {
            mAgentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            return mAgentWeb.go(url);
        }
    }
}
