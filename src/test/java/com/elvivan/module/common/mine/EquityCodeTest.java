/*
 * A Robolectric test covers redeeming an equity code on one screen: a wrong code shows the
 * server's message as a toast, and a valid one opens a popup with the gift's content, whose
 * confirm redeems it and closes the screen. MineFixture starts the server and logs in a tourist
 * before the screen is built.
 */
package com.elvivan.module.common.mine;

import static com.elvivan.module.common.mine.MineFixture.awaitToast;
import static com.elvivan.module.common.mine.MineFixture.click;
import static com.elvivan.module.common.mine.MineFixture.popupView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;
import com.elvivan.module.common.R;
import com.elvivan.module.common.mine.activity.EquityCodeCenterActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 5: a valid equity code is redeemed through its popup; a wrong one shows the server's message. */
@RunWith(RobolectricTestRunner.class)
public class EquityCodeTest {
    private MineFixture fixture;
    /**
     * Built in open after the tourist login, and reused for both codes within the test.
     */
    private EquityCodeCenterActivity screen;

    @Before
    public void open() throws Exception {
        fixture = new MineFixture();
        fixture.tourist();
        screen = Robolectric.buildActivity(EquityCodeCenterActivity.class).setup().get();
    }

    @After
    public void close() {
        fixture.close();
    }

    /**
     * Types the code into the input and taps redeem. Nothing is cleared in between, so each call
     * replaces the previous text.
     */
    private void redeem(String code) {
        ((EditText) screen.findViewById(R.id.equity_input)).setText(code);
        click(screen.findViewById(R.id.open_equity));
    }

    @Test
    public void validCodeIsAcceptedAndWrongCodeShowsItsMessage() throws Exception {
        // The wrong code goes first: a failed attempt leaves the screen open for the valid one.
        redeem("WRONG");
        awaitToast("权益码无效，请检查后重新输入");

        redeem("GIFT2024");
        // The popup's content comes from the server for the valid code. Tapping its enter view
        // completes the redemption, which shows a toast and finishes the screen.
        assertEquals("新人礼包", ((TextView) popupView(R.id.equity_content)).getText().toString());
        click(popupView(R.id.xpopup_enter));
        awaitToast("领取成功");
        assertTrue(screen.isFinishing());
    }
}
