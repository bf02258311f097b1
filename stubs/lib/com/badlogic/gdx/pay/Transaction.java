// Stand-in for gdx-pay's Transaction: the product a purchase is for.
package com.badlogic.gdx.pay;

public class Transaction {
	private String identifier;

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}
}
