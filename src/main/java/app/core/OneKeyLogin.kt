/*
 * Drives one-key phone login through JVerificationInterface, using a shared pre-login flag and two
 * auth pages. preLogin and resetPreLogin start an asynchronous pre-login whose callback stores in
 * preLoginSuccess whether the code was 7000. preLoginWithListener hands that raw result to a
 * caller instead. showOneKeyLoginPage (full screen) and showBindOrLoginPage (dialog) each fill a
 * JVerifyUIConfig.Builder, install it with setCustomUIWithConfig and only then call loginAuth, so
 * the page opens with that style. Both forward results and page events to a OneKeyLoginListener on
 * the UI thread.
 */
package app.core

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ui.getColor
import app.ui.getColorCompat
import app.ui.pxToDp
import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.PrivacyBean
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.res.R

object OneKeyLogin {
    /**
     * Written only by preLogin's callback and cleared by resetPreLogin. It is true only while the
     * latest request's callback reported 7000, and any other code turns it back to false.
     */
    @JvmStatic
    @Volatile
    var preLoginSuccess = false

    private var preLoginGeneration = 0

    /**
     * The cache and the flag are cleared before the new request starts, so no stale true is read
     * while that request is pending.
     */
    @JvmStatic
    fun resetPreLogin(context: Context) {
        JVerificationInterface.clearPreLoginCache()
        synchronized(this) {
            preLoginGeneration++
            preLoginSuccess = false
        }
        preLogin(context)
    }

    /**
     * Returns at once after passing a 5000 timeout to the SDK; reading preLoginSuccess right after
     * this call still shows the previous outcome.
     */
    @JvmStatic
    fun preLogin(context: Context) {
        val generation = synchronized(this) { ++preLoginGeneration }
        JVerificationInterface.preLogin(
            context, 5000
        ) { code, content ->
            synchronized(this@OneKeyLogin) {
                if (generation == preLoginGeneration) preLoginSuccess = (code == 7000)
            }
        }
    }

    /**
     * Makes the same request but leaves preLoginSuccess untouched and calls onResult on whatever
     * thread the SDK uses, with no switch to the UI thread.
     */
    @JvmStatic
    fun preLoginWithListener(context: Context, listener: OneKeyLoginListener) {
        JVerificationInterface.preLogin(
            context, 5000
        ) { code, content ->
            listener.onResult(code, content)
        }
    }

    /**
     * onResult carries loginAuth results, and also -1 with an empty message when the dialog's 换号
     * view is tapped; onAuthEvent carries page events.
     */
    interface OneKeyLoginListener {
        fun onResult(code: Int, msg: String?)
        fun onAuthEvent(code: Int, msg: String?) {}
    }

