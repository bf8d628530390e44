// Stand-in for the Android-PickerView library, written for this project;
// covers only the members the app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
