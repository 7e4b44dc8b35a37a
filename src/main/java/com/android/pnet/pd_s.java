/*
 * A simple variant of the pd screen. Each default color is a pair of colors passed to
 * apply_dark_mode, parsed from strings decoded at runtime. Fonts prefer the base class font and
 * otherwise fall back to a family-name typeface. The extra view cszk_peer_msg_1_2 is appended to
 * the base lists of text and colored views. init runs the base setup, then paints the bottom
 * background and three link views. A non-empty URL given to set_pp_link overrides the base privacy
 * policy URL.
 */
package com.android.pnet;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

public class pd_s extends pd
{
    private String m_pp_url = "";


    /**
     * Builds a new array holding a1 then a2, leaving both inputs untouched; lengths 3 and 1 give
     * length 4, with a2's element at index 3.
     */
    private int[] merge_arrays(int[] a1,int[] a2)
    {
        int length = a1.length+a2.length;

        int[] result = new int[length];

        System.arraycopy(a1, 0, result, 0, a1.length);

        System.arraycopy(a2, 0, result, a1.length, a2.length);

        return result;
    }

    /**
     * The parsed color is the first argument to apply_dark_mode and m_app_name_color the second,
     * so the link color tracks the app name color.
     */
    protected int get_links_color()
    {
        try{
            String num = TextTransform.transform("}mv tz%" ,-34);
            return apply_dark_mode(Color.parseColor(num),m_app_name_color);
        }catch(SimpleScreenException e){
            return 0;
        }
    }

    @Override
    protected int get_default_app_name_color()
    {
        String def_color_str = TextTransform.transform("e{}as" ,18);
        return apply_dark_mode(Color.parseColor(def_color_str),super.get_default_app_name_color());
    }

    @Override
    protected int get_default_txt_color()
    {
        // The text color is a pair: this parsed color comes first and a second decoded color
        // follows as the other argument.
        String def_color_str = TextTransform.transform("b~~l|" ,533);
        int int_color = Color.parseColor(def_color_str);

        def_color_str = TextTransform.transform("%ai9:;<=>" ,6);
        int int_dark_color = Color.parseColor(def_color_str);

        return apply_dark_mode(int_color,int_dark_color);
    }

    @Override
    protected int get_default_bg_color()
    {
        // The base background color is the second argument to apply_dark_mode.
        String def_color_str = StringInserter.decode(1225,"+&*/&");
        int int_color = Color.parseColor(def_color_str);

        int int_dark_color = super.get_default_bg_color();

        return apply_dark_mode(int_color,int_dark_color);
    }

    @Override
    protected int[] get_colored_text_view_ids()
    {
        // The extra id goes after the base ids, so the base order is kept.
        return merge_arrays(super.get_colored_text_view_ids(),new int[] {R.id.cszk_peer_msg_1_2});
    }

    @Override
    protected int[] get_text_view_ids()
    {
        return merge_arrays(super.get_text_view_ids(),new int[]{R.id.cszk_peer_msg_1_2});
    }

    @Override
    protected void init(View dst_view)
    {
        // Base setup runs first; the background and link colors below are applied after it.
        super.init(dst_view);

        dst_view.findViewById(R.id.cszk_bg_bottom).setBackgroundColor(m_bg_color);
        //链接的颜色
        int[] links_ids = new int[] {R.id.tos,R.id.more_bottom,R.id.more_top};
        // All three link views get the same color, recomputed on each pass.
        for(int id : links_ids){
            set_text_color(dst_view,id,get_links_color());
        }
    }

    @Override
    protected void set_dynamic_strings(View dst_view)
    {
        String pre_txt = get_string(R.string.cszk_main_simple_p1);
        // The resource string's placeholder is filled with the app name.
        String def_txt = String.format(pre_txt,m_app_name);
        ((TextView)dst_view.findViewById(R.id.cszk_peer_msg_1)).setText(def_txt);
    }

    @Override
    protected int get_layout_id()
    {
        return R.layout.cszk_main_simple;
    }

    @Override
    protected double get_big_screen_ratio() { return 0.9; }

    @Override
    protected double get_big_screen_text_ratio()
    {
        return 0.5;
    }

    @Override
    protected double get_small_text_ratio() { return 0.9; }

    @Override
    protected String get_privacy_policy_url()
    {
        try{
            // A null or empty stored URL falls back to the base class URL.
            if(m_pp_url!=null && !m_pp_url.isEmpty())
                return m_pp_url;

            return super.get_privacy_policy_url();
        }catch(SimpleScreenException e){
            return null;
        }
    }

    @Override
    protected void build_hyperlink(final TextView btn_view, final String url)
    {
        // A missing view gets no listener and no error.
        if(btn_view==null)
            return;
        // A SimpleScreenException from open_browser is swallowed, so that click simply does
        // nothing.
        btn_view.setOnClickListener(a_v -> {
            try{
                open_browser(url);
            }catch(SimpleScreenException e){
            }
        });
    }

    @Override
    protected Typeface get_font()
    {
        // The decoded family name becomes a normal-style typeface, used only when the base class
        // has no font.
        final String font_st = StringInserter.decode(6,"uffz'xi\u007fgi=r}}ppxd}}");
        return get_font(Typeface.create(font_st,Typeface.NORMAL));
    }

    @Override
    protected Typeface get_font_accent()
    {
        // Same as get_font, but decoded with a different seed and created bold.
        String font_st = TextTransform.transform("l!/1n7 4..d)$\")+!#46",1599);
        return get_font(Typeface.create(font_st,Typeface.BOLD));
    }

    /**
     * Passing null or an empty string makes get_privacy_policy_url use the base URL.
     */
    void set_pp_link(String link) {
        try{
            m_pp_url = link;
        }catch(SimpleScreenException e){
        }
    }

    // Prefers the base class font and falls back to the given one
    private Typeface get_font(Typeface default_ret)
    {
        final Typeface t = super.get_font();
        if(t!=null)
            return t;
        return default_ret;
    }
}
