/*
 * Holds the views of two login-form layouts in one class, with variant 1 or 0 recording which
 * constructor filled it. Slots whose class differs between the two layouts are typed View or
 * Object, so callers check variant before casting. For example, btnLogin is an EditText in variant
 * 1 and a LinearLayout in variant 0.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.appx.core.youtube.YTubePlayerView;

import holder.ContentHolder;

/**
 * View holder shared by two layouts; {@link #variant} tells which constructor filled it.
 */
public final class LoginFormBinding {
    public final int variant;
    public final LinearLayout rootView;
    public final EditText edtPhone;
    public final ImageView imgUpdateTime;
    public final View btnLogin;
    public final View llLogin;
    public final TextView imgRefresh;
    public final TextView tvTimer;
    public final View llPhone;
    /**
     * Typed Object because variant 1 stores an ImageView here and variant 0 a ButtonHolder.
     * tvSendOtp and tvTitle likewise switch between widgets and a DrawerHolder or FormHolder.
     */
    public final Object tvClip;
    public final View rlProfileImage;
    public final Object tvSendOtp;
    public final Object tvTitle;
    public final View imgDrawable;
    /**
     * Not final because only the variant-1 constructor assigns it. Java requires a final field to
     * be set on every constructor path, and in variant 0 this field stays null.
     */
    public ImageView imageView;
    public final Button llForgotOtp;
    public final ContentHolder linearArrowLayout;
    /**
     * Typed View because it is an ImageView in variant 1 and a YTubePlayerView in variant 0.
     */
    public final View tvMessage;
    /**
     * Also non-final: only the variant-0 constructor sets it, so it is null in variant 1.
     */
    public View imgFlag;

    public LoginFormBinding(LinearLayout rootView, EditText edtPhone, ImageView imgUpdateTime, EditText btnLogin,
            ImageView llLogin, TextView imgRefresh, TextView tvTimer, EditText llPhone, ImageView tvClip,
            EditText rlProfileImage, EditText tvSendOtp, ImageView tvTitle, Spinner imgDrawable, ImageView imageView,
            Button llForgotOtp, ContentHolder linearArrowLayout, ImageView tvMessage) {
        variant = 1;
        this.rootView = rootView;
        this.edtPhone = edtPhone;
        this.imgUpdateTime = imgUpdateTime;
        this.btnLogin = btnLogin;
        this.llLogin = llLogin;
        this.imgRefresh = imgRefresh;
        this.tvTimer = tvTimer;
        this.llPhone = llPhone;
        this.tvClip = tvClip;
        this.rlProfileImage = rlProfileImage;
        this.tvSendOtp = tvSendOtp;
        this.tvTitle = tvTitle;
        this.imgDrawable = imgDrawable;
        this.imageView = imageView;
        this.llForgotOtp = llForgotOtp;
        this.linearArrowLayout = linearArrowLayout;
        this.tvMessage = tvMessage;
    }

    public LoginFormBinding(LinearLayout rootView, LinearLayout btnLogin, ButtonHolder tvClip, EditText edtPhone,
            RelativeLayout rlProfileImage, DrawerHolder tvSendOtp, FormHolder tvTitle, LinearLayout llLogin,
            ImageView imgUpdateTime, Button llForgotOtp, View imgFlag, View imgDrawable, TextView imgRefresh,
            LinearLayout llPhone, TextView tvTimer, ContentHolder linearArrowLayout, YTubePlayerView tvMessage) {
        variant = 0;
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.tvClip = tvClip;
        this.edtPhone = edtPhone;
        this.rlProfileImage = rlProfileImage;
        this.tvSendOtp = tvSendOtp;
        this.tvTitle = tvTitle;
        this.llLogin = llLogin;
        this.imgUpdateTime = imgUpdateTime;
        this.llForgotOtp = llForgotOtp;
        this.imgFlag = imgFlag;
        this.imgDrawable = imgDrawable;
        this.imgRefresh = imgRefresh;
        this.llPhone = llPhone;
        this.tvTimer = tvTimer;
        this.linearArrowLayout = linearArrowLayout;
        this.tvMessage = tvMessage;
    }
}
