/*
 * Callback contract delivering a Grade object, a message, a title string and an int named rows.
 */
package com.example.administrator.tujichildpai.Presenter.View;

import com.example.administrator.tujichildpai.Entity.customer.Grade;

public interface UpdateGradeView {
    void updateGrade(Grade grade, String msg,String title,int rows);
}
