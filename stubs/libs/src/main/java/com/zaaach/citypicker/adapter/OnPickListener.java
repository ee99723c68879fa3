// Stand-in for CityPicker's OnPickListener: the picker's callbacks.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {
    /** A city was tapped; position is its row in the picker's list. */
    void onPick(int position, City data);

    /** The picker asks the app to locate; the app answers with CityPicker.locateComplete. */
    void onLocate();

    void onCancel();
}
