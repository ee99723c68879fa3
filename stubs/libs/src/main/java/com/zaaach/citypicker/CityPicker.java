// Stand-in for CityPicker's CityPicker: shows the city dialog on an activity and forwards location results to it.
package com.zaaach.citypicker;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.List;

public class CityPicker {
    static final String TAG = "CityPicker";

    private final FragmentManager fm;
    private boolean animation;
    private List<HotCity> hotCities;
    private OnPickListener listener;

    private CityPicker(FragmentActivity activity) {
        fm = activity.getSupportFragmentManager();
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    public CityPicker enableAnimation(boolean enable) {
        animation = enable;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> data) {
        hotCities = data;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        Fragment old = fm.findFragmentByTag(TAG);
        // An earlier dialog under the same tag is removed first. Unlike CityPicker, this stub adds
        // no back-stack entry for the new dialog.
        if (old != null) fm.beginTransaction().remove(old).commitAllowingStateLoss();
        CityPickerDialogFragment dialog = new CityPickerDialogFragment();
        dialog.setup(animation, hotCities, listener);
        dialog.show(fm, TAG);
    }

    /** Hands the located city (or a failure) to the dialog shown on this activity. */
    public void locateComplete(LocatedCity location, int state) {
        Fragment shown = fm.findFragmentByTag(TAG);
        if (shown instanceof CityPickerDialogFragment) {
            ((CityPickerDialogFragment) shown).locationChanged(location, state);
        }
    }
}
