/*
 * Records one sale tied to an album: who bought, which customer earns from it, the order and goods
 * involved, the earning amount, the price and the payment platform code. Each field is a plain
 * reference or value with a getter and setter and no logic, so the code that fills a record must
 * keep buyer, beneficiary and order consistent.
 */
package com.example.administrator.tujichildpai.Entity.spy;

import com.example.administrator.tujichildpai.Entity.base.BaseEntity;
import com.example.administrator.tujichildpai.Entity.customer.Customer;
import com.example.administrator.tujichildpai.Entity.orders.Goods;
import com.example.administrator.tujichildpai.Entity.orders.Orders;

public class AlbumSalesRecord extends BaseEntity{

    // 收藏夹的销售记录
    private Album album;

    // 购买顾客
    private Customer buyCustomer;

    // 收益顾客
    private Customer benefitCustomer;

    // 订单
    private Orders orders;

    // 收益
    private Integer number;

    /**
     * The price is kept as text, unlike the Integer earning in number, so any arithmetic on it
     * needs parsing by the caller.
     */
    private String price;
    // 商品
    private Goods goods;
    // 0 仅1, 支付宝 2，微信支付
    private Integer platform;

    /**
     * Returns the platform code unchecked; it is null on a record built without setPlatform.
     */
    public Integer getPlatform() {
        return platform;
    }

    public void setPlatform(Integer platform) {
        this.platform = platform;
    }

    public Album getAlbum() {
        return album;
    }

    public void setAlbum(Album album) {
        this.album = album;
    }

    public Customer getBuyCustomer() {
        return buyCustomer;
    }

    public void setBuyCustomer(Customer buyCustomer) {
        this.buyCustomer = buyCustomer;
    }

    public Customer getBenefitCustomer() {
        return benefitCustomer;
    }

    public void setBenefitCustomer(Customer benefitCustomer) {
        this.benefitCustomer = benefitCustomer;
    }

    public Orders getOrders() {
        return orders;
    }

    public void setOrders(Orders orders) {
        this.orders = orders;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Goods getGoods() {
        return goods;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }
}
