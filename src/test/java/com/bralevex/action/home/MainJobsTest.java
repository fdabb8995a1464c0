/*
 * MainActivity is opened against the test server with the server's switch answer stored locally
 * beforehand. The checks cover the tab set for each face switch value, the secure-window flag per
 * tab and back navigation. They also cover the start-up upgrade popup and shortcut with payment
 * failing, the face tab's modes and categories, a tourist binding a phone, and home banner and
 * menu targets. The rest covers the offline toast, banner images and the mine tab's entries.
 * Helpers find page fragments by ViewPager2's "f" tags, wait for dialogs holding a given view id,
 * and consume recorded activity starts one at a time.
 */
package com.bralevex.action.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.core.AppPreferences;
import com.bralevex.action.R;
import com.bralevex.action.ServerTest;
import com.bralevex.action.entrance.activity.MainActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.module.common.bean.ChangeFaceRecommendADBean;
import com.elvivan.module.common.bean.MainTabBean;
import com.elvivan.module.common.bean.SwitchConfigBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.face.fragment.PictureFaceFragment;
import com.elvivan.module.common.face.fragment.PictureFaceListFragment;
import com.elvivan.module.common.push.SchemeProcessActivity;
import com.elvivan.module.common.face.fragment.PictureSingingFragment;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import me.charity.core.frame.tablayout.SlidingTabLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen: its tabs, its start data, the upgrade order, and the home and mine tabs' entries. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest extends ServerTest {
    /**
     * The helpers below read this field, so open must run before them.
     */
    private MainActivity main;

    /**
     * Takes the server's default switch answer, sets is_face_open from the argument and
     * is_allow_recording to 0, and stores it before launch so the screen builds its tabs from
     * these values.
     */
    private MainActivity open(boolean faceOpen) {
        SwitchConfigBean switches = new Gson().fromJson(server.answer("/index/face/qyAdvSwitch"), SwitchConfigBean.class);
        switches.is_face_open = faceOpen ? 1 : 0;
        switches.is_allow_recording = 0;
        AppPreferences.INSTANCE.applySwitchConfig(switches);
        main = launch(MainActivity.class, null);
        idle(100);
        return main;
    }

    private View tab(int position) {
        // Page fragments carry ViewPager2's "f" tag plus the position, so this works only for a
        // tab whose page has been created.
        return main.getSupportFragmentManager().findFragmentByTag("f" + position).requireView();
    }

    private static void clickItem(View list, int position) {
        ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(100);
    }

    /**
     * Waits until some showing dialog holds a view with this id. Matches are prepended, so the
     * dialog returned is the last match in getShownDialogs order.
     */
    private static Dialog popupWith(int id) throws InterruptedException {
        List<Dialog> found = new ArrayList<>();
        until(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(id) != null) found.add(0, d);
            }
            return !found.isEmpty();
        });
        return found.get(0);
    }

    private static String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private boolean secure() {
        // The FLAG_SECURE bit on the window blocks screenshots and screen recording while it is
        // set.
        return (main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }

    private List<String> tabNames(MainActivity activity) {
        List<String> names = new ArrayList<>();
        // The tab adapter's data holds the tabs in display order.
        for (MainTabBean tab : activity.mMainTabAdapter.getData()) names.add(tab.getTabName());
        return names;
    }

    @Test
    public void theTabsFollowTheFaceSwitchAndBackGoesHomeBeforeLeaving() throws Exception {
        tourist();
        open(true);
        // With the face switch on there are five tabs; with it off only three remain, as the last
        // assertion checks.
        assertEquals(Arrays.asList("首页", "换装", "特效", "模板", "我的"), tabNames(main));
        ViewPager2 pager = main.findViewById(R.id.view_pager2);
        clickItem(main.findViewById(R.id.tab_recycler_view), 3);
        assertEquals(3, pager.getCurrentItem());
        // The tab at index 3 sets the secure flag and the tab at index 4 clears it, so the flag
        // follows the selected tab.
        assertTrue(secure());
        clickItem(main.findViewById(R.id.tab_recycler_view), 4);
        assertFalse(secure());
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // From any tab other than home, the first back press returns to tab 0 instead of arming
        // the exit.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        idle(100);
        assertEquals(0, pager.getCurrentItem());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // The second back press arms the exit, and the third, half a second later, finishes the
        // screen.
        idle(500);
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
        // Reopening with the face switch off leaves only the home, template and mine tabs.
        assertEquals(Arrays.asList("首页", "模板", "我的"), tabNames(open(false)));
    }

    @Test
    public void theServersPopupShortcutsAndFloatingBallArriveAndTheUpgradeStaysUnpaid() throws Exception {
        tourist();
        open(true);
        // For this tourist, start-up brings an upgrade popup, the floating member_upgrade entry
        // and one dynamic shortcut, each arriving asynchronously.
        Dialog upgrade = popupWith(R.id.start_upgrade);
        until(() -> main.findViewById(R.id.member_upgrade).getVisibility() == View.VISIBLE);
        ShortcutManager shortcuts = main.getSystemService(ShortcutManager.class);
        until(() -> shortcuts.getDynamicShortcuts().size() == 1);
        // WeChat pay is the default choice. With WeChat missing, WechatPayType fails at once with
        // this message, which the screen shows as a toast.
        upgrade.findViewById(R.id.start_upgrade).performClick();
        until(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
        // Switching to the Alipay option and paying again fails as unavailable too. The popup
        // stays open and no membership is granted.
        upgrade.findViewById(R.id.ali_pay_layout).performClick();
        upgrade.findViewById(R.id.start_upgrade).performClick();
        until(() -> "支付宝不可用".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(upgrade.isShowing());
        assertFalse(AppPreferences.INSTANCE.isMember());
        main.findViewById(R.id.member_upgrade).performClick();
        assertTrue(nextStarted().endsWith(".VIPCenterActivity"));
        // tapping the shortcut: its link opens the scheme screen, which hands its pushType 9 to the main screen
        Intent tap = shortcuts.getDynamicShortcuts().get(0).getIntent();
        // The shortcut's intent is resolved through the package manager and given that activity's
        // class, so Robolectric can launch it explicitly.
        ActivityInfo target = main.getPackageManager().resolveActivity(tap, 0).activityInfo;
        launch(SchemeProcessActivity.class, tap.setClassName(target.packageName, target.name));
        // The start that the scheme screen records is fed to a new MainActivity as its intent.
        Intent scheme = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        launch(MainActivity.class, scheme);
        // The main screen starts the equity screen after asynchronous work, so the wait peeks at
        // the recorded start without consuming it.
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent equity = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(equity.getComponent().getClassName().endsWith(".EquityCodeCenterActivity"));
        assertEquals("GIFT2024", equity.getStringExtra("equityCode"));
    }

    @Test
    public void theFaceTabsModeTabsSwitchItsPages() throws Exception {
        tourist();
        open(true);
        // The tab at position 1 holds the face fragment, whose inner pager has three mode pages.
        clickItem(main.findViewById(R.id.tab_recycler_view), 1);
        Fragment face = main.getSupportFragmentManager().findFragmentByTag("f1");
        ViewPager2 pager = face.requireView().findViewById(R.id.view_pager2);
        assertEquals(3, pager.getAdapter().getItemCount());
        // Each mode tab view selects its own pager page: picture face is page 2 and picture
        // singing is page 1.
        face.requireView().findViewById(R.id.tab_picture_face).performClick();
        idle(100);
        assertEquals(2, pager.getCurrentItem());
        Fragment picture = face.getChildFragmentManager().findFragmentByTag("f2");
        assertTrue(picture instanceof PictureFaceFragment);
        // each category page asks for its own category
        until(() -> picture.getChildFragmentManager().getFragments().stream()
                .anyMatch(page -> page instanceof PictureFaceListFragment && ((PictureFaceListFragment) page).tabId == 2L));
        face.requireView().findViewById(R.id.tab_picture_singing).performClick();
        idle(100);
        assertTrue(face.getChildFragmentManager().findFragmentByTag("f1") instanceof PictureSingingFragment);
        assertEquals(1, pager.getCurrentItem());
        // each mode: the recommend page with the mode's own template, then the mode's own category
        modeShows(face, 0, "Hot", "Sunset walk");
        // The same check runs for the singing mode, which must show its own category and template.
        modeShows(face, 1, "Singing", "City lights");
        // The same check runs for the picture mode.
        modeShows(face, 2, "Pictures", "Portrait");
    }

    /**
     * Moves to the mode page without animation and waits for its two category tabs, Recommend then
     * the mode's own category. It then waits for the recommend page's list to fill and checks that
     * every row shows this mode's template title.
     */
    private static void modeShows(Fragment face, int mode, String category, String template) throws InterruptedException {
        ((ViewPager2) face.requireView().findViewById(R.id.view_pager2)).setCurrentItem(mode, false);
        idle(100);
        Fragment page = face.getChildFragmentManager().findFragmentByTag("f" + mode);
        SlidingTabLayout tabs = page.requireView().findViewById(R.id.sliding_tab_layout);
        // The tab layout fills only once the category request has answered.
        until(() -> tabs.getTabCount() == 2);
        assertEquals(Arrays.asList("Recommend", category), Arrays.asList(tabs.getTabList().get(0).getTabTitle(), tabs.getTabList().get(1).getTabTitle()));
        until(() -> page.getChildFragmentManager().findFragmentByTag("f0") != null);
        RecyclerView list = page.getChildFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.recycler_view);
        BaseQuickAdapter<?, ?> shown = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // a mode visited twice before its first answer asks twice: every row is still the mode's own template
        until(() -> !shown.getData().isEmpty());
        for (Object row : shown.getData()) assertEquals(template, ((ChangeFaceRecommendADBean) row).getChangeFaceBean().getTitle());
    }

    @Test
    public void aTouristIsSentFromHomeToLoginAndBindsThePhone() throws Exception {
        // The tourist's user is kept so its id can be compared after binding.
        UserInfoBean tourist = tourist();
        open(true);
        RecyclerView menu = tab(0).findViewById(R.id.recycler_view);
        // The home menu has seven entries once loaded. For a tourist, entry 3 opens a login dialog
        // instead of its target.
        until(() -> menu.getAdapter().getItemCount() == 7);
        clickItem(menu, 3);
        Dialog login = popupWith(R.id.mobile_login);
        ((EditText) login.findViewById(R.id.mobile_input)).setText("13800000002");
        login.findViewById(R.id.send_sms_code).performClick();
        until(() -> server.smsCode("+8613800000002") != null);
        ((EditText) login.findViewById(R.id.sms_code_input)).setText(server.smsCode("+8613800000002"));
        login.findViewById(R.id.user_agreement).performClick();
        login.findViewById(R.id.mobile_login).performClick();
        // Binding keeps the tourist's account: it is no longer a tourist, but getUserId still
        // returns the same id.
        until(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppPreferences.INSTANCE.isTourist());
        assertEquals(tourist.id, AppPreferences.INSTANCE.getUserId());
    }

    @Test
    public void homeBannersAndMenuOpenTheirTargetsAndTheCallShowStaysLocked() throws Exception {
        // A phone user passes the login check, so menu entry 3 reaches the call-show popup rather
        // than login.
        phoneUser("13800000003");
        open(true);
        View home = tab(0);
        ViewPager2 pages = (ViewPager2) ((ViewGroup) home.findViewById(R.id.home_banner)).getChildAt(0);
        until(() -> pages.getAdapter().getItemCount() > 0);
        // The banner view's child 0 is a ViewPager2, and that pager's child 0 is its RecyclerView.
        // Clicking the current item opens the partner recruitment screen.
        clickItem(pages.getChildAt(0), pages.getCurrentItem());
        assertTrue(nextStarted().endsWith(".PartnerRecruitmentActivity"));
        clickBanner(pages, 1);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(web.getComponent().getClassName().endsWith(".WebViewActivity"));
        // The web banner's target is expected to be the server base URL joined with
        // media/help.html.
        assertEquals(server.baseUrl() + "media/help.html", web.getStringExtra("webUrl"));
        clickBanner(pages, 2);
        assertTrue(nextStarted().endsWith(".ShareUserActivity"));
        RecyclerView menu = home.findViewById(R.id.recycler_view);
        until(() -> menu.getAdapter().getItemCount() == 7);
        // Menu entry 2 opens the effect video screen with the server's video for that entry.
        clickItem(menu, 2);
        Intent effect = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(effect.getComponent().getClassName().endsWith(".EffectPictureVideoActivity"));
        assertEquals(server.baseUrl() + "media/menu3.mp4", effect.getStringExtra("videoUrl"));
        // Menu entry 0 switches the main pager to tab 1 instead of starting an activity.
        clickItem(menu, 0);
        assertEquals(1, ((ViewPager2) main.findViewById(R.id.view_pager2)).getCurrentItem());
        clickItem(menu, 3);
        // Without membership, setting a call show leads to the unlock pay screen, and membership
        // stays off.
        popupWith(R.id.set_call_show).findViewById(R.id.set_call_show).performClick();
        assertTrue(nextStarted().endsWith(".UnlockAllCallShowPayActivity"));
        assertFalse(AppPreferences.INSTANCE.isMember());
        // the style (5) and age (6) effect videos
        for (int type = 5; type <= 6; type++) {
            // Entries 5 and 6 may be off-screen, so the list scrolls to lay them out before
            // clickItem looks them up.
            menu.scrollToPosition(type);
            idle(100);
            clickItem(menu, type);
            effect = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertTrue(effect.getComponent().getClassName().endsWith(".EffectPictureVideoActivity"));
            assertEquals(type, effect.getIntExtra("effectType", 0));
        }
    }

    @Test
    public void homeWithoutNetworkSaysSoInsteadOfClosing() throws Exception {
        tourist();
        // the network is down when the app opens; the home tab's banner and menu requests fail
        System.setProperty("app.host", "http://127.0.0.1:1/");
        open(true);
        tab(0);
        // The failure is reported as this toast while the activity keeps running.
        until(() -> "网络连接失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeBannersShowTheirWholePictureUncropped() throws Exception {
        tourist();
        open(true);
        ViewPager2 pages = (ViewPager2) ((ViewGroup) tab(0).findViewById(R.id.home_banner)).getChildAt(0);
        ImageView[] image = new ImageView[1];
        until(() -> {
            // Each pass looks up the current holder again, until its banner_image holds a decoded
            // bitmap.
            RecyclerView.ViewHolder shown = ((RecyclerView) pages.getChildAt(0)).findViewHolderForAdapterPosition(pages.getCurrentItem());
            image[0] = shown == null ? null : shown.itemView.findViewById(R.id.banner_image);
            return image[0] != null && image[0].getDrawable() instanceof BitmapDrawable;
        });
        // the server's banners are opaque squares; a circle crop would leave the corners clear
        assertEquals(255, Color.alpha(((BitmapDrawable) image[0].getDrawable()).getBitmap().getPixel(0, 0)));
    }

    /** Shows the banner at this index of the server's list (the pager loops over it) and taps it. */
    private static void clickBanner(ViewPager2 pages, int index) {
        // The pager loops over the three banners, so the current item sits in a repeated list. For
        // example, current item 301 and index 2 give 301 minus 1 plus 2, which is 302.
        int size = 3, at = pages.getCurrentItem() - pages.getCurrentItem() % size + index;
        pages.setCurrentItem(at, false);
        idle(10);
        // The pager's child 0 is its inner RecyclerView, which is where clickItem finds the
        // holder.
        clickItem(pages.getChildAt(0), at);
    }

    @Test
    public void theMineTabShowsTheUserAndOpensItsEntries() throws Exception {
        UserInfoBean user = phoneUser("13800000004");
        open(true);
        // Selecting tab 4 creates the mine fragment, which tab(4) then finds.
        clickItem(main.findViewById(R.id.tab_recycler_view), 4);
        View mine = tab(4);
        // The name shown comes from the profile request, so the wait runs until it matches the
        // signed-in user.
        until(() -> user.username.equals(((TextView) mine.findViewById(R.id.user_name)).getText().toString()));
        // A phone user without membership sees the label that offers to open it.
        assertEquals("立即开通", ((TextView) mine.findViewById(R.id.start_vip_center)).getText().toString());
        mine.findViewById(R.id.user_equity_code).performClick();
        ClipboardManager clipboard = main.getSystemService(ClipboardManager.class);
        // Tapping the equity code entry copies the user's invite_code to the clipboard.
        assertEquals(user.invite_code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        mine.findViewById(R.id.upload_video).performClick();
        assertNotNull(popupWith(R.id.start_upload));
        mine.findViewById(R.id.contract_service).performClick();
        // Contact service starts its screen asynchronously, so the start is peeked at until it is
        // recorded.
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(nextStarted().endsWith(".ContactServiceActivity"));
        RecyclerView banners = mine.findViewById(R.id.recycler_view);
        // The mine tab shows three banners. The one at index 2 opens a share popup, and sharing to
        // WeChat there reports WeChat as missing.
        until(() -> banners.getAdapter().getItemCount() == 3);
        clickItem(banners, 2);
        popupWith(R.id.share_we_chat).findViewById(R.id.share_we_chat).performClick();
        until(() -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()));
    }
}
