package com.android.pnet;

/**
 * The e2 dialog shown to users who already saw it before an update; subclasses give it their
 * own layout with the same ids.
 */
public class pd_e1_u extends pd_e2
{
}
