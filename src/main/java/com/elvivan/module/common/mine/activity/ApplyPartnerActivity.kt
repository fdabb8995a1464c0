/*
 * Collects a name, phone number and remark for a cooperation request and hands them to
 * ApplyPartnerPresenter. The presenter later calls onFinish, which shows the success toast and
 * closes the screen.
 */
package com.elvivan.module.common.mine.activity

import android.os.Bundle
import android.view.View
import aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.databinding.ActivityApplyPartnerBinding
import app.mvp.contract.UploadContract
import app.presenter.ApplyPartnerPresenter
import util.ToastHelper as ToastUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * des: 申请合作（contract_us）
 */
@AndroidEntryPoint
@Route(path = "/mine/ApplyPartnerActivity")
class ApplyPartnerActivity :
    Hilt_ApplyPartnerActivity<ActivityApplyPartnerBinding, UploadContract.View2, ApplyPartnerPresenter>(),
    UploadContract.View2 {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("我想合作")
        initView()
    }

    fun initView() {
        // The contract_us button routes its taps to onClick, which submits without checking which
        // view was tapped.
        setClickListeners(binding.contractUs)
    }

    @SingleClick
    override fun onClick(v: View) {
        // The field values are passed as raw text, empty strings included, because this method
        // does no validation of its own.
        presenter.submit(
            binding.nameInput.text.toString(),
            binding.mobileInput.text.toString(),
            binding.remarkInput.text.toString()
        )
    }

    override fun onFinish() {
        ToastUtils.show("信息提交成功，我们会尽快联系您~")
        finish()
    }
}
