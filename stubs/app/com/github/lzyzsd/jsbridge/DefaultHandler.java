// Stand-in for JsBridge (com.github.lzyzsd.jsbridge; no registry here serves it): answers page calls no
// registered handler takes, as the library's DefaultHandler does.
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("DefaultHandler response data");
        }
    }
}
