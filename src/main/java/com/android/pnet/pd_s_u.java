/*
 * Keeps all pd_e1_u behaviour and only swaps in the simple update layout.
 */
package com.android.pnet;

public class pd_s_u extends pd_e1_u
{
    @Override
    protected int get_layout_id()
    {
        return R.layout.cszk_main_simple_update;
    }
}
