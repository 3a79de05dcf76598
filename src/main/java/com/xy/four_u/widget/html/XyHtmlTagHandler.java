/*
 * Renders HTML lists for Android's Html parser. overrideTags must run on the HTML before parsing,
 * so that list tags reach handleTag under names Html does not handle itself. handleTag keeps a
 * stack of open lists and a stack of item start offsets. It writes a number or bullet at each item
 * start, and when an item closes it indents the item's text by the nesting depth.
 */
package com.xy.four_u.widget.html;

import android.text.Editable;
import android.text.Spannable;
import android.text.style.LeadingMarginSpan;

import org.sufficientlysecure.htmltextview.WrapperTagHandler;
import org.xml.sax.Attributes;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Locale;

/**
 * 商品详情的列表标签: Html draws ul/ol/li poorly (no numbers, no nesting). overrideTags renames
 * them to tags Html does not know, and handleTag draws them: "• " or "1. " before each item,
 * indented one step per list level.
 */
public class XyHtmlTagHandler implements WrapperTagHandler {

    private static final String UL = "xy_ul";
    private static final String OL = "xy_ol";
    private static final String LI = "xy_li";
    private static final int INDENT_PX = 40;

    /** Open lists, innermost first; for an ol the number of the next item, for a ul -1. */
    private final Deque<int[]> lists = new ArrayDeque<>();
    private final Deque<Integer> itemStarts = new ArrayDeque<>();

    public String overrideTags(String html) {
        if (html == null) {
            return null;
        }
        // Renames opening and closing tags case-insensitively; a following space, > or / is
        // required, so <ulx> is untouched while <UL class=a> becomes <xy_ul class=a>.
        return html.replaceAll("(?i)<(/?)ul(\\s|>|/)", "<$1" + UL + "$2")
                .replaceAll("(?i)<(/?)ol(\\s|>|/)", "<$1" + OL + "$2")
                .replaceAll("(?i)<(/?)li(\\s|>|/)", "<$1" + LI + "$2");
    }

    @Override
    public boolean handleTag(boolean opening, String tag, Editable output, Attributes attributes) {
        switch (tag.toLowerCase(Locale.ROOT)) {
            case UL:
            case OL:
                if (opening) {
                    // Each ol counter starts at 1; a ul is marked with -1 so its items get
                    // bullets.
                    lists.push(new int[]{OL.equalsIgnoreCase(tag) ? 1 : -1});
                } else if (!lists.isEmpty()) {
                    lists.pop();
                }
                newLine(output);
                return true;
            case LI:
                if (opening) {
                    newLine(output);
                    itemStarts.push(output.length());
                    int[] list = lists.peek();
                    // Items in a ul, or outside any list, get a bullet; in an ol the counter is
                    // written, then advanced, giving 1., 2., 3.
                    if (list != null && list[0] > 0) {
                        output.append(String.valueOf(list[0]++)).append(". ");
                    } else {
                        output.append("• ");
                    }
                } else {
                    newLine(output);
                    if (!itemStarts.isEmpty()) {
                        int start = itemStarts.pop();
                        // The margin is 40 px per open list, so an item two lists deep is indented
                        // 80 px; an li outside any list still gets one step.
                        int depth = Math.max(lists.size(), 1);
                        output.setSpan(new LeadingMarginSpan.Standard(INDENT_PX * depth), start, output.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                return true;
            default:
                return false;
        }
    }

    private void newLine(Editable output) {
        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
            output.append('\n');
        }
    }
}
