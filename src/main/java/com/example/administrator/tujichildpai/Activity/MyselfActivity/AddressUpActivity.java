/*
 * Collects a new delivery address: a name, a phone, detail text and a province, city and area from
 * a three-column picker. The picker's lists are built from the bundled province_data.json asset.
 * Saving takes two round trips: the save button checks the fields and asks getpcaPresenter for the
 * region record matching the names the picker stored in sessionhelp. The getpca callback then
 * sends the save request with that record's id, and saveOrUpdateAddressView closes the screen on
 * success. initJsonData runs in onCreate, so the lists are filled before the picker can open.
 */
package com.example.administrator.tujichildpai.Activity.MyselfActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.example.administrator.tujichildpai.Activity.AddressJson.JsonBean;
import com.example.administrator.tujichildpai.Activity.AddressJson.JsonFileReader;
import com.example.administrator.tujichildpai.Entity.common.Pca;
import com.example.administrator.tujichildpai.Helper.ButtonUtils;
import com.example.administrator.tujichildpai.Helper.UIUtils;
import com.example.administrator.tujichildpai.Helper.sessionhelp;
import com.example.administrator.tujichildpai.Presenter.SaveOrUpdateAddressViewPersenter;
import com.example.administrator.tujichildpai.Presenter.View.SaveOrUpdateAddressView;
import com.example.administrator.tujichildpai.Presenter.View.getpcaView;
import com.example.administrator.tujichildpai.Presenter.getpcaPresenter;
import com.example.administrator.tujichildpai.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class AddressUpActivity extends AppCompatActivity implements SaveOrUpdateAddressView, getpcaView {

    @Bind(R.id.address_toolbar_back)
    ImageView address_back;
    private static final String TAG = "AddressUpActivity";
    @Bind(R.id.address_edittext_shouhuuren)
    EditText ad_shou;
    @Bind(R.id.address_to_phoneNumber)
    EditText ad_phone;
    @Bind(R.id.address_info)
    EditText ad_info;
    @Bind(R.id.ad_baocun)
    TextView ad_baocun;
    @Bind(R.id.address_new_222)
    TextView address_new;
    /**
     * These hold the form values captured when save is clicked. They stay in fields because getpca
     * needs them again after the region lookup returns.
     */
    private String phone;
    private String consigneePhone;
    private String consigneeName;
    private String detailAddress;

    private getpcaPresenter mGetpcaPresenter;
    /**
     * Region id from the latest getpca answer; each answer resets it first.
     */
    private Long pcaId;

    private SaveOrUpdateAddressViewPersenter saveAddressPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_up);
        // Binding must come before init, which sets listeners on the bound views.
        ButterKnife.bind(this);
        init();
        initJsonData();
    }

    private void init() {

        address_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showPickerView();
            }
        });

        address_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ad_baocun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastClick()) {
                    consigneeName = ad_shou.getText().toString().trim();
                    phone = ad_phone.getText().toString().trim();
                    detailAddress = ad_info.getText().toString().trim();
                    // Despite its name, consigneePhone holds the region text the picker wrote into
                    // address_new; empty means no region was chosen. The checks run in order, and
                    // only the first empty field is reported.
                    consigneePhone = address_new.getText().toString();
                    if (TextUtils.isEmpty(consigneeName)) {
                        UIUtils.showToast(AddressUpActivity.this,"收货人姓名不能为空");

                    } else if (TextUtils.isEmpty(phone)) {
                        UIUtils.showToast(AddressUpActivity.this, "电话不能为空");

                    } else if (TextUtils.isEmpty(detailAddress)) {
                        UIUtils.showToast(AddressUpActivity.this, "地址详情不能为空");

                    } else if (TextUtils.isEmpty(consigneePhone)) {
                        UIUtils.showToast(AddressUpActivity.this, "请选择地址");

                    } else {

                        mGetpcaPresenter = new getpcaPresenter(AddressUpActivity.this);
                        // The lookup uses the trimmed names the picker saved in sessionhelp, not
                        // the displayed text. Its answer arrives in getpca.
                        mGetpcaPresenter.getpca(0, sessionhelp.shengx, sessionhelp.shix, sessionhelp.qux);
                    }
                }

            }
        });


    }


    @Override
    public void saveOrUpdateAddressView(String msg, int result) {
        Log.e(TAG, "saveOrUpdateAddressView: ." + msg);
        if (result == 0) {
            Toast.makeText(this, "增添地址成功！", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            UIUtils.showToast(this, msg);
        }
    }

    @Override
    public void getpca(String msg, int result, List<Pca> pcaList) {
        Log.e(TAG, "getpca: " + msg);

        // Only the id of the last entry is kept. An empty list leaves pcaId null, so nothing is
        // saved.
        pcaId = null;
        for (Pca a : pcaList) {
            pcaId = a.getId();
        }
        if(pcaId != null){
            saveAddressPresenter = new SaveOrUpdateAddressViewPersenter(this);
            // Sends the values captured at the save click, so text typed after clicking save is
            // not included.
            saveAddressPresenter.saveOrUpdateAddress(sessionhelp.sessionId, null, null, pcaId, phone, consigneeName, detailAddress);
        }
    }


    //弹框选择
    private void showPickerView() {// 弹出选择器

        // A new picker is built on each tap. options1 picks a province, options2 a city in it and
        // options3 an area in that city, each an index into the lists initJsonData fills.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText() + options2Items.get(options1).get(options2) + options3Items.get(options1).get(options2).get(options3);

                sessionhelp.shengx = options1Items.get(options1).getPickerViewText().trim();
                sessionhelp.shix = options2Items.get(options1).get(options2).trim();
                sessionhelp.qux = options3Items.get(options1).get(options2).get(options3).trim();

                address_new.setText(tx);
            }
        })

                .setTitleText("")
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.GRAY)
                .setContentTextSize(13)
                .setOutSideCancelable(false)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    //显示选择器数据
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    /**
     * options2Items.get(i) is the city list of province i, and options3Items.get(i).get(c) is the
     * area list of city c in that province. All three lists stay aligned by index.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    private void initJsonData() {//解析数据

        String JsonData = JsonFileReader.getJson(this, "province_data.json");//读取json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        // Provinces are added in JSON array order, so index i points at the same province in all
        // three lists.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，添加空字符串
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // A city without areas gets one empty entry so its third column still has an
                    // item at index 0. For example, a province whose cities are P and Q, with no
                    // areas for Q, gives [[areas of P], [""]].
                    City_AreaList.add("");
                } else {

                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);

                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }


    }


    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            // A malformed document, or an element that is not an object (optJSONObject returns
            // null), ends parsing through the catch. The entries parsed so far are returned,
            // possibly none, and the picker then shows fewer provinces or none.
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }
}
