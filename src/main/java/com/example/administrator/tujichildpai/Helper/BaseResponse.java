package com.example.administrator.tujichildpai.Helper;

/**
 * 公共请求返回数据类
 */
public class BaseResponse<T> {

    /**
     * code : 0
     * data : T
     * msg : 提示信息
     */
    public int code;
    /**
     * Payload type differs per call; code and msg come with every response.
     */
    public T data;
    public String msg;
}
