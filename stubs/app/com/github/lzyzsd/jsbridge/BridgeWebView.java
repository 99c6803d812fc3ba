// Stand-in for JsBridge (com.github.lzyzsd.jsbridge; no registry here serves it): the WebView with its
// Java<->page bridge. No page runs here: the page's side is pageCalls (a page calling a handler the app
// registered) and callsToPage (what the app sent to the page with callHandler).
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {

    /** A call from the app to a handler of the page. */
    public static final class PageCall {
        public final String handlerName;
        public final String data;
        public final CallBackFunction callBack;

        PageCall(String handlerName, String data, CallBackFunction callBack) {
            this.handlerName = handlerName;
            this.data = data;
            this.callBack = callBack;
        }
    }

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    private final List<PageCall> callsToPage = new ArrayList<>();

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        callsToPage.add(new PageCall(handlerName, data, callBack));
    }

    /** The page calling handlerName: the registered handler, else the default one, gets it. */
    public void pageCalls(String handlerName, String data, CallBackFunction responseFunction) {
        BridgeHandler handler = messageHandlers.get(handlerName);
        (handler != null ? handler : defaultHandler).handler(data, responseFunction);
    }

    public List<PageCall> callsToPage() {
        return callsToPage;
    }
}
