// Stands in for RichText (com.zzhoujay.richtext): renders HTML into a TextView through the tree's HtmlSpannedParser.
package com.zzhoujay.richtext;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import app.richtext.HtmlSpannedParser;

public final class RichText {

    private final String source;

    private RichText(String source) {
        this.source = source == null ? "" : source;
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    public void into(TextView textView) {
        textView.setText(new HtmlSpannedParser(null).parse(source));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
