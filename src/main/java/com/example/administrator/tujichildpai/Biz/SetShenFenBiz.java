package com.example.administrator.tujichildpai.Biz;

public interface SetShenFenBiz {
    /**
     * {@link #setShenFen(Integer, String, OnsetShenFen)}
     * @param userType 1 参与者    2  赛事主办方   3 场馆主办  4  教育培训    5  园长影楼    6  创新展吧
     * @param taken  需登录
     */
    void setShenFen(Integer userType,String taken,OnsetShenFen onsetShenFen);

    /**
     * 设置身份回调方法
     */
    public interface OnsetShenFen{
        /**
         * Success returns only the server's message and code, not the updated user.
         */
        void OnSuccess(String message,int code);

        void OnError();
    }
}
