/*
 * Stand-in for html-textview's org.sufficientlysecure.htmltextview.WrapperTagHandler (the library
 * is not served): a tag handler that also gets each element's attributes. Returning true means the
 * tag was handled and Html must not see it.
 */
package org.sufficientlysecure.htmltextview;

import android.text.Editable;

import org.xml.sax.Attributes;

public interface WrapperTagHandler {

    boolean handleTag(boolean opening, String tag, Editable output, Attributes attributes);
}
