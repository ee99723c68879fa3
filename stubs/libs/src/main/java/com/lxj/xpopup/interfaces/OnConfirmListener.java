// Stand-in for XPopup's OnConfirmListener: the confirm popup's "确定" was tapped.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
