/*
 * Builds a list of Tips from SAX events. A tip element creates the current Tips object. Title and
 * description elements each raise their own flag and empty their own buffer, and their end tags
 * copy that buffer into the current Tips. The tip's end tag then appends the object to the list.
 * The flags, the buffers and the current object are kept in fields between callbacks, so events
 * must come in document order within one parse.
 */
package com.zendetix.xmlparsing;

import com.zendetix.POJOClass.Tips;
import com.zendetix.utils.Constants;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler for getTipsInfo.xml: one Tips per Tip element, in feed order, with its Title and
 * Description.
 */
public class XMLHandlerForTips extends DefaultHandler {

	private boolean titleBoolean = false;
	private boolean descriptionBoolean = false;

	private String titleString;
	private String descriptionString;

	/**
	 * Public so that a caller can read the result once the parse returns.
	 */
	public ArrayList<Tips> arrayListForTips = new ArrayList<Tips>();
	Tips tips;

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);

		if(localName.equalsIgnoreCase(Constants.STR_TIPS)){
			// Tag names are compared ignoring case; the root element starts a fresh list, so one
			// handler can be reused for a new parse.
			arrayListForTips = new ArrayList<Tips>();
		}else if(localName.equalsIgnoreCase(Constants.STR_TIP)){
			tips = new Tips();
			tips.clearAll();
		}else if(localName.equalsIgnoreCase(Constants.STR_TITLE)){
			titleBoolean = true;
			titleString = "";
		}else if(localName.equalsIgnoreCase(Constants.STR_DESCRIPTION)){
			descriptionBoolean = true;
			descriptionString = "";
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		super.characters(ch, start, length);

		// The text may arrive in several chunks, so it is appended.
		String data = new String(ch,start, length);
		// Title is tested first, so if both flags were up, text would go to the title only; text
		// outside these two elements is ignored.
		if(titleBoolean){
			titleString+=data;
		}else if(descriptionBoolean){
			descriptionString+=data;
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		super.endElement(uri, localName, qName);

		if(localName.equalsIgnoreCase(Constants.STR_TIP)){
			// The tip is appended only at its end tag, by which time its inner end tags have
			// already set its title and description.
			arrayListForTips.add(tips);
		}else if(localName.equalsIgnoreCase(Constants.STR_TITLE)){
			titleBoolean = false;
			tips.setTitle(titleString);
		}else if(localName.equalsIgnoreCase(Constants.STR_DESCRIPTION)){
			descriptionBoolean = false;
			tips.setDesc(descriptionString);
		}
	}
}