    /**
     * Full-screen page with a video background. The builder offsets count from the bottom,
     * stacking privacy row 85, button 169 and number 225 upward.
     */
    @JvmStatic
    fun showOneKeyLoginPage(context: Context, initLoginListener: OneKeyLoginListener) {
        val builder = JVerifyUIConfig.Builder()
        val privacyBeanList = ArrayList<PrivacyBean>()

        // Both clauses share one URL; the third argument is the separator string between clause
        // names.
        privacyBeanList.add(
            PrivacyBean(
                "隐私政策", "https://app.example/rule", "、"
            )
        )
        privacyBeanList.add(
            PrivacyBean(
                "用户协议", "https://app.example/rule", "、"
            )
        )

        // FIT_XY stretches the logo to the fixed 200×101 dp box whatever its aspect ratio.
        val logoIv = AppCompatImageView(context)
        logoIv.setImageResource(R.mipmap.ic_login_title)
        logoIv.scaleType = ImageView.ScaleType.FIT_XY

        // dp become px through the system display metrics and are truncated by toInt: 101 dp at
        // density 2.75 is 277.75, which becomes 277 px.
        val logoIvLayoutParams = RelativeLayout.LayoutParams(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 200F, Resources.getSystem().displayMetrics
            )
                .toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 101F, Resources.getSystem().displayMetrics
            ).toInt()
        )
        logoIvLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        logoIvLayoutParams.setMargins(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                19F,
                Resources.getSystem().displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                84F,
                Resources.getSystem().displayMetrics
            ).toInt(),
            0,
            0
        )
        logoIv.layoutParams = logoIvLayoutParams


        val phoneCutTv = AppCompatTextView(context)
        phoneCutTv.setTextColor(phoneCutTv.getColor(R.color.theme_color))
        phoneCutTv.paint.setFakeBoldText(true)
        // The sp value is converted to px and then set as px: 17 sp at scaledDensity 3.0 gives 51
        // px, taken from system metrics rather than the context's.
        phoneCutTv.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 17F, Resources.getSystem().displayMetrics
            )
        )
        phoneCutTv.gravity = Gravity.CENTER
        phoneCutTv.text = "换号"
        val phoneCutTvLayoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The 227 dp bottom margin matches the number field's bottom offset of 225, so this text
        // sits on the phone number's row; moving one means moving the other.
        phoneCutTvLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        phoneCutTvLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        phoneCutTvLayoutParams.setMargins(
            0,
            0, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 98F, Resources.getSystem().displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 227F, Resources.getSystem().displayMetrics
            ).toInt()
        )
        phoneCutTv.layoutParams = phoneCutTvLayoutParams

        //自定义关闭按钮
        val cancelIv = AppCompatImageView(context)
        // 23 dp square icon, 12 dp from the top-left. It serves only as the privacy page's return
        // button.
        cancelIv.setImageResource(me.charity.core.R.mipmap.ic_black_finish)

        val cancelIvLayoutParams = RelativeLayout.LayoutParams(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 23F, Resources.getSystem().displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 23F, Resources.getSystem().displayMetrics
            ).toInt()
        )

        cancelIvLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        cancelIvLayoutParams.setMargins(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics
            ).toInt(),
            0,
            0
        )
        cancelIv.layoutParams = cancelIvLayoutParams
        //初始化配置
        builder.setNavHidden(true)
        builder.setNeedStartAnim(false)
        builder.setLogoHidden(true)
        // This image and the checkbox images below are named by resource string, not by id, so
        // renaming those drawables means editing these strings.
        builder.setLogBtnImgPath("one_key_login")
        // The video path is whatever StoragePaths.copyRawResource returns for the raw
        // one_key_login resource under the name one_key_login.mp4.
        builder.setAuthBGVideoPath(
            StoragePaths.copyRawResource(
                com.elvivan.module.common.R.raw.one_key_login,
                "one_key_login.mp4"
            ), null
        )

        builder.setLogoHidden(true)

        builder.setNumberColor(context.getColorCompat(me.charity.core.R.color.white))
        builder.setNumberSize(21)
        builder.setNumberTextBold(true)
        builder.setNumberFieldOffsetBottomY(225)
        builder.setNumFieldOffsetX(105)

        builder.setSloganHidden(true)


        //设置登录按钮
        builder.setLogBtnBottomOffsetY(169)
        builder.setLogBtnTextColor(context.getColorCompat(me.charity.core.R.color.white))
        builder.setLogBtnText("一键登录")
        builder.setLogBtnTextSize(17)
        builder.setLogBtnWidth(322)
        builder.setLogBtnHeight(42)
        builder.setPrivacyNameAndUrlBeanList(privacyBeanList)
        //设置授权界面虚拟按键是否需要染色
        builder.setVirtualButtonTransparent(false)

        builder.setVirtualButtonColor(context.getColorCompat(me.charity.core.R.color.black))

        // The first color is for the plain privacy text and the second for the clause names.
        builder.setAppPrivacyColor(
            context.getColorCompat(me.charity.core.R.color.white),
            context.getColorCompat(R.color.theme_color)
        )
        // Here the privacy row uses the bottom-based setter; the dialog page uses
        // setPrivacyTopOffsetY instead.
        builder.setPrivacyOffsetY(85)
        builder.setPrivacyOffsetX(19)
        builder.setCheckedImgPath("ic_white_agreement_checked")
        builder.setUncheckedImgPath("ic_white_agreement_normal")

        builder.setNavReturnBtnHeight(35)
        builder.setNavReturnBtnWidth(35)
        builder.setNavReturnBtnOffsetX(12)
        builder.setPrivacyTextSize(14)

        builder.setPrivacyCheckboxSize(19)
        builder.setPrivacyNavColor(context.getColorCompat(me.charity.core.R.color.white))
        builder.setPrivacyNavTitleTextColor(context.getColorCompat(me.charity.core.R.color.c_333333))
        builder.setPrivacyNavTitleTextSize(18)
        // A View can have only one parent, so cancelIv is used only here; the dialog page builds
        // its own cancelIv2 for the same role.
        builder.setPrivacyNavReturnBtn(cancelIv)
        builder.setAppPrivacyNavTitle1("隐私政策")
        builder.setAppPrivacyNavTitle2("用户协议")

        builder.setPrivacyStatusBarDarkMode(true)

        builder.setPrivacyVirtualButtonColor(context.getColorCompat(me.charity.core.R.color.black))

        //设置未勾选的提示文字
        builder.enableHintToast(
            true,
            Toast.makeText(context, "请同意并勾选用户协议", Toast.LENGTH_SHORT)
        )
        // true closes the page when 换号 is tapped, and null means no callback, so unlike the dialog
        // page this page reports no -1 result.
        builder.addCustomView(phoneCutTv, true, null)
        builder.addCustomView(logoIv, false, null)

        //设置自定义样式
        JVerificationInterface.setCustomUIWithConfig(builder.build())

        // false as the second argument stops the SDK from dismissing the page itself once the
        // result arrives.
        JVerificationInterface.loginAuth(
            context,
            false,
            { code, content, operator ->
                LogUtils.e(code, content)
                // ThreadUtils.runOnUiThread runs the block at once on the main thread or posts it
                // there, so the listener may touch views.
                ThreadUtils.runOnUiThread {
                    initLoginListener.onResult(code, content)
                }
            },
            //授权页面点击事件
            object : AuthPageEventListener() {
                override fun onEvent(p0: Int, msg: String?) {
                    LogUtils.e(p0, msg)
                    ThreadUtils.runOnUiThread {
                        initLoginListener.onAuthEvent(p0, msg)
                    }
                }
            }
        )
    }

    /**
     * Dialog variant for login or phone binding, chosen by isQuickLogin. Offsets here count from
     * the top, with a 23 inset on the left.
     */
    @JvmStatic
    fun showBindOrLoginPage(
        context: Context,
        isQuickLogin: Boolean,
        initLoginListener: OneKeyLoginListener
    ) {
        val builder = JVerifyUIConfig.Builder()
        val privacyBeanList = ArrayList<PrivacyBean>()
        privacyBeanList.add(
            PrivacyBean("隐私政策", "https://app.example/rule", "、")
        )
        privacyBeanList.add(
            PrivacyBean("用户协议", "https://app.example/rule", "、")
        )

        //自定义标题
        val titleTv = AppCompatTextView(context)
        titleTv.setTextColor(titleTv.getColor(me.charity.core.R.color.c_333333))
        titleTv.paint.setFakeBoldText(true)
        titleTv.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 19F, Resources.getSystem().displayMetrics
            )
        )
        titleTv.gravity = Gravity.CENTER
        // The flag picks this title, and setLogBtnText below picks the button text the same way.
        titleTv.text = if (isQuickLogin) "登录体验更多精彩视频" else "根据法律规定，请绑定手机"
        val tvLayoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        tvLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        tvLayoutParams.setMargins(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 23F, Resources.getSystem().displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12F,
                Resources.getSystem().displayMetrics
            ).toInt(),
            0,
            0
        )
        titleTv.layoutParams = tvLayoutParams

        //自定义关闭按钮
        val cancelIv = AppCompatImageView(context)
        // 23 dp close icon, 17 dp from the top and 15 dp from the right. It is added with finish
        // set to true, so a tap closes the dialog.
        cancelIv.setImageResource(com.elvivan.module.common.R.mipmap.ic_one_key_login_close)

        val cancelIvLayoutParams = RelativeLayout.LayoutParams(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 23F, Resources.getSystem().displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 23F, Resources.getSystem().displayMetrics
            ).toInt()
        )
        cancelIvLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        cancelIvLayoutParams.setMargins(
            0,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 17F, Resources.getSystem().displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 15F, Resources.getSystem().displayMetrics
            ).toInt(),
            0
        )
        cancelIv.layoutParams = cancelIvLayoutParams

        //自定义换号按钮
        val phoneCutTv = AppCompatTextView(context)
        phoneCutTv.setTextColor(phoneCutTv.getColor(R.color.theme_color))
        phoneCutTv.paint.setFakeBoldText(true)
        phoneCutTv.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 13F, Resources.getSystem().displayMetrics
            )
        )
        phoneCutTv.gravity = Gravity.CENTER
        phoneCutTv.text = "换号"
        val phoneCutTvLayoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        phoneCutTvLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)

        // 150 dp across and 68 dp down, which puts it on the number field's row at y 63.
        phoneCutTvLayoutParams.setMargins(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                150F,
                Resources.getSystem().displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                68F,
                Resources.getSystem().displayMetrics
            ).toInt(),
            0,
            0
        )
        phoneCutTv.layoutParams = phoneCutTvLayoutParams


        // A second close view for the privacy page, because cancelIv is already a custom view of
        // the dialog.
        val cancelIv2 = AppCompatImageView(context)
        cancelIv2.setImageResource(me.charity.core.R.mipmap.ic_black_finish)

        val cancelIvLayoutParams2 = RelativeLayout.LayoutParams(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 23F, Resources.getSystem().displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 23F, Resources.getSystem().displayMetrics
            ).toInt()
        )
        cancelIvLayoutParams2.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        cancelIvLayoutParams2.setMargins(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics
            ).toInt(),
            0,
            0
        )
        cancelIv2.layoutParams = cancelIvLayoutParams2
        //初始化配置
        builder.setDialogTheme(ScreenUtils.getScreenWidth().pxToDp(), 262, 0, 0, true)
        builder.setNavHidden(true)
        builder.setLogoHidden(true)
        builder.setLogBtnImgPath("one_key_login")

        builder.setLogoHidden(true)

        builder.setNumberColor(context.getColorCompat(me.charity.core.R.color.c_333333))
        builder.setNumberSize(21)
        builder.setNumberTextBold(true)
        // This page uses top-based setNumFieldOffsetY; the full-screen page uses the bottom-based
        // setNumberFieldOffsetBottomY.
        builder.setNumFieldOffsetY(63)
        builder.setNumFieldOffsetX(23)
        builder.setSloganHidden(true)


        //设置登录按钮
        builder.setLogBtnOffsetY(105)
        builder.setLogBtnTextColor(context.getColorCompat(me.charity.core.R.color.white))
        builder.setLogBtnText(if (isQuickLogin) "一键登录" else "立即绑定")
        builder.setLogBtnTextSize(17)
        // Subtracting 46 leaves 23 on each side, matching the title margin and the number's x
        // offset; a value of 360 gives a 314-wide button.
        builder.setLogBtnWidth(ScreenUtils.getScreenWidth().pxToDp() - 46)
        builder.setLogBtnHeight(47)
        builder.setPrivacyNameAndUrlBeanList(privacyBeanList)
        //设置授权界面虚拟按键是否需要染色
        builder.setVirtualButtonTransparent(false)

        builder.setVirtualButtonColor(context.getColorCompat(me.charity.core.R.color.black))

        builder.setAppPrivacyColor(
            context.getColorCompat(
                me.charity.core.R.color.c_666666
            ),
            context.getColorCompat(R.color.theme_color)
        )
        // The button starts at 105 and is 47 high, so it ends at 152, leaving an 18 gap above the
        // privacy row at 170.
        builder.setPrivacyTopOffsetY(170)
        builder.setPrivacyOffsetX(20)
        builder.setCheckedImgPath("ic_gray_agreement_checked")
        builder.setUncheckedImgPath("ic_gray_agreement_normal")

        builder.setNavReturnBtnHeight(23)
        builder.setNavReturnBtnWidth(23)
        builder.setNavReturnBtnOffsetX(12)
        builder.setPrivacyTextSize(13)
        builder.setPrivacyCheckboxSize(19)
        builder.setPrivacyNavColor(context.getColorCompat(me.charity.core.R.color.white))
        builder.setPrivacyNavTitleTextColor(context.getColorCompat(me.charity.core.R.color.c_333333))
        builder.setPrivacyNavTitleTextSize(18)
        builder.setPrivacyNavReturnBtn(cancelIv2)
        builder.setAppPrivacyNavTitle1("隐私政策")
        builder.setAppPrivacyNavTitle2("用户协议")

        //设置系统状态栏字体显示模式，true 时授权页面顶部状态栏字体为黑色
        builder.setPrivacyStatusBarDarkMode(true)
        //设置虚拟按键的背景色
        builder.setPrivacyVirtualButtonColor(context.getColorCompat(me.charity.core.R.color.black))

        //设置未勾选的提示文字
        builder.enableHintToast(
            true,
            Toast.makeText(context, "请同意并勾选用户协议", Toast.LENGTH_SHORT)
        )
        // The title ignores taps and the close icon closes the dialog. 换号 closes it and calls
        // onResult(-1, "") directly, without the UI-thread switch, so callers must check the code
        // to tell it from a login result.
        builder.addCustomView(titleTv, false, null)
            .addCustomView(cancelIv, true, null)
            .addCustomView(phoneCutTv, true) { _, view ->
                initLoginListener.onResult(-1, "")
            }

        //设置自定义样式
        JVerificationInterface.setCustomUIWithConfig(builder.build())

        JVerificationInterface.loginAuth(
            context,
            false,
            { code, content, operator ->
                LogUtils.e(code, content)
                ThreadUtils.runOnUiThread {
                    initLoginListener.onResult(code, content)
                }
            },
            //授权页面点击事件
            object : AuthPageEventListener() {
                override fun onEvent(p0: Int, msg: String?) {
                    LogUtils.e(p0, msg)
                    ThreadUtils.runOnUiThread {
                        initLoginListener.onAuthEvent(p0, msg)
                    }
                }
            }
        )

    }

    /**
     * The body is empty, so calling this prepares nothing; pre-login starts only through preLogin
     * or resetPreLogin.
     */
    @JvmStatic
    fun initialize() {
    }
}
