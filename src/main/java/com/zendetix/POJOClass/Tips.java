/*
 * Holds a tip's title and description as plain strings, returned without trimming; clearAll sets
 * both back to null.
 */
package com.zendetix.POJOClass;

public class Tips
{

	

	private String strTitle;
	private String strDesc;
	public void setTitle(String getTitle) {
		this.strTitle = getTitle;
	}

	public void setDesc(String getDesc) {
		this.strDesc = getDesc;
	}

	public String getTitle() {
		return strTitle;
	}

	public String getDesc() {
		return strDesc;
	}

	public void clearAll()
	{
		strTitle=null;
		strDesc=null;
	}
	
}
