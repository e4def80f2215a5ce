// Stand-in for AgentWeb (com.just.agentweb): only the members this app calls.
package com.just.agentweb;

import android.webkit.WebView;

/** Gives access to the WebView an AgentWeb made. */
public interface WebCreator {

    WebView getWebView();
}
