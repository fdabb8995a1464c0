/*
 * Builds a StateListDrawable from one optional drawable per view state. The Builder only stores
 * drawables. build() turns the non-null ones into state entries in a fixed order and adds the
 * normal drawable last as a catch-all. A StateListDrawable shows the first entry whose states
 * match the view, so this order decides which image wins when several states are active at once.
 */
package app.ui.style;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public final class StateSelectorDrawable extends StateListDrawable {

    public StateSelectorDrawable() {
        super();
    }

    public static final class Builder {

        /**
         * These fields are public, so they can be set directly as well as through the setters. A
         * null field means that state gets no entry.
         */
        public Drawable normalDrawable;
        public Drawable pressedDrawable;
        public Drawable focusedDrawable;
        public Drawable checkedDrawable;
        public Drawable enabledDrawable;
        public Drawable selectedDrawable;
        public Drawable hoveredDrawable;

        public Builder() {
        }

        /**
         * 设置普通状态的图片
         * 作为默认图片
         *
         * @param drawable 图片对象
         */
        public Builder setNormal(Drawable drawable) {
            normalDrawable = drawable;
            return this;
        }

        /**
         * 设置按下状态的图片
         *
         * @param drawable 图片对象
         */
        public Builder setPressed(Drawable drawable) {
            pressedDrawable = drawable;
            return this;
        }

        /**
         * 设置获取焦点状态的图片
         *
         * @param drawable 图片对象
         */
        public Builder setFocused(Drawable drawable) {
            focusedDrawable = drawable;
            return this;
        }

        /**
         * 设置选中状态的
         * 一般用于勾选框和单选按钮
         */
        public Builder setChecked(Drawable drawable) {
            checkedDrawable = drawable;
            return this;
        }

        /**
         * 设置可用状态的图片
         *
         * @param drawable 图片对象
         */
        public Builder setEnabled(Drawable drawable) {
            enabledDrawable = drawable;
            return this;
        }

        /**
         * 设置选中状态
         *
         * @param drawable 图片对象
         */
        public Builder setSelected(Drawable drawable) {
            selectedDrawable = drawable;
            return this;
        }

        /**
         * 设置触摸悬浮的状态
         *
         * @param drawable 图片对象
         */
        public Builder setHovered(Drawable drawable) {
            hoveredDrawable = drawable;
            return this;
        }

        /**
         * 构建状态选择图片
         *
         * @return 状态选择图片对象
         */
        public StateSelectorDrawable build() {
            // Each call returns a new StateSelectorDrawable, but the stored drawable objects
            // themselves are shared between builds.
            StateSelectorDrawable stateDrawable = new StateSelectorDrawable();

            // Entries are checked in this order, so a view that is both pressed and focused
            // matches the pressed entry and never reaches the focused one.
            if (pressedDrawable != null) {
                stateDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
            }

            if (focusedDrawable != null) {
                stateDrawable.addState(new int[]{android.R.attr.state_focused}, focusedDrawable);
            }

            if (checkedDrawable != null) {
                stateDrawable.addState(new int[]{android.R.attr.state_checked}, checkedDrawable);
            }

            if (selectedDrawable != null) {
                stateDrawable.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
            }

            if (hoveredDrawable != null) {
                stateDrawable.addState(new int[]{android.R.attr.state_hovered}, hoveredDrawable);
            }

            // An enabled entry matches any enabled view that is not pressed, focused, checked or
            // selected. So when both enabled and normal are set, the normal image shows only for a
            // disabled view that matches none of the other states.
            if (enabledDrawable != null) {
                stateDrawable.addState(new int[]{android.R.attr.state_enabled}, enabledDrawable);
            }

            // The empty state set matches every state, so this entry must stay last; if it were
            // added earlier, it would hide every entry after it. If nothing was set, the result
            // has no entries at all.
            if (normalDrawable != null) {
                stateDrawable.addState(new int[]{}, normalDrawable);
            }
            return stateDrawable;
        }
    }
}
