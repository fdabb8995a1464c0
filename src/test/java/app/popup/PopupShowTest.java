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
import com.elvivan.module.common.widget.dialog.UserAgreementXPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.popup2.EmptyPopupListener;

/** The splash screen's user-agreement popup shows its layout and reports the user's choice. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class PopupShowTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void agreementPopupReportsTheChoiceAndDismisses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> events = new ArrayList<>();
        List<Boolean> choices = new ArrayList<>();
        UserAgreementXPopup popup = new UserAgreementXPopup(activity);
        popup.setOnXPopupClickListener(accepted -> {
            choices.add(accepted);
            return Unit.INSTANCE;
        });
        new XPopup.Builder(activity).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .setPopupCallback(new EmptyPopupListener() {
                    @Override public void onCreated(BasePopupView v) { events.add("onCreated"); }
                    @Override public void onShowing(BasePopupView v) { events.add("onShowing"); }
                    @Override public void onShow(BasePopupView v) { events.add("onShow"); }
                    @Override public void beforeDismiss(BasePopupView v) { events.add("beforeDismiss"); }
                    @Override public void onDismiss(BasePopupView v) { events.add("onDismiss"); }
                })
                .asCustom(popup).show();
        idle();
        assertTrue(popup.dialog.isShowing());
        View start = popup.findViewById(R.id.start_app);
        assertTrue(start.isShown());

        // dismissOnBackPressed(false): back leaves it open
        popup.dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        popup.dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertTrue(popup.isShow());

        start.performClick();
        idle();
        assertEquals(Arrays.asList(true), choices);
        assertFalse(popup.isShow());
        assertFalse(popup.dialog.isShowing());
        assertEquals(Arrays.asList("onCreated", "onShowing", "onShow", "beforeDismiss", "onDismiss"), events);
    }
}
