/*
 * Checks an EditText's content after each edit and accepts it only if every character is printable
 * ASCII. Otherwise it empties the field and reports failure through InputCallBack. A non-empty
 * valid text reports success.
 */
package com.xy.four_u.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

import com.xy.four_u.widget.listener.SimpleTextWatcher;

import java.util.regex.PatternSyntaxException;

public class MarkTextWatcher extends SimpleTextWatcher {

    private EditText editText;
    private InputCallBack inputCallBack;

    public MarkTextWatcher(EditText editText, InputCallBack inputCallBack) {
        this.editText = editText;
        this.inputCallBack = inputCallBack;
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        String content = s.toString();
        // Empty text gives no callback. This also stops a loop, because the setText below fires
        // afterTextChanged again with empty content.
        if(!TextUtils.isEmpty(content)){
            String filterStr = stringFilter(content);
            if(!content.equals(filterStr)){
                // stringFilter returns null for any rejected character, so the whole field is
                // cleared and not just that character; for example, "ab中" becomes empty with the
                // cursor at 0.
                editText.setText(filterStr);
                editText.setSelection(filterStr==null?0:filterStr.length());
                inputCallBack.onFail();
            }else {
                inputCallBack.onSuccess();
            }
        }
    }

    /**
     * 只允许可见ASCII字符，含其他字符（如汉字）时返回null
     */
    public String stringFilter(String str)throws PatternSyntaxException {
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // Allowed codes are 32 (space) through 126 ('~') inclusive; control characters and all
            // non-ASCII characters fail.
            if(chars[i]<32||chars[i]>126){
                return null;
            }
        }
        return String.valueOf(chars);
    }

    public interface InputCallBack{
        void onSuccess();
        void onFail();
    }
}
