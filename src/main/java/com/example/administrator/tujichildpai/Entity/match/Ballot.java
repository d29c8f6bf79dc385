/*
 * Links one MatchRecord to the Customer who cast this vote, on top of BaseEntity.
 */
package com.example.administrator.tujichildpai.Entity.match;

import com.example.administrator.tujichildpai.Entity.base.BaseEntity;
import com.example.administrator.tujichildpai.Entity.customer.Customer;

public class Ballot extends BaseEntity {
	private MatchRecord matchRecord;
	/**
	 * The voting customer, distinct from the record's own creator.
	 */
	private Customer niceCustomer;
	public Customer getNiceCustomer() {
		return niceCustomer;
	}
	public void setNiceCustomer(Customer niceCustomer) {
		this.niceCustomer = niceCustomer;
	}
	public MatchRecord getMatchRecord() {
		return matchRecord;
	}
	public void setMatchRecord(MatchRecord matchRecord) {
		this.matchRecord = matchRecord;
	}
	
}
