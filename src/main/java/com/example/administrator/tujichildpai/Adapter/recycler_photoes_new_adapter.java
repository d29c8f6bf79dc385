package com.example.administrator.tujichildpai.Adapter;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * newVenuesActivity's photo wall: the same rows (instPhotoText, instPhotoUrl) as
 * venues_ph_fra_adapter.
 */
public class recycler_photoes_new_adapter extends venues_ph_fra_adapter {

    public recycler_photoes_new_adapter(Context c, List<Map<String, String>> data) {
        super(c, data);
    }
}
