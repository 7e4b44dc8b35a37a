package com.android.pnet;

import java.util.Collection;
import java.util.HashSet;

/**
 * Remote rules: the hosts whose timed-out tasks ThreadRunner does not report. The servers that
 * send them are not rebuilt, so the set starts empty.
 */
public class RemoteConfig {
    public static Collection<String> ruleNames = new HashSet<>();
}
