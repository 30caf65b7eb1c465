/*
 * EditText subclass that, in each constructor, creates its SpanHelper and attaches a
 * MentionTextWatcher bound to itself. It also keeps a string map of extras that callers query by
 * key.
 */
package com.app.base.framework.view.editTextSpan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.norrira.lite.app_base.view.view.EmojiEditText;
import com.norrira.yallagames.StringDecoder;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("AppCompatCustomView")
public class MessageEditText extends EmojiEditText {

    // Decoded value is discarded; runs before the fields below are initialized
    {
        StringDecoder.decode("");
    }

    private Map<String,String> extras = new HashMap<>();

    private SpanHolder spanHolder=null;

    public MessageEditText(Context context) {
        super(context);
        setupListeners();
    }

    /**
     * Called once per constructor after super returns, so this class adds exactly one
     * MentionTextWatcher per instance. getHelper runs first, so the helper exists before the
     * watcher is attached.
     */
    private void setupListeners() {
        getHelper();
        this.addTextChangedListener(new MentionTextWatcher(this));
    }

    public MessageEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupListeners();
    }

    public MessageEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupListeners();
    }

    public boolean hasKey(String key){
        // Null or empty keys return false without consulting the map.
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        return getExtras().containsKey(key);
    }

    public SpanHolder getSpanHolder(){
        return spanHolder;
    }


    protected SpanHelper helper;

    public Map<String, String> getExtras() {
        // extras can only be null here if this is called before the field initializer runs, such
        // as from the superclass constructor. The initializer then replaces that map.
        if(extras == null) {
            this.extras = new HashMap<>();
        }
        return extras;
    }

    public SpanHelper getHelper() {
        if(helper == null) {
            this.helper = new SpanHelper();
        }
        return helper;
    }

}
