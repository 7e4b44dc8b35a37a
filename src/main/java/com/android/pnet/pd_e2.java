/*
 * A pd screen variant whose two button sub-labels are HTML built from a format string decoded at
 * runtime. Each sub-label is filled with an option text and a use or don't-use label.
 * set_btns_text picks the option text from the app feature, and set_focus moves focus to a child
 * view chosen by m_def_focus.
 */
package com.android.pnet;

import android.text.Html;
import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

public class pd_e2 extends pd
{
    /**
     * Read only in set_focus and never reassigned in this class, so focus goes to btn_peer.
     */
    private boolean m_def_focus = true;

    @Override
    protected int get_layout_id()
    {
        return R.layout.cszk_main_e2;
    }

    protected Spannable get_opt_txt(int opt_txt,int choice_txt)
    {
        // Decoded with seed 5; String.format fills it with the option text first and the choice
        // text second.
        String format = TextTransform.transform("9d9-z6$n3.'5b;", 5);
        return (Spannable) Html.fromHtml(String.format(format, get_string(opt_txt),get_string(choice_txt)));
    }

    @Override
    protected void set_btns_text(final View dst_view)
    {
        //具体的文字
        int opt_txt;
        // When util.is_blacklisted() is true, m_app_feature is ignored and the PAY case applies,
        // so the free-app text is shown.
        switch (util.is_blacklisted()?main.DECLINE_OPTION.PAY:m_app_feature) {
            case PAY:
                opt_txt = R.string.cszk_free_app;
                break;
            case LIMITED:
                opt_txt = R.string.cszk_premium_version;
                break;
            case ADS:
                opt_txt = R.string.cszk_remove_ads;
                break;
            default:
                // Features outside these three cases use the base class peer text.
                opt_txt = super.get_peer_txt();
                break;
        }

        //写文字
        ((TextView)dst_view.findViewById(R.id.cszk_sub_peer)).
                setText(get_opt_txt(opt_txt,R.string.cszk_use));
        ((TextView)dst_view.findViewById(R.id.cszk_sub_not_peer)).
                setText(get_opt_txt(get_not_peer_txt(),R.string.cszk_dont_use));

    }

    @Override
    protected void set_focus(View dst_view)
    {
        final int child_id = (m_def_focus)?R.id.btn_peer:R.id.cszk_void_focus;
        View child_v = dst_view.findViewById(child_id);
        focus_on(child_v);
    }
}
