/*
 * Builds Retrofit clients that turn the URLApi interface into HTTP calls whose JSON bodies Gson
 * converts. getApiServices targets the main host, while getApiServicefile and getApiService both
 * target the file host. No state is shared: every call builds a new Retrofit instance.
 */
package com.example.administrator.tujichildpai.Api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiService {

    public static URLApi getApiServices() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://www.service.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Retrofit generates a URLApi implementation whose methods send requests relative to this
        // base URL.
        URLApi request = retrofit.create(URLApi.class);
        return request;

    }

    public static URLApi getApiServicefile() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://file.service.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        URLApi request = retrofit.create(URLApi.class);
        return request;

    }


    private static Retrofit getRetroClient() {


        Retrofit builder = new Retrofit.Builder()
                .baseUrl("http://file.service.example/").addConverterFactory(GsonConverterFactory.create())
                .build();
        return builder;
    }


    public static URLApi getApiService() {
        return getRetroClient().create(URLApi.class);
    }





}
