/*
 * Declares a lookup from a primitive typle, a token and coordinates, answered with a string-keyed
 * map or with an error.
 */
package com.example.administrator.tujichildpai.Biz;

import java.util.Map;

public interface artschoolBiz {
    void artschool(long typle,String token,double longitude, double latitude, Onartschoolisnter onartschoolisnter);

    interface Onartschoolisnter {
        void OnSuccess(Map<String,Object> info);

        void OnError();
    }
}
