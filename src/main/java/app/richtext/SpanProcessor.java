/*
 * Rewrites the spans of a SpannableStringBuilder in place, in one of two modes chosen by whether
 * any PlaceholderSpan is present. processSpans detects the mode once, rebuilds link spans, then
 * replaces image spans using a DrawableProvider, and returns the number of images replaced. Fields
 * of the g_2 formatter decide which links survive (m), which click handlers images get (m, n, p),
 * what links are built with (k, o, q), and whether plain ImageSpans are replaced (l).
 */
package app.richtext;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;

import com.zzhoujay.richtext.spans.LongClickableURLSpan;

import java.util.ArrayList;

import kg.g_2;

import mg.h_2;
import mg.i_2;
import mg.j_2;

/**
 * description : 替换 ImageSpan 占位为实际图片，设置 URLSpan 和点击事件
 */
public class SpanProcessor {

    public int processSpans(SpannableStringBuilder spannableStringBuilder,
                            DrawableProvider drawableProvider,
                            g_2 rtFormatter) {
        int result = 0;
        // Checked once up front; neither later step removes PlaceholderSpans, so both steps see
        // the same mode.
        boolean hasPlaceHolder = hasPlaceholderSpans(spannableStringBuilder);
        // Links come first on purpose: in non-placeholder mode replaceImageSpans strips every
        // ClickableSpan over an image, including the links just rebuilt, so a link wrapping an
        // image ends up with only the image's handlers.
        processUrlSpans(spannableStringBuilder, rtFormatter, hasPlaceHolder);
        result = replaceImageSpans(spannableStringBuilder, drawableProvider, rtFormatter, hasPlaceHolder);
        return result;
    }

