/*
 * BindMobileTipXPopup is shown through XPopup inside a Robolectric activity. With
 * dismissOnBackPressed off, a back press must leave it open. Clicking its close view must then
 * report one choice of true, close both the popup and its dialog, and produce each lifecycle
 * callback exactly once in order.
 */
package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.dialog.BindMobileTipXPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.popup2.EmptyPopupListener;

/** The bind-mobile tip of the login job shows its layout, reports the user's choice and closes. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class PopupShowTest {
    /**
     * Advancing the main looper by a second lets the posted show and dismiss work finish before
     * the next assertion reads the popup's state.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void bindMobileTipReportsTheChoiceAndDismisses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> events = new ArrayList<>();
        List<Boolean> choices = new ArrayList<>();
        BindMobileTipXPopup popup = new BindMobileTipXPopup(activity);
        // Each report from the click listener appends its boolean, so the list records both how
        // many reports were made and their values.
        popup.setOnBIndMobileClickListener(choices::add);
        new XPopup.Builder(activity).isDestroyOnDismiss(true).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .setPopupCallback(new EmptyPopupListener() {
                    @Override public void onCreated(BasePopupView v) { events.add("onCreated"); }
                    @Override public void onShowing(BasePopupView v) { events.add("onShowing"); }
                    @Override public void onShow(BasePopupView v) { events.add("onShow"); }
                    @Override public void beforeDismiss(BasePopupView v) { events.add("beforeDismiss"); }
                    @Override public void onDismiss(BasePopupView v) { events.add("onDismiss"); }
                })
                .asCustom(popup).show();
        idle();
        // The dialog that hosts the popup is checked directly, alongside the popup's own isShow
        // state.
        PopupDialog dialog = popup.dialog;
        assertTrue(dialog.isShowing());
        View close = popup.findViewById(R.id.xpopup_close);
        assertTrue(close.isShown());

        // dismissOnBackPressed(false): back leaves it open
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // A dialog acts on back at key up, after a key down it tracked, so both events are sent
        // for the check to mean anything.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertTrue(popup.isShow());

        // Clicking the view with id xpopup_close must report true and dismiss the popup.
        close.performClick();
        idle();
        assertEquals(Arrays.asList(true), choices);
        assertFalse(popup.isShow());
        assertFalse(dialog.isShowing());
        // The callbacks arrive in this fixed order, each once; an extra show or dismissal would
        // add entries and fail the comparison.
        assertEquals(Arrays.asList("onCreated", "onShowing", "onShow", "beforeDismiss", "onDismiss"), events);
    }
}
