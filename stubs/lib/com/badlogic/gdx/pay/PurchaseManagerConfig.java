// Stand-in for gdx-pay's PurchaseManagerConfig: the store stand-in reads no offers from it.
package com.badlogic.gdx.pay;

public class PurchaseManagerConfig {
}
