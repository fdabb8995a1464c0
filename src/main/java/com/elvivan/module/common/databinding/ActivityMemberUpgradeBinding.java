/*
 * Binds the member upgrade screen layout to typed view references: a ConstraintLayout root and
 * seventeen child views, including a title bar, two payment-option rows, price texts and images.
 * Both inflate overloads build the tree from R.layout.activity_member_upgrade and hand its root to
 * bind. bind looks up every child id in a fixed order. It either passes all the views, with the
 * root cast to ConstraintLayout, to the constructor, or throws once any view is absent. The
 * binding holds nothing but these final references, and getRoot returns the same root that bind
 * received.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.elvivan.module.common.R;

/**
 * 会员升级页Binding
 */
public final class ActivityMemberUpgradeBinding implements ViewBinding {
    /**
     * Not found by id: this is the rootView given to bind, cast to ConstraintLayout, and it is
     * what getRoot returns.
     */
    @NonNull
        public final ConstraintLayout rootLayout;

        @NonNull
        public final AppCompatTextView aliPay;

        /**
         * Typed only as View, so bind accepts a view of any class under ali_pay_check; the same
         * holds for wxPayCheck.
         */
        @NonNull
        public final View aliPayCheck;

        @NonNull
        public final LinearLayoutCompat aliPayLayout;

        /**
         * Bound from group_upgrade, so its field name does not mirror the id. A ConstraintLayout
         * Group applies its visibility to the views it references, so changing it affects views
         * beyond itself.
         */
        @NonNull
        public final Group upgradeGroup;

        /**
         * These fields drop the member_ prefix of their ids: upgradeComment comes from
         * member_upgrade_comment, and upgradePrice from member_upgrade_price. Search by the id
         * when you edit the layout.
         */
        @NonNull
        public final AppCompatImageView upgradeComment;

        @NonNull
        public final AppCompatImageView upgradeEquity;

        @NonNull
        public final AppCompatImageView upgradeImage;

        @NonNull
        public final AppCompatTextView upgradePrice;

        @NonNull
        public final ConstraintLayout upgradePriceLayout;

        @NonNull
        public final AppCompatTextView upgradePriceLeft;

        @NonNull
        public final AppCompatTextView upgradePriceRight;

        @NonNull
        public final AppCompatTextView upgradeTip;

        @NonNull
        public final AppCompatTextView startUpgrade;

        @NonNull
        public final TitleBar titleBar;

        @NonNull
        public final AppCompatTextView wxPay;

        @NonNull
        public final View wxPayCheck;

        @NonNull
        public final LinearLayoutCompat wxPayLayout;

        public ActivityMemberUpgradeBinding(@NonNull ConstraintLayout rootLayout,
                @NonNull AppCompatTextView aliPay, @NonNull View aliPayCheck,
                @NonNull LinearLayoutCompat aliPayLayout, @NonNull Group upgradeGroup,
                @NonNull AppCompatImageView upgradeComment, @NonNull AppCompatImageView upgradeEquity,
                @NonNull AppCompatImageView upgradeImage, @NonNull AppCompatTextView upgradePrice,
                @NonNull ConstraintLayout upgradePriceLayout,
                @NonNull AppCompatTextView upgradePriceLeft,
                @NonNull AppCompatTextView upgradePriceRight, @NonNull AppCompatTextView upgradeTip,
                @NonNull AppCompatTextView startUpgrade, @NonNull TitleBar titleBar,
                @NonNull AppCompatTextView wxPay, @NonNull View wxPayCheck,
                @NonNull LinearLayoutCompat wxPayLayout) {
            this.rootLayout = rootLayout;
            this.aliPay = aliPay;
            this.aliPayCheck = aliPayCheck;
            this.aliPayLayout = aliPayLayout;
            this.upgradeGroup = upgradeGroup;
            this.upgradeComment = upgradeComment;
            this.upgradeEquity = upgradeEquity;
            this.upgradeImage = upgradeImage;
            this.upgradePrice = upgradePrice;
            this.upgradePriceLayout = upgradePriceLayout;
            this.upgradePriceLeft = upgradePriceLeft;
            this.upgradePriceRight = upgradePriceRight;
            this.upgradeTip = upgradeTip;
            this.startUpgrade = startUpgrade;
            this.titleBar = titleBar;
            this.wxPay = wxPay;
            this.wxPayCheck = wxPayCheck;
            this.wxPayLayout = wxPayLayout;
        }

        @Override
        @NonNull
        public ConstraintLayout getRoot() {
            return rootLayout;
        }

