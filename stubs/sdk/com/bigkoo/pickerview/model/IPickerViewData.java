// Stand-in for Android-PickerView's IPickerViewData (com.bigkoo.pickerview.model); not the vendor code.
package com.bigkoo.pickerview.model;

/** An option that gives the text the picker shows for it. */
public interface IPickerViewData {

    String getPickerViewText();
}
