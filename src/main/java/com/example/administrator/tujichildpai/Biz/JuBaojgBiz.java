package com.example.administrator.tujichildpai.Biz;

public interface JuBaojgBiz {
        /**
         * @param taken        登陆凭证
         * @param subReport    举报机构
         * @param reportUserId 被举报人id
         */
        void jubaojg(String taken, String subReport, Long reportUserId, JuBaojgBiz.OnJuBaoListener onJuBaoListener);

    public interface OnJuBaoListener{
        /**
         * Reporting an institution returns only the server's message and code on success.
         */
        void OnSuccess(String message, int code);

        void OnError();
    }
}
