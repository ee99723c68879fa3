// Stand-in for XPopup's OnSelectListener: an entry of the attach list was chosen.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
