package app.popup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.popup2.EmptyPopupListener;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class TmpLibTest {
    static class P extends CenterPopupView {
        Button b;
        P(AppCompatActivity a) { super(a); }
        @Override protected View createImplView() { FrameLayout f = new FrameLayout(getContext()); b = new Button(getContext()); b.setText("OK"); f.addView(b, 300, 100); return f; }
        @Override protected void onCreate() { b.setOnClickListener(v -> dismissWith(() -> clicked = true)); }
        boolean clicked;
    }

    @Test
    public void flow() {
        AppCompatActivity act = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> ev = new ArrayList<>();
        P p = new P(act);
        new XPopup.Builder(act).isDestroyOnDismiss(true).setPopupCallback(new EmptyPopupListener() {
            @Override public void onCreated(BasePopupView v) { ev.add("created"); }
            @Override public void onShowing(BasePopupView v) { ev.add("showing"); }
            @Override public void onShow(BasePopupView v) { ev.add("show"); }
            @Override public void beforeDismiss(BasePopupView v) { ev.add("beforeDismiss"); }
            @Override public void onDismiss(BasePopupView v) { ev.add("dismiss"); }
        }).asCustom(p).show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(p.isShow());
        assertTrue(p.dialog.isShowing());
        System.out.println("size " + p.getWidth() + "x" + p.getHeight() + " content " + p.getPopupImplView().getLeft() + "," + p.getPopupImplView().getTop() + " alpha " + p.getPopupImplView().getAlpha());
        p.b.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(p.clicked);
        assertFalse(p.isShow());
        System.out.println(ev);
    }

    static class A extends com.lxj.xpopup.impl.PartShadowPopupView {
        A(AppCompatActivity a) { super(a); }
        @Override protected View createImplView() { View v = new View(getContext()); v.setLayoutParams(new FrameLayout.LayoutParams(100, 50)); return v; }
    }
    @Test
    public void attach() {
        AppCompatActivity act = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout root = new FrameLayout(act);
        View anchor = new View(act);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(80, 40); lp.topMargin = 100; lp.leftMargin = 30;
        root.addView(anchor, lp);
        act.setContentView(root);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        A a = new A(act);
        new XPopup.Builder(act).atView(anchor).asCustom(a).show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int[] l = new int[2]; anchor.getLocationInWindow(l);
        int[] c = new int[2]; a.getPopupImplView().getLocationInWindow(c);
        System.out.println("anchor " + l[0] + "," + l[1] + " h " + anchor.getHeight() + " content " + c[0] + "," + c[1] + " w " + a.getPopupImplView().getWidth() + " scroll " + a.getPopupImplView().getScrollY() + " alpha " + a.getPopupImplView().getAlpha());
    }

    @Test
    public void outsideAndBack() {
        AppCompatActivity act = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LoadingPopupView l = new XPopup.Builder(act).asLoading();
        l.setTitle("wait");
        l.show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(l.isShow());
        l.dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        l.dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(l.isShow());
        assertFalse(l.dialog.isShowing());
        l.show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(l.dialog.isShowing());
        long t = 0;
        l.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        l.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(l.isShow());
    }
}
