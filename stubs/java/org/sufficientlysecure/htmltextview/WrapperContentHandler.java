/*
 * Stand-in for html-textview's org.sufficientlysecure.htmltextview.WrapperContentHandler (the
 * library is not served). Passed to Html.fromHtml as its TagHandler. Html reports the first tag it
 * does not know (the parser's own <html>), and from then on this handler sits in front of Html's
 * parser callbacks: each element goes first to the wrapped WrapperTagHandler, with its attributes;
 * what that one does not take goes on to Html, which keeps reporting the tags it does not know
 * (and the end of an img) to handleTag(...), where a subclass can look at what Html has written.
 */
package org.sufficientlysecure.htmltextview;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.AttributesImpl;

public class WrapperContentHandler implements ContentHandler, Html.TagHandler {

    private final WrapperTagHandler wrapped;
    private ContentHandler html;
    private Editable output;

    public WrapperContentHandler(WrapperTagHandler wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (html == null) {
            this.output = output;
            html = xmlReader.getContentHandler();
            xmlReader.setContentHandler(this);
            if (wrapped != null) {
                wrapped.handleTag(opening, tag, output, new AttributesImpl());
            }
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
        if (wrapped != null && wrapped.handleTag(true, localName, output, atts)) {
            return;
        }
        html.startElement(uri, localName, qName, atts);
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        if (wrapped != null && wrapped.handleTag(false, localName, output, null)) {
            return;
        }
        html.endElement(uri, localName, qName);
    }

    @Override
    public void setDocumentLocator(Locator locator) {
        html.setDocumentLocator(locator);
    }

    @Override
    public void startDocument() throws SAXException {
        html.startDocument();
    }

    @Override
    public void endDocument() throws SAXException {
        html.endDocument();
    }

    @Override
    public void startPrefixMapping(String prefix, String uri) throws SAXException {
        html.startPrefixMapping(prefix, uri);
    }

    @Override
    public void endPrefixMapping(String prefix) throws SAXException {
        html.endPrefixMapping(prefix);
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        html.characters(ch, start, length);
    }

    @Override
    public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
        html.ignorableWhitespace(ch, start, length);
    }

    @Override
    public void processingInstruction(String target, String data) throws SAXException {
        html.processingInstruction(target, data);
    }

    @Override
    public void skippedEntity(String name) throws SAXException {
        html.skippedEntity(name);
    }
}
