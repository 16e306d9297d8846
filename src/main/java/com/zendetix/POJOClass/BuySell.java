/*
 * Holds a single player name as a mutable value, and clearAll resets it to null so the object can
 * be reused.
 */
package com.zendetix.POJOClass;

public class BuySell
{

	

	private String strPlayerName;

	public void setPlayerName(String strPlayerName) {
		this.strPlayerName = strPlayerName;
	}

	public String getPlayerName() {
		return strPlayerName;
	}



	public void clearAll()
	{
		strPlayerName=null;
	}
}
