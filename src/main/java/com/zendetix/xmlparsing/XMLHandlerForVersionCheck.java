package com.zendetix.xmlparsing;

import com.zendetix.utils.Constants;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler for versioncheck.xml: keeps the text of the Version element in checkVersionString.
 */
public class XMLHandlerForVersionCheck extends DefaultHandler {

	private boolean versionBoolean = false;

	public String checkVersionString = "";

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);

		// localName is filled only by a namespace-aware parser.
		if(localName.equalsIgnoreCase(Constants.STR_VERSION)){
			versionBoolean = true;
			// Each Version element clears the string, so with several the last one wins. With none
			// the string stays empty.
			checkVersionString = "";
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		super.characters(ch, start, length);

		// The text may arrive in several chunks, so it is appended.
		if(versionBoolean){
			checkVersionString+=new String(ch,start, length);
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		super.endElement(uri, localName, qName);

		if(localName.equalsIgnoreCase(Constants.STR_VERSION)){
			// Only the flag drops, so later text is not appended; the value stays readable.
			versionBoolean = false;
		}
	}
}
