/*
 * Represents a comment on a work that can form a tree: each comment may point to a parent and hold
 * a list of children, and it records its author and the customer it replies to. The parent and
 * child links are independent fields, so setting a parent does not add the comment to that
 * parent's children; the caller must set both sides to keep the tree consistent.
 */
package com.example.administrator.tujichildpai.Entity.spy;

import com.example.administrator.tujichildpai.Entity.base.BaseEntity;
import com.example.administrator.tujichildpai.Entity.customer.Customer;

import java.util.List;

/**
 * 作品评论
 */
public class OpusComment extends BaseEntity {

    // 评论内容
    private String content;

    // 作品
    private Opus opus;

    // 父评论
    private OpusComment parentOpusComment;

    // 子评论
    private List<OpusComment> childrenOpusComment;

    // 顾客
    private Customer customer;

    // 回复顾客
    private Customer replyCustomer;
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Opus getOpus() {
        return opus;
    }

    public void setOpus(Opus opus) {
        this.opus = opus;
    }

    public OpusComment getParentOpusComment() {
        return parentOpusComment;
    }

    public void setParentOpusComment(OpusComment parentOpusComment) {
        this.parentOpusComment = parentOpusComment;
    }

    /**
     * Returns the stored list reference itself, which is null until setChildrenOpusComment is
     * called.
     */
    public List<OpusComment> getChildrenOpusComment() {
        return childrenOpusComment;
    }

    public void setChildrenOpusComment(List<OpusComment> childrenOpusComment) {
        this.childrenOpusComment = childrenOpusComment;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Customer getReplyCustomer() {
        return replyCustomer;
    }

    public void setReplyCustomer(Customer replyCustomer) {
        this.replyCustomer = replyCustomer;
    }
}
