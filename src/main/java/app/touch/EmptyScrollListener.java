/*
 * No-op implementation of f_2. Every callback returns without doing anything, whether it receives
 * a header, a footer or the layout itself. Extending this class lets another class override only
 * the callbacks it needs instead of all eleven.
 */
package app.touch;

import androidx.annotation.NonNull;

import nf.c_2;
import nf.d;

import qf.f_2;

/**
 * 空实现，所有回调均不做处理
 */
public class EmptyScrollListener implements f_2 {
    @Override
    public void d(@NonNull nf.f_2 refreshLayout) {

    }

    @Override
    public void e(c_2 header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    public void f(c_2 header, int headerHeight, int extendHeight) {

    }

    @Override
    public void g(d footer, int footerHeight, int extendHeight) {

    }

    @Override
    public void i(d footer, int footerHeight, int extendHeight) {

    }

    @Override
    public void k(c_2 header, boolean success) {

    }

    @Override
    public void l(@NonNull nf.f_2 refreshLayout) {

    }

    @Override
    public void m(d footer, boolean success) {

    }

    @Override
    public void n(@NonNull nf.f_2 refreshLayout, @NonNull of.b oldState, @NonNull of.b newState) {

    }

    @Override
    public void o(c_2 header, int headerHeight, int extendHeight) {

    }

    @Override
    public void p(d footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {

    }
}
