package com.example.administrator.tujichildpai.Activity.AddressJson;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * One province of assets/province_data.json (Gson target): name and its cities.
 */
public class JsonBean implements IPickerViewData {
    private String name;
    private List<CityBean> city;

    public List<CityBean> getCityList() {
        return city;
    }

    /**
     * The province name shown in the picker.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * One city: name and its areas.
     */
    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