        /**
         * Inflates without a parent, so the root gets no layout params from a container and is not
         * attached anywhere.
         */
        @NonNull
        public static ActivityMemberUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, null, false);
        }

        /**
         * The parent goes to the inflater only so the root gets layout params for that container,
         * and attach is always false there. Attaching is done afterwards with addView. If
         * attachToParent is true, parent must be non-null or addView throws a
         * NullPointerException.
         */
        @NonNull
        public static ActivityMemberUpgradeBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup parent, boolean attachToParent) {
            View root = inflater.inflate(R.layout.activity_member_upgrade, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

        @NonNull
        public static ActivityMemberUpgradeBinding bind(@NonNull View rootView) {
            // Assigned before each lookup so that, after a break, it still holds the id that was
            // not found.
            int id;
            // Each lookup leaves this block on the first null. The return inside runs only if all
            // seventeen lookups succeed, so the code after the block is reached only on failure.
            // Example: if title_bar is absent, every view before it is found and id equals
            // R.ViewIds.title_bar at the break. wx_pay and the ids after it are never looked up.
            missingId: {
                id = R.id.ali_pay;
                // findChildViewById is generic, so the cast to AppCompatTextView happens at this
                // assignment. A view of another class with this id raises ClassCastException
                // instead of the missing-view error.
                AppCompatTextView aliPay = ViewBindings.findChildViewById(rootView, id);
                if (aliPay == null) {
                    break missingId;
                }

                id = R.id.ali_pay_check;
                View aliPayCheck = ViewBindings.findChildViewById(rootView, id);
                if (aliPayCheck == null) {
                    break missingId;
                }

                id = R.id.ali_pay_layout;
                LinearLayoutCompat aliPayLayout = ViewBindings.findChildViewById(rootView, id);
                if (aliPayLayout == null) {
                    break missingId;
                }

                id = R.id.group_upgrade;
                Group upgradeGroup = ViewBindings.findChildViewById(rootView, id);
                if (upgradeGroup == null) {
                    break missingId;
                }

                id = R.id.member_upgrade_comment;
                AppCompatImageView upgradeComment = ViewBindings.findChildViewById(rootView, id);
                if (upgradeComment == null) {
                    break missingId;
                }

                id = R.id.member_upgrade_equity;
                AppCompatImageView upgradeEquity = ViewBindings.findChildViewById(rootView, id);
                if (upgradeEquity == null) {
                    break missingId;
                }

                id = R.id.member_upgrade_image;
                AppCompatImageView upgradeImage = ViewBindings.findChildViewById(rootView, id);
                if (upgradeImage == null) {
                    break missingId;
                }

                id = R.id.member_upgrade_price;
                AppCompatTextView upgradePrice = ViewBindings.findChildViewById(rootView, id);
                if (upgradePrice == null) {
                    break missingId;
                }

                id = R.id.member_upgrade_price_layout;
                ConstraintLayout upgradePriceLayout = ViewBindings.findChildViewById(rootView, id);
                if (upgradePriceLayout == null) {
                    break missingId;
                }

                id = R.id.member_upgrade_price_left;
                AppCompatTextView upgradePriceLeft = ViewBindings.findChildViewById(rootView, id);
                if (upgradePriceLeft == null) {
                    break missingId;
                }

                id = R.id.member_upgrade_price_right;
                AppCompatTextView upgradePriceRight = ViewBindings.findChildViewById(rootView, id);
                if (upgradePriceRight == null) {
                    break missingId;
                }

                id = R.id.member_upgrade_tip;
                AppCompatTextView upgradeTip = ViewBindings.findChildViewById(rootView, id);
                if (upgradeTip == null) {
                    break missingId;
                }

                id = R.id.start_upgrade;
                AppCompatTextView startUpgrade = ViewBindings.findChildViewById(rootView, id);
                if (startUpgrade == null) {
                    break missingId;
                }

                id = R.id.title_bar;
                TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
                if (titleBar == null) {
                    break missingId;
                }

                id = R.id.wx_pay;
                AppCompatTextView wxPay = ViewBindings.findChildViewById(rootView, id);
                if (wxPay == null) {
                    break missingId;
                }

                id = R.id.wx_pay_check;
                View wxPayCheck = ViewBindings.findChildViewById(rootView, id);
                if (wxPayCheck == null) {
                    break missingId;
                }

                id = R.id.wx_pay_layout;
                LinearLayoutCompat wxPayLayout = ViewBindings.findChildViewById(rootView, id);
                if (wxPayLayout == null) {
                    break missingId;
                }

                // Requires rootView to be a ConstraintLayout. Any other root type throws
                // ClassCastException here, even after all the children were found.
                return new ActivityMemberUpgradeBinding((ConstraintLayout) rootView, aliPay,
                        aliPayCheck, aliPayLayout, upgradeGroup, upgradeComment, upgradeEquity,
                        upgradeImage, upgradePrice, upgradePriceLayout, upgradePriceLeft,
                        upgradePriceRight, upgradeTip, startUpgrade, titleBar, wxPay, wxPayCheck,
                        wxPayLayout);
            }
            // Turns the numeric id into its full resource name for the message. getResourceName
            // throws Resources.NotFoundException if the id has no resource entry.
            String missingId = rootView.getResources().getResourceName(id);
            // This is an unchecked exception, so a mismatch between the layout and this class
            // shows up when bind runs, not at compile time.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
}
