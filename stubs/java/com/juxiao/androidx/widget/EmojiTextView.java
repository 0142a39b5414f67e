// Stand-in for the maker's in-house widget library com.juxiao.androidx.widget, which can't be had
// here: written from this app's calls.
package com.juxiao.androidx.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A text view for chat lines that may hold emoji. Emoji are drawn by the platform's (and
 * AppCompat's) emoji support; nothing else is added.
 */
public class EmojiTextView extends BaseTextView {

    public EmojiTextView(Context context) {
        super(context);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