    public final boolean hasPlaceholderSpans(SpannableStringBuilder spannableStringBuilder) {
        PlaceholderSpan[] placeholderSpans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), PlaceholderSpan.class);
        // A null array counts as no placeholders.
        return placeholderSpans != null && placeholderSpans.length > 0;
    }

    public final void processUrlSpans(SpannableStringBuilder spannableStringBuilder,
                                      g_2 rtFormatter,
                                      boolean hasPlaceHolder) {
        // Placeholder mode rewraps only LongClickableURLSpans and ignores m; other URLSpans keep
        // their original span.
        if (hasPlaceHolder) {
            LongClickableURLSpan[] spans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), LongClickableURLSpan.class);
            if (spans != null && spans.length > 0) {
                for (LongClickableURLSpan s : spans) {
                    wrapUrlSpan(spannableStringBuilder, rtFormatter, s);
                }
            }
        } else {
            // With m zero or above every link is kept. For example, m = 0 keeps links but gives
            // images no handlers, because images need m > 0. A negative m removes every URLSpan
            // and leaves the link text as plain text.
            if (rtFormatter.m >= 0) {
                URLSpan[] spans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), URLSpan.class);
                int length = spans == null ? 0 : spans.length;
                for (int i = 0; i < length; i++) {
                    URLSpan span = spans[i];
                    wrapUrlSpan(spannableStringBuilder, rtFormatter, span);
                }
            } else {
                URLSpan[] spans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), URLSpan.class);
                int length = spans == null ? 0 : spans.length;
                for (int i = 0; i < length; i++) {
                    URLSpan span = spans[i];
                    spannableStringBuilder.removeSpan(span);
                }
            }
        }
    }

    public final void wrapUrlSpan(SpannableStringBuilder spannableStringBuilder,
                                  g_2 rtFormatter,
                                  URLSpan s) {
        // The range is read before removeSpan, because a removed span reports -1 for both its
        // start and its end.
        int start = spannableStringBuilder.getSpanStart(s);
        int end = spannableStringBuilder.getSpanEnd(s);
        spannableStringBuilder.removeSpan(s);
        kg.d url = new kg.d(s.getURL());
        h_2 linkFix = rtFormatter.k;
        // The optional k hook receives the wrapped URL before the new span is built, so any change
        // it makes to that object is what the span receives.
        if (linkFix != null) {
            linkFix.a(url);
        }
        // Always set exclusive-exclusive, whatever the original flags were, so text inserted at
        // either edge does not join the link.
        spannableStringBuilder.setSpan(new LongClickableURLSpan(url, rtFormatter.o, rtFormatter.q), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public final int replaceImageSpans(SpannableStringBuilder spannableStringBuilder,
                                       DrawableProvider drawableProvider,
                                       g_2 rtFormatter,
                                       boolean hasPlaceHolder) {
        // Placeholder mode handles every sg.b span, rebuilding each from the old one on the same
        // range, and never consults l.
        if (hasPlaceHolder) {
            sg.b[] placeholderImageSpans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), sg.b.class);
            int imageCount = 0;
            if (placeholderImageSpans != null && placeholderImageSpans.length > 0) {
                imageCount = placeholderImageSpans.length;
                for (sg.b span : placeholderImageSpans) {
                    int start = spannableStringBuilder.getSpanStart(span);
                    int end = spannableStringBuilder.getSpanEnd(span);
                    spannableStringBuilder.removeSpan(span);
                    i_2 imageClick = null;
                    j_2 imageLongClick = null;
                    // Handlers are attached only when m is positive; with m = 0 or below, images
                    // get null click and long-click handlers.
                    if (rtFormatter.m > 0) {
                        imageClick = rtFormatter.n;
                        imageLongClick = rtFormatter.p;
                    }
                    Drawable drawable = drawableProvider.getDrawable(span.getSource());
                    // A missing drawable becomes a transparent ColorDrawable, so every replacement
                    // span still has something to draw.
                    if (drawable == null)
                        drawable = new ColorDrawable(Color.TRANSPARENT);
                    spannableStringBuilder.setSpan(new sg.b(drawable, span, imageClick, imageLongClick), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            return imageCount;
        } else if (!rtFormatter.l) {
            ImageSpan[] imageSpans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), ImageSpan.class);
            if (imageSpans != null && imageSpans.length > 0) {
                int imageCount = imageSpans.length;
                // One list is shared by every new span and filled in order, so entry i is the
                // source of the span built with index i. For example, three images give [s0, s1,
                // s2] and indexes 0, 1 and 2.
                ArrayList<String> srcList = new ArrayList<>(imageCount);
                for (int i = 0; i < imageCount; i++) {
                    ImageSpan span = imageSpans[i];
                    String source = span.getSource();
                    srcList.add(source);
                    int start = spannableStringBuilder.getSpanStart(span);
                    int end = spannableStringBuilder.getSpanEnd(span);
                    // Clickable spans in the image's range, such as links rebuilt by
                    // processUrlSpans, are removed so that the range carries only the image's
                    // handlers.
                    ClickableSpan[] clickableSpans = spannableStringBuilder.getSpans(start, end, ClickableSpan.class);
                    if (clickableSpans != null && clickableSpans.length != 0) {
                        for (ClickableSpan clickableSpan : clickableSpans) {
                            spannableStringBuilder.removeSpan(clickableSpan);
                        }
                    }
                    i_2 imageClick = null;
                    j_2 imageLongClick = null;
                    if (rtFormatter.m > 0) {
                        imageClick = rtFormatter.n;
                        imageLongClick = rtFormatter.p;
                    }
                    Drawable drawable = drawableProvider.getDrawable(source);
                    if (drawable == null)
                        drawable = new ColorDrawable(Color.TRANSPARENT);
                    sg.b imageSpan = new sg.b(drawable, srcList, i, imageClick, imageLongClick);
                    spannableStringBuilder.removeSpan(span);
                    spannableStringBuilder.setSpan(imageSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                return imageCount;
            }
        }
        return 0;
    }

    /**
     * Removes every PlaceholderSpan and does nothing when there are none. Afterwards
     * hasPlaceholderSpans returns false, so a later processSpans on the same text uses
     * non-placeholder mode.
     */
    public final void clearPlaceholderSpans(SpannableStringBuilder spannableStringBuilder) {
        PlaceholderSpan[] spans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), PlaceholderSpan.class);
        if (spans != null && spans.length > 0) {
            for (PlaceholderSpan span : spans) {
                spannableStringBuilder.removeSpan(span);
            }
        }
    }

    /**
     * 占位 Span
     */
    public static class PlaceholderSpan {
    }
}
