/*
 * Callback contract delivering one String-to-String map plus two lists of such maps, imgList and
 * dataList.
 */
package com.example.administrator.tujichildpai.Presenter.View;

import java.util.List;
import java.util.Map;

public interface newnewVenuesInfoView {
    void newenwVenuesInfo(Map<String,String> map,List<Map<String,String>> imgList,List<Map<String,String>> dataList);
}
