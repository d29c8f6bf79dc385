// Stand-in for the QQ open SDK's IUiListener (com.tencent.tauth); not the vendor code.
package com.tencent.tauth;

/** Answer of a QQ request: exactly one of these is called. */
public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
