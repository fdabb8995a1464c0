package app.richtext;

import android.text.Spanned;

/**
 *
 * 使用不同方式解析 Html
 */
public interface HtmlParser {
    /**
     * 将 html 字符串解析为 {@link Spanned}
     */
    Spanned parse(String html);
}
