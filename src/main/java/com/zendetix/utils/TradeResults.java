/*
 * Three outcome values, FAIR, GOOD and BAD, with ordinals 0, 1, 2.
 */
package com.zendetix.utils;

public enum TradeResults {
	FAIR,

	GOOD,

	BAD;
}
