/*
 * Builds a flat list of city names from the bundled province file once in onCreate, shows it in a
 * ListView, and on a tap asks the server, through the Retrofit service, for that city's id. The
 * adapter wraps the cities list itself, so the list must be filled before the adapter is set. The
 * screen closes with its result only when the server answers with result 0; every other outcome
 * leaves it open with a message.
 */
package com.example.administrator.tujichildpai.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.tujichildpai.Activity.AddressJson.JsonBean;
import com.example.administrator.tujichildpai.Activity.AddressJson.JsonFileReader;
import com.example.administrator.tujichildpai.Api.ApiService;
import com.example.administrator.tujichildpai.Api.URLApi;
import com.example.administrator.tujichildpai.Helper.UIUtils;
import com.example.administrator.tujichildpai.R;
import com.google.gson.Gson;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * City picker: lists the cities of assets/province_data.json. A pick looks the city's id up and
 * returns RESULT_OK with the extras "city" (name) and "id" (the city id as a String).
 */
public class AddressSelectorActivity extends AppCompatActivity {
    /**
     * Filled only by initJsonData; the adapter shows this same list, so a row position indexes
     * straight into it.
     */
    private List<String> cities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_selector);
        findViewById(R.id.address_selector_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Must run before the adapter is created so the first layout already has rows; a missing
        // or unreadable file leaves the list empty.
        initJsonData();
        ListView listView = (ListView) findViewById(R.id.address_selector_list);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, cities));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                likeName(cities.get(position));
            }
        });
    }

    /**
     * Every city of every province, in file order.
     */
    private void initJsonData() {
        String jsonData = JsonFileReader.getJson(this, "province_data.json");
        try {
            // JsonFileReader returns "" on failure, which makes this constructor throw; the catch
            // below then leaves cities empty.
            JSONArray data = new JSONArray(jsonData);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // Each province is cut out with org.json and mapped by Gson; an entry that is not
                // an object gives null from optJSONObject, and the resulting exception ends the
                // loop keeping the cities read so far.
                JsonBean province = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                if (province.getCityList() == null) {
                    continue;
                }
                for (JsonBean.CityBean city : province.getCityList()) {
                    cities.add(city.getName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void likeName(final String city) {
        URLApi urlApi = ApiService.getApiServices();
        Call<ResponseBody> call = urlApi.likeName(city);
        // Runs the request asynchronously; only the name is sent, so same-named cities from two
        // provinces send the same query.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject json = JSON.parseObject(response.body().string());
                        Integer result = json.getInteger("result");
                        // A missing result counts as not found, the same as any non-zero value.
                        if (result != null && result == 0) {
                            Intent intent = new Intent();
                            intent.putExtra("city", city);
                            intent.putExtra("id", json.getString("id"));
                            setResult(RESULT_OK, intent);
                            finish();
                            return;
                        }
                    } catch (Exception e) {
                        // unreadable answer: falls through to the message below
                        e.printStackTrace();
                    }
                }
                UIUtils.showToast(AddressSelectorActivity.this, "未找到该城市！");
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                UIUtils.showToast(AddressSelectorActivity.this, "网络不可用！");
            }
        });
    }
}
