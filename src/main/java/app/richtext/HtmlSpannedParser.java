/*
 * Parses HTML to Spanned, preferring a reflectively found com.zzhoujay.html.Html.fromHtml and
 * otherwise calling android.text.Html.fromHtml with the same arguments.
 */
package app.richtext;

import android.text.Html;
import android.text.Spanned;

import java.lang.reflect.Method;

/**
 * 使用 Html2 进行解析
 */
public class HtmlSpannedParser implements HtmlParser {
    public static final String NAME = "Html2SpannedParser";
    public static final String HTML_CLASS = "com.zzhoujay.html.Html";
    public static final Method FROM_HTML_METHOD;
    static {
        Method method;
        // Looked up once, at class load. Any failure, such as the class being absent, leaves the
        // method null, and every parse then uses the platform parser.
        try {
            Class<?> htmlClass = Class.forName(HTML_CLASS);
            method = htmlClass.getMethod("fromHtml", String.class
                    , Html.ImageGetter.class
                    , Html.TagHandler.class);
        } catch (Exception e) {
            method = null;
        }
        FROM_HTML_METHOD = method;
    }

    public Html.TagHandler tagHandler;

    public HtmlSpannedParser(Html.TagHandler tagHandler) {
        this.tagHandler = tagHandler;
    }

    @Override
    public Spanned parse(String html) {
        if (null != FROM_HTML_METHOD) {
            try {
                // Static method, hence the null receiver. If the call throws, or the result is not
                // a Spanned, control falls through to the platform call.
                return (Spanned) FROM_HTML_METHOD.invoke(null, html, null, tagHandler);
            } catch (Exception ignored) {
            }
        }
        return Html.fromHtml(html, null, tagHandler);
    }
}
