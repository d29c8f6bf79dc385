/*
 * Reply envelope carrying an int result, a typed data payload, msg and page.
 */
package com.example.administrator.tujichildpai.Api;

public class Result<T> {
    public int result;
    public T data;
    public String msg;
    public int page;
}
