/*
 * Models one submitted work with its title, up to four display images plus one further file, a
 * review state, view and like counters, a recommendation time, and links to its album, goods and
 * owning customer. It also carries child lists of detail entries, image-text parts and complaints,
 * and several per-user values stored as plain strings. Nothing here computes or validates
 * anything. The only fields given starting values are the counters and the recommendation time, so
 * a new Opus reads zero views, zero likes and the epoch rather than null.
 */
package com.example.administrator.tujichildpai.Entity.spy;

import com.example.administrator.tujichildpai.Entity.base.BaseEntity;
import com.example.administrator.tujichildpai.Entity.customer.Customer;
import com.example.administrator.tujichildpai.Entity.orders.Goods;
import com.example.administrator.tujichildpai.Entity.sys.SysFile;

import java.util.Date;
import java.util.List;

/**
 * 作品
 */
public class Opus extends BaseEntity {
    // 标题
    private String name;

    // 展示图片1
    private SysFile img;

    // 展示图片2
    private SysFile img2;

    // 展示图片3
    private SysFile img3;

    // 展示图片4
    private SysFile img4;

    // 阿图
    private SysFile file;

    // 0 待审核
    private Integer state;

    // 浏览次数
    private Long browseCount = 0L;

    // 推荐时间
    private Date topTime =  new Date(0);

    // 图库
    private Album album;

    // 商品
    private Goods goods;

    // 顾客
    private Customer customer;

    // 图文描述内容
    private String description;

    // 详情编号和价格
    private List<DetailedList> detailedList;


    // 点赞数
    private Long opusNiceCount = 0L;

    // 点赞人id
    private String opusNice;

    // 收藏人
    private String opusEnshrine;

    // 所想id
    private String opusfollow;

    // 年龄段(0~3岁，3~6岁，7~9岁，10~12岁)
    private Integer fitAge;

    // 粉丝数
    private String fansCount;

    // 关注数
    private String followCount;

    //获奖地点
    private String Addr;
    //标签
    private String tips;
    // 图文信息
    private List<OpusImgText> opusImgTxts;
    //投诉
    private List<OpusReportRecord> opusReportRecord;
    /**
     * Leaves every field at its declared default.
     */
    public Opus(){

    }
    /**
     * Builds an instance carrying only an id, set through BaseEntity.setId, with all other fields
     * at their defaults.
     */
    public Opus(Long id) {
        super.setId(id);
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * Returns the liker ids as one raw string; this class neither splits nor counts them, and
     * opusNiceCount is a separate value that is not kept in step automatically.
     */
    public String getOpusNice() {
        return opusNice;
    }

    public void setOpusNice(String opusNice) {
        this.opusNice = opusNice;
    }

    public String getOpusEnshrine() {
        return opusEnshrine;
    }

    public void setOpusEnshrine(String opusEnshrine) {
        this.opusEnshrine = opusEnshrine;
    }

    public String getOpusfollow() {
        return opusfollow;
    }

    public void setOpusfollow(String opusfollow) {
        this.opusfollow = opusfollow;
    }

    public Integer getFitAge() {
        return fitAge;
    }

    public void setFitAge(Integer fitAge) {
        this.fitAge = fitAge;
    }

    /**
     * Follower and following counts are held as Strings here, unlike the Long counters, so numeric
     * use needs parsing by the caller.
     */
    public String getFansCount() {
        return fansCount;
    }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
    }

    public String getFollowCount() {
        return followCount;
    }

    public void setFollowCount(String followCount) {
        this.followCount = followCount;
    }

    public String getAddr() {
        return Addr;
    }

    /**
     * The field is spelled Addr with a capital letter, so the parameter addr is a different name
     * and the assignment needs no this qualifier.
     */
    public void setAddr(String addr) {
        Addr = addr;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public SysFile getImg() {
        return img;
    }

    public void setImg(SysFile img) {
        this.img = img;
    }

    public SysFile getImg2() {
        return img2;
    }

    public void setImg2(SysFile img2) {
        this.img2 = img2;
    }

    public SysFile getImg3() {
        return img3;
    }

    public void setImg3(SysFile img3) {
        this.img3 = img3;
    }

    public SysFile getImg4() {
        return img4;
    }

    public void setImg4(SysFile img4) {
        this.img4 = img4;
    }

    public SysFile getFile() {
        return file;
    }

    public void setFile(SysFile file) {
        this.file = file;
    }

    /**
     * Only code 0 is given a meaning on the field; this returns whatever code was set, or null if
     * none was.
     */
    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Long getBrowseCount() {
        return browseCount;
    }

    /**
     * Accepts null, which replaces the 0L default, so code that adds to the count cannot assume it
     * is non-null after this call.
     */
    public void setBrowseCount(Long browseCount) {
        this.browseCount = browseCount;
    }

    public Album getAlbum() {
        return album;
    }

    public void setAlbum(Album album) {
        this.album = album;
    }

    public Goods getGoods() {
        return goods;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Date getTopTime() {
        return topTime;
    }

    /**
     * Replacing the epoch default with null is allowed and makes later getTopTime calls return
     * null.
     */
    public void setTopTime(Date topTime) {
        this.topTime = topTime;
    }

    public Long getOpusNiceCount() {
        return opusNiceCount;
    }

    public void setOpusNiceCount(Long opusNiceCount) {
        this.opusNiceCount = opusNiceCount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<OpusImgText> getOpusImgTxts() {
        return opusImgTxts;
    }

    public void setOpusImgTxts(List<OpusImgText> opusImgTxts) {
        this.opusImgTxts = opusImgTxts;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this Opus;
     * it is null until set.
     */
    public List<DetailedList> getDetailedList() {
        return detailedList;
    }

    public void setDetailedList(List<DetailedList> detailedList) {
        this.detailedList = detailedList;
    }

    public List<OpusReportRecord> getOpusReportRecord() {
        return opusReportRecord;
    }

    public void setOpusReportRecord(List<OpusReportRecord> opusReportRecord) {
        this.opusReportRecord = opusReportRecord;
    }


}
