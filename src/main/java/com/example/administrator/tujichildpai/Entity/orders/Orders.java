/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.example.administrator.tujichildpai.Entity.orders;

public class Orders {
}
