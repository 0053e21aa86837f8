/*
 * A bottom-styled dialog fragment that asks the user to accept the service agreement and privacy
 * policy. It inflates a layout holding a text view and yes and no buttons. Two ranges of the text
 * are made green clickable spans. Each button and each link reports to one OnClickAgreement
 * listener, which the caller must set before any tap. The back key is consumed with a toast, so
 * the dialog stays up until the user picks.
 */
package com.ralreza.health.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.ralreza.health.R;

public class AgreementDialog extends DialogFragment implements DialogInterface.OnKeyListener {
    private Context context;
    private LinearLayout ll_layout;
    private String from;

    /**
     * The click handlers call this with no null check, so it must be set before the dialog can be
     * tapped.
     */
    protected OnClickAgreement onClickAgreement;

    public void setOnClickAgreement(OnClickAgreement onClickAgreement) {
        this.onClickAgreement = onClickAgreement;
    }

    /**
     * With this constructor context and from stay null.
     */
    public AgreementDialog() {
    }

    public AgreementDialog(Context context, String from) {
        this.context = context;
        this.from = from;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built, so BottomPopStyle takes
        // effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomPopStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.dialog_agreement, container, false);
        TextView tv = layout.findViewById(R.id.tv);
        TextView yes = layout.findViewById(R.id.yes);
        TextView no = layout.findViewById(R.id.no);
        ll_layout = layout.findViewById(R.id.ll_layout);
        // getDialog can return null when the fragment is not shown as a dialog, so the key
        // listener is only added when a dialog exists.
        if (getDialog() != null) getDialog().setOnKeyListener(this);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickAgreement.clickYes();
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickAgreement.clickNo();
            }
        });

        SpannableStringBuilder spanStr = new SpannableStringBuilder();
        spanStr.append("请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了向你提供即时通讯、内容分亨等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在“设置”中查看、变更、删除个人信息并管理你的援权。\n你可阅读《服务协议》 和《隐私政策》了解详细信息。如你同意，请点击“同意”开始接受我们的服务。");

        ClickableSpan serviceAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                onClickAgreement.clickUse();
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                // Draws the link in the paint's link colour with no underline.
                textPaint.setColor(textPaint.linkColor);
                textPaint.setUnderlineText(false); //去除下划线
            }
        };
        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                onClickAgreement.clickPrivate();
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                textPaint.setColor(textPaint.linkColor);
                textPaint.setUnderlineText(false); //去除下划线
            }
        };
        // The offsets 113 to 119 and 121 to 127 are fixed character indices into the text above,
        // six characters each. If the text changes, they must be worked out again.
        spanStr.setSpan(serviceAgreementSpan, 113, 119, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spanStr);
        spanStr.setSpan(privacyPolicySpan, 121, 127, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spanStr);
        ForegroundColorSpan serviceAgreementColor = new ForegroundColorSpan(Color.parseColor("#01A661"));
        ForegroundColorSpan privacyPolicyColor = new ForegroundColorSpan(Color.parseColor("#01A661"));
        // The same green is laid over both clickable ranges.
        spanStr.setSpan(serviceAgreementColor, 113, 119, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(privacyPolicyColor, 121, 127, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the text view does not send taps to the ClickableSpans.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        // This last setText is the one that shows the text with all four spans applied.
        tv.setText(spanStr);

        return layout;
    }


    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so back shows a toast instead of closing the
        // dialog. Other keys return false and get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Toast.makeText(getActivity(), "请稍后。。。", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }


    /**
     * clickUse and clickPrivate come from the two text links, and clickYes and clickNo come from
     * the two buttons.
     */
    public interface OnClickAgreement {
        void clickUse();

        void clickPrivate();

        void clickYes();

        void clickNo();
    }

    public void setCancleVisiable() {
    }
}
