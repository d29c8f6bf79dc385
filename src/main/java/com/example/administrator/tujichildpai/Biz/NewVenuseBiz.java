/*
 * Declares the request for submitting a new venue, with its answer delivered through a listener.
 */
package com.example.administrator.tujichildpai.Biz;

/**
 * Submits a new venue (instApp/add). The 19 values go to the server in this order.
 */
public interface NewVenuseBiz {
    /**
     * Every value is a String, so any conversion from typed input must happen in the caller.
     */
    void NewVenues(String sessionId, String instName, String instStartTime, String instNum, String instSum,
                   String instType, String instParentType, String instPhone, String instEmail, String instWeb,
                   String instAddress, String instText, String instLogoImg, String instIdentityN, String instIdentityS,
                   String instLicenseImg, String instImgID, String instAddEp, String helpAddress,
                   NewVenuesOnlistener newVenuesOnlistener);

    /**
     * OnError takes no arguments, so the caller learns that the request failed but not why.
     */
    interface NewVenuesOnlistener {
        void OnSuccess(String msg, int result);
        void OnError();
    }
}
