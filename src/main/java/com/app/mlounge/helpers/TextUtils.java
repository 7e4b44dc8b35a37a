package com.app.mlounge.helpers;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.regex.Pattern;

/** Text helpers for the link sources. */
public class TextUtils {
    private static final String ALPHANUMERIC = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Pattern CAM = Pattern.compile("\\b(cam|camrip|hdcam|ts|hdts|telesync|tc|telecine)\\b");

    /** The quality label of a release name: 4K, 1080p, 720p, 480p, CAM, or SD when it names none. */
    public static String getVidType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.contains("2160p") || n.contains("4k") || n.contains("uhd")) {
            return "4K";
        }
        if (n.contains("1080p") || n.contains("1080i")) {
            return "1080p";
        }
        if (n.contains("720p")) {
            return "720p";
        }
        if (n.contains("480p") || n.contains("576p")) {
            return "480p";
        }
        if (CAM.matcher(n.replaceAll("[._\\-\\[\\]()]", " ")).find()) {
            return "CAM";
        }
        return "SD";
    }

    /** A random string of len letters and digits. */
    public static String randomString(int len) {
        StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; i++) {
            sb.append(ALPHANUMERIC.charAt(RANDOM.nextInt(ALPHANUMERIC.length())));
        }
        return sb.toString();
    }
}
