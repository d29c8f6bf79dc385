/*
 * Interface declaring no methods, so implementing it places no obligations on a class.
 */
package com.example.administrator.tujichildpai.Presenter.View;

public interface FindAthorInfoView {
}
