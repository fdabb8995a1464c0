/*
 * Parses HTML by handing the source, a null second argument and the held TextView to gg.b.c.
 */
package app.richtext;

import android.text.Spanned;
import android.widget.TextView;

/**
 *
 * 借助 TextView 解析 Html
 */
public class TextViewHtmlParser implements HtmlParser {
    public TextView textView;
    public TextViewHtmlParser(TextView textView){
        this.textView = textView;
    }
    @Override
    public Spanned parse(String source) {
        return gg.b.c(source, null, textView);
    }
}
