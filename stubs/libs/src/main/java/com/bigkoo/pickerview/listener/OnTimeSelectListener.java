// Stand-in for Android-PickerView's OnTimeSelectListener: called with the confirmed date.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** v is the view the picker was shown for; null when shown without one. */
    void onTimeSelect(Date date, View v);
}
