/*
 * Edits one delivery address: the launching intent supplies the current name, phone, region text,
 * detail text and address ID, and the screen lets the user change them. A three-level province,
 * city and area picker is built from the bundled province_data.json asset, and a choice writes the
 * names into sessionhelp and displays them. Saving takes two steps: a click validates the fields
 * and asks getpcaPresenter for the region's ID, then the getpca callback sends the save through
 * SaveOrUpdateAddressViewPersenter. The values captured at the click are kept in fields so the
 * callback can use them, and saveOrUpdateAddressView closes the screen when the save reports
 * success.
 */
package com.example.administrator.tujichildpai.Activity.MyselfActivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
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

public class AddressActivity extends AppCompatActivity implements SaveOrUpdateAddressView,getpcaView {
    @Bind(R.id.addres_load)
    ImageView laodview;
    @Bind(R.id.address_to_phoneNumber_1)
    EditText editText_phoneNumber;  //收货人电话
    @Bind(R.id.address_edittext_shouhuuren_1)
    EditText editText_shouhuoren;//收货人姓名
    @Bind(R.id.address_new)
    TextView address_new; //省市区
    @Bind(R.id.address_info_info)
    EditText address_info_info_ed;//详细地址
    @Bind(R.id.bc)
    TextView bc;//保存
/**
 * Both presenters are created anew on each save attempt, one in the click handler and one in
 * getpca.
 */
private SaveOrUpdateAddressViewPersenter saveAddressPresenter;
private getpcaPresenter mGetpcaPresenter;
    /**
     * The three lists are parallel by index: options2Items.get(p) holds province p's city names
     * and options3Items.get(p).get(c) holds city c's area names, matching the three positions the
     * picker passes back.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Address ID from the extras, sent unchanged with the save; Bundle.getLong gives 0 when the
     * key is missing.
     */
    private long id;
    /**
     * A boxed Long so that null can mean no region ID was found; getpca saves only when it is set.
     */
    private Long pcaId;
    /**
     * Filled at the save click and read later in getpca, so they hold the values as typed at that
     * click.
     */
    private  String consigneePhone;
    private  String consigneeName;
    private  String detailAddress;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //加上这个弹出自动收起键盘
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        ButterKnife.bind(this);
        // init() needs the bound views, so it follows ButterKnife.bind; the picker lists are
        // filled before any click can open the picker.
        init();
        //解析地址
        initJsonData();
    }

    private void init() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Each extra prefills one field: name and phoneNumber go to the two edit boxes, s to the
        // region text and s2 to the detail text.
        String phoneNumber = bundle.getString("phoneNumber");
        String name = bundle.getString("name");
        String s = bundle.getString("s");
        String s2 = bundle.getString("s2");
        id = bundle.getLong("id");
        //填充内容
        editText_shouhuoren.setText(name);
        editText_phoneNumber.setText(phoneNumber);
        address_new.setText(s);
        address_info_info_ed.setText(s2);
        laodview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //三级联动
        address_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPickerView();
            }
        });
        //保存
        bc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取文本框的内容
                consigneeName = editText_shouhuoren.getText().toString().trim();
                consigneePhone = editText_phoneNumber.getText().toString().trim();
                detailAddress = address_info_info_ed.getText().toString().trim();

                // This checks only the displayed region text, which may have come from the extras.
                // The ID lookup below uses the names in sessionhelp: the edited address's region,
                // set by AddressInfoActivity, or the picker's last choice.
                String trim = address_new.getText().toString().trim();
                // The checks run in this order and stop at the first empty value, so each click
                // shows at most one toast; because of trim(), input made only of spaces counts as
                // empty.
                if (TextUtils.isEmpty(consigneeName)) {
                    UIUtils.showToast(AddressActivity.this, "收货人姓名不能为空");
                } else if (TextUtils.isEmpty(consigneePhone)) {
                    UIUtils.showToast(AddressActivity.this, "电话不能为空");
                } else if (TextUtils.isEmpty(detailAddress)) {
                    UIUtils.showToast(AddressActivity.this, "地址详情不能为空");
                } else if (TextUtils.isEmpty(trim)) {
                    UIUtils.showToast(AddressActivity.this, "请重新选择地址");
                }else {

                    mGetpcaPresenter = new getpcaPresenter(AddressActivity.this);
                    // This activity is passed as the getpcaView, and the save continues in getpca
                    // once an ID list is delivered there.
                    mGetpcaPresenter.getpca(0, sessionhelp.shengx,sessionhelp.shix,sessionhelp.qux);//获取地址id
                }
            }
        });
    }

    /**
     * 解析数据
     */
    private void initJsonData() {//解析数据

       // Reads the bundled asset as one string; parseData then turns it into one JsonBean per
       // province.
       String JsonData = JsonFileReader.getJson(this,"province_data.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        // For each province, its cities go into one list and each city's areas into a nested list,
        // so all three outer lists end with one entry per province.
        for (int i=0;i<jsonBean.size();i++){//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c=0; c<jsonBean.get(i).getCityList().size(); c++){//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        ||jsonBean.get(i).getCityList().get(c).getArea().size()==0) {
                    City_AreaList.add("");
                }else {
                    for (int d=0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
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



    private void showPickerView() {// 弹出地址选择器

        // Each call builds a new picker; the listener receives the chosen position in each column
        // and uses them as indices into the parallel lists.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        +options2Items.get(options1).get(options2)
                        +options3Items.get(options1).get(options2).get(options3);//地址选择器省市区显示
                // The display text joins the three names with no separator, while the same three
                // parts are stored separately in sessionhelp for the ID lookup at save time.
                sessionhelp.shengx = options1Items.get(options1).getPickerViewText();
                sessionhelp.shix = options2Items.get(options1).get(options2);
                sessionhelp.qux = options3Items.get(options1).get(options2).get(options3);
                address_new.setText(tx);//将选择的地址显示出来
            }
        })

                .setTitleText("")
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.GRAY) //设置选中项文字颜色
                .setContentTextSize(13)
                .setOutSideCancelable(false)
                .build();

        // The three lists must be passed in matching order, since the picker reads deeper columns
        // by the positions chosen in earlier ones.
        pvOptions.setPicker(options1Items, options2Items,options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Any exception ends parsing and the entries read before it are kept, so text that is not a
     * JSON array gives an empty list and an empty picker; an element that is not an object makes
     * optJSONObject return null, and the failure on calling toString on it stops the loop there.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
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

    @Override
    public void saveOrUpdateAddressView(String msg, int result) {
        // Result 0 is success, which shows a toast and closes the screen; any other code shows the
        // message passed in.
        if (result == 0){
            Toast.makeText(this, "修改地址成功！", Toast.LENGTH_SHORT).show();
            finish();
        }else {
            UIUtils.showToast(this,msg);
        }
    }
    //地址id
    @Override
    public void getpca(String msg, int result, List<Pca> pcaList) {
      // Keeps the ID of the last item. An empty list or a failed lookup leaves pcaId null.
      pcaId = null;
      if (result == 0 && pcaList != null) {
      for (Pca pca:pcaList){
          pcaId = pca.getId();
      }
      }
        // When no ID was found nothing further happens and no message is shown, so the user stays
        // on this screen.
        if (pcaId != null) {
            saveAddressPresenter = new SaveOrUpdateAddressViewPersenter(this);
            // The second argument is the ID from the extras, the third is null, and the text
            // values are those captured at the save click.
            saveAddressPresenter.saveOrUpdateAddress(sessionhelp.sessionId, id, null, pcaId, consigneePhone, consigneeName, detailAddress);
        }
    }
}
