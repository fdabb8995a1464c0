/*
 * Checks the partner pages. The recruitment page needs no sign-in: it lists eight entries, and its
 * contact button starts the application form and closes the page. The form is opened as a
 * signed-in tourist. Submitting it empty must stop at the first field check. Filled in, it must
 * reach the server, show the success toast and close.
 */
package com.elvivan.module.common.mine;

import static com.elvivan.module.common.mine.MineFixture.awaitToast;
import static com.elvivan.module.common.mine.MineFixture.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.elvivan.module.common.R;
import com.elvivan.module.common.mine.activity.ApplyPartnerActivity;
import com.elvivan.module.common.mine.activity.PartnerRecruitmentActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 6: the recruitment page leads to the application form, which checks its fields and reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class PartnerTest {
    private MineFixture fixture;

    @After
    public void close() {
        fixture.close();
    }

    @Test
    public void recruitmentLeadsToTheApplicationForm() throws Exception {
        fixture = new MineFixture();
        // No tourist is signed in here; only the server is started, and this page works without a
        // login.
        PartnerRecruitmentActivity page = Robolectric.buildActivity(PartnerRecruitmentActivity.class).setup().get();
        // The recruitment list is expected to hold exactly eight rows.
        assertEquals(8, ((RecyclerView) page.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        click(page.findViewById(R.id.contract_us));
        // The click starts the application form and, in the same step, finishes this page.
        assertEquals(ApplyPartnerActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void applicationChecksFieldsThenReachesTheServer() throws Exception {
        fixture = new MineFixture();
        fixture.tourist();
        ApplyPartnerActivity form = Robolectric.buildActivity(ApplyPartnerActivity.class).setup().get();
        click(form.findViewById(R.id.contract_us));
        // Validation runs synchronously on the click, so the toast is read at once without
        // waiting.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.name_input)).setText("Lin");
        ((EditText) form.findViewById(R.id.mobile_input)).setText("13800000000");
        ((EditText) form.findViewById(R.id.remark_input)).setText("Shop owner");
        // With all three fields filled, the submission goes to the server, so the success toast is
        // awaited.
        click(form.findViewById(R.id.contract_us));
        awaitToast("信息提交成功，我们会尽快联系您~");
        assertTrue(form.isFinishing());
    }
}
