/*
 * Resolves host names to IPv4 addresses, finds the device's DNS servers, and turns network state
 * into short labels, log text and JSON entries. Host lookup runs from selectIpv4, or from
 * resolveIpv4, which passes no allow-list, into resolveAllIpv4; that method filters the lookup
 * result to IPv4 and returns a list that selectIpv4 shuffles before picking one address.
 * getDnsServers picks between two DNS sources based on util.has_network_callback(): the link
 * properties of a connected network, or named values read through a reflective static getter.
 * getDnsServersViaReflection is a separate path that reads three values from an object returned by
 * a ConnectivityManager method. The static initializer builds the Pattern and logger once, and
 * every method that matches or logs shares them.
 */
package com.android.pnet;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static helpers and static state, so nothing here needs an instance and nothing is
 * held per caller.
 */
class NetAddressResolver {
    /**
     * Compiled once in the static initializer and read only by isIpv4Literal, where it decides
     * between parsing a literal and doing a full lookup.
     */
    private static Pattern ipv4Pattern;
    /**
     * Shared logger used by the resolve, select and DNS methods for notice, debug and error
     * output.
     */
    private static zerr.comp logger;

    // string constants are decoded at runtime from a key
    static {
        // Both fields are set here before any method can run; an exception thrown in this block
        // stops the class from initializing, and every later use of the class then fails.
        int patternKey = TextTransform.copyValueOf();
        ipv4Pattern = Pattern.compile(TextTransform.copyValueOf(patternKey * 2 % patternKey != 0 ? StringInserter.insert(74, "") : "", 57));
        int loggerKey = TextTransform.copyValueOf();
        logger = util.zerrc(TextTransform.copyValueOf(loggerKey * 2 % loggerKey != 0 ? TextTransform.copyValueOf("", 100) : "", 198));
    }

    /**
     * Returns null for null capabilities. A true FORCE_NET_TYPE setting replaces the real
     * transport, and a new conf is built from the context on each call. Otherwise the transports
     * are tested in a fixed order: wifi, cellular, ethernet, VPN, then a fallback label. The first
     * match wins, so a network that reports both VPN and wifi transports gets the wifi label.
     */
    static String getTransportName(NetworkCapabilities capabilities, Context context) {
        if (capabilities == null) {
            return null;
        } else if ((new conf(context)).getBool(conf.FORCE_NET_TYPE)) {
            int key = TextTransform.copyValueOf();
            return TextTransform.copyValueOf(key * 2 % key == 0 ? "" : TextTransform.copyValueOf("", 106), 4);
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            int key = TextTransform.copyValueOf();
            return TextTransform.copyValueOf(key * 3 % key == 0 ? "" : StringInserter.insert(122, ""), 6);
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            int key = TextTransform.copyValueOf();
            return TextTransform.copyValueOf(key * 2 % key == 0 ? "" : TextTransform.copyValueOf("", 55), -39);
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            int key = TextTransform.copyValueOf();
            return TextTransform.copyValueOf(key * 2 % key != 0 ? StringInserter.insert(31, "") : "", 1665);
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            int key = TextTransform.copyValueOf();
            return TextTransform.copyValueOf(key * 2 % key == 0 ? "" : TextTransform.copyValueOf("", 20), 1457);
        } else {
            int key = TextTransform.copyValueOf();
            return TextTransform.copyValueOf(key * 5 % key != 0 ? TextTransform.copyValueOf("", 120) : "", 132);
        }
    }

    /**
     * Takes the current time in the default time zone and clears hour of day, minute, second and
     * millisecond, which gives local midnight at the start of today. For example, 14:35:12.250
     * becomes 00:00:00.000 on the same date. HOUR_OF_DAY is used rather than HOUR, so afternoon
     * times are cleared too and not only the 12-hour field.
     */
    static Calendar getStartOfDay() {
        try {
            Calendar calendar = Calendar.getInstance();
            int step = 11;
            String text = "";
            if (Integer.parseInt("") != 0) {
                text = "";
            } else {
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                step = 2;
            }

            if (step != 0) {
                calendar.set(Calendar.MINUTE, 0);
            }

            if (Integer.parseInt(text) == 0) {
                calendar.set(Calendar.SECOND, 0);
            }

            calendar.set(Calendar.MILLISECOND, 0);
            return calendar;
        } catch (dev_util.NullPointerException e) {
            return null;
        }
    }

    /**
     * Passes a null allow-list, so selectIpv4 accepts any address and returns a random one of the
     * host's IPv4 addresses, or null when it has none.
     */
    static Inet4Address resolveIpv4(String host) {
        try {
            return selectIpv4(host, null);
        } catch (dev_util.NullPointerException e) {
            return null;
        }
    }

    /**
     * matches() requires the whole host string to fit the pattern, so a literal with extra text
     * around it goes to the full name lookup instead.
     */
    private static boolean isIpv4Literal(String host) {
        try {
            return ipv4Pattern.matcher(host).matches();
        } catch (dev_util.NullPointerException e) {
            return false;
        }
    }

    /**
     * Fills a four-slot array of property names, then looks up a class by name and a static getter
     * on it that takes one String. The getter is called once per name. A value is kept only when
     * it matches one of two patterns, and a repeated value is kept only once, in first-seen order.
     * The collected list is always logged. The method returns it as an array when it is non-empty
     * and null otherwise. Any exception, such as a missing class or method, is reported through
     * util.perr and also leads to null.
     */
    private static String[] getSystemDnsServers() {
        int key = TextTransform.copyValueOf();
        String seed = key * 5 % key != 0 ? StringInserter.insert(41, "") : "";
        int flag = Integer.parseInt("");
        int arrayStep = 8;
        int fillStep = 12;
        int decodeStep;
        if (flag != 0) {
            decodeStep = 12;
        } else {
            TextTransform.copyValueOf(seed, 2597);
            decodeStep = 8;
        }

        int nextKey;
        int nextDivisor;
        if (decodeStep != 0) {
            nextKey = TextTransform.copyValueOf();
            nextDivisor = nextKey;
        } else {
            nextKey = 1;
            nextDivisor = 1;
        }

        String nextSeed = nextKey * 2 % nextDivisor != 0 ? StringInserter.insert(51, "") : "";
        int nextFlag = Integer.parseInt("");
        String lastText = "";
        String text;
        if (nextFlag != 0) {
            text = "";
            arrayStep = 12;
        } else {
            TextTransform.copyValueOf(nextSeed, 188);
            text = "";
        }

        // candidates
        String[] propertyNames;
        if (arrayStep != 0) {
            // The array is filled in slot order 0 to 3 by the blocks below, and the later loop
            // reads it back in that same order.
            propertyNames = new String[4];
            text = "";
        } else {
            propertyNames = null;
        }

        String[] target;
        int entryKey;
        int slot;
        if (Integer.parseInt(text) != 0) {
            target = null;
            entryKey = 1;
            slot = 1;
        } else {
            entryKey = TextTransform.copyValueOf();
            target = propertyNames;
            slot = 0;
        }

        String firstName;
        if (entryKey * 3 % entryKey != 0) {
            firstName = TextTransform.copyValueOf("", 27);
        } else {
            firstName = "";
        }

        String stepText;
        if (Integer.parseInt("") != 0) {
            stepText = "";
        } else {
            firstName = TextTransform.copyValueOf(firstName, 1);
            fillStep = 10;
            stepText = "";
        }

        int index;
        if (fillStep != 0) {
            // Slot 0 is filled here. index then carries the next free slot from block to block, so
            // moving a block changes which name lands in which slot.
            target[slot] = firstName;
            stepText = "";
            target = propertyNames;
            index = 1;
        } else {
            index = 0;
        }

        int secondFlag = Integer.parseInt(stepText);
        int errorStep = 5;
        int secondKey;
        int secondDivisor;
        int secondFactor;
        if (secondFlag != 0) {
            index = 1;
            secondKey = 1;
            secondDivisor = 1;
            secondFactor = 1;
        } else {
            secondKey = TextTransform.copyValueOf();
            secondDivisor = secondKey;
            secondFactor = 5;
        }

        String secondName;
        if (secondKey * secondFactor % secondDivisor == 0) {
            secondName = "";
        } else {
            secondName = StringInserter.insert(89, "");
        }

        String secondText;
        int secondStep;
        if (Integer.parseInt("") != 0) {
            secondText = "";
            secondStep = 15;
        } else {
            secondName = TextTransform.copyValueOf(secondName, 4);
            secondText = "";
            secondStep = 4;
        }

        if (secondStep != 0) {
            // Second name goes to slot 1, and index moves on to slot 2.
            target[index] = secondName;
            secondText = "";
            target = propertyNames;
            index = 2;
        }

        int thirdKey;
        int thirdDivisor;
        int thirdFactor;
        if (Integer.parseInt(secondText) != 0) {
            thirdKey = 1;
            thirdDivisor = 1;
            thirdFactor = 1;
        } else {
            thirdKey = TextTransform.copyValueOf();
            thirdDivisor = thirdKey;
            thirdFactor = 4;
        }

        String thirdName;
        if (thirdKey * thirdFactor % thirdDivisor == 0) {
            thirdName = "";
        } else {
            thirdName = TextTransform.copyValueOf("", 59);
        }

        int thirdFlag = Integer.parseInt("");
        int thirdStep = 6;
        if (thirdFlag != 0) {
            lastText = "";
        } else {
            thirdName = TextTransform.copyValueOf(thirdName, 6);
            thirdStep = 3;
        }

        if (thirdStep != 0) {
            // Third name goes to slot 2, and index moves on to the last slot.
            target[index] = thirdName;
            lastText = "";
            target = propertyNames;
            index = 3;
        }

        int fourthKey;
        int fourthDivisor;
        int fourthFactor;
        if (Integer.parseInt(lastText) != 0) {
            fourthKey = 1;
            fourthDivisor = 1;
            fourthFactor = 1;
        } else {
            fourthKey = TextTransform.copyValueOf();
            fourthDivisor = fourthKey;
            fourthFactor = 3;
        }

        String fourthName;
        if (fourthKey * fourthFactor % fourthDivisor != 0) {
            fourthName = StringInserter.insert(2, "");
        } else {
            fourthName = "";
        }

        int fourthStep;
        if (Integer.parseInt("") != 0) {
            fourthStep = 15;
        } else {
            fourthName = TextTransform.copyValueOf(fourthName, 146);
            fourthStep = 5;
        }

        if (fourthStep != 0) {
            // Fourth name fills slot 3, which completes the array the loop walks.
            target[index] = fourthName;
        } else {
            propertyNames = null;
        }

        ArrayList<String> servers = new ArrayList<>();

        try {
            int classKey = TextTransform.copyValueOf();
            // Class.forName throws ClassNotFoundException when the class is absent; the catch
            // below turns that into a report and a null result.
            Class<?> propertiesClass = Class.forName(TextTransform.copyValueOf(classKey * 3 % classKey != 0 ? StringInserter.insert(42, "") : "", 333));
            int methodKey = TextTransform.copyValueOf();
            // getMethod finds only public methods, and only one whose single parameter is exactly
            // String.
            Method getter = propertiesClass.getMethod(TextTransform.copyValueOf(methodKey * 4 % methodKey != 0 ? StringInserter.insert(107, "") : "", 5), String.class);
            int count = propertyNames.length;

            for (int position = 0; position < count; ++position) {
                String name = propertyNames[position];
                Object[] args;
                if (Integer.parseInt("") != 0) {
                    args = null;
                } else {
                    args = new Object[1];
                }
                args[0] = name;
                // The receiver is null, which works only because the getter is static. The result
                // is cast to String, so a getter that returns another type throws here and reaches
                // the catch.
                String value = (String)getter.invoke(null, args);
                if (value != null) {
                    int firstPatternKey = TextTransform.copyValueOf();
                    // A value is kept when it matches either pattern. The second test runs only
                    // when the first fails, and continue skips the value when both fail. Both
                    // tests match the whole string.
                    if (!value.matches(TextTransform.copyValueOf(firstPatternKey * 5 % firstPatternKey == 0 ? "" : StringInserter.insert(46, ""), 5))) {
                        int secondPatternKey = TextTransform.copyValueOf();
                        if (!value.matches(TextTransform.copyValueOf(secondPatternKey * 4 % secondPatternKey != 0 ? StringInserter.insert(82, "") : "", 39))) {
                            continue;
                        }
                    }
                    // A linear contains check is enough for four entries, and it keeps the list in
                    // first-seen order. The same value from two properties appears once.
                    if (!servers.contains(value)) {
                        servers.add(value);
                    }
                }
            }

            StringBuilder builder = new StringBuilder();
            int messageKey;
            int messageDivisor;
            int messageFactor;
            if (Integer.parseInt("") != 0) {
                messageKey = 1;
                messageDivisor = 1;
                messageFactor = 1;
            } else {
                messageKey = TextTransform.copyValueOf();
                messageDivisor = messageKey;
                messageFactor = 2;
            }

            String message;
            if (messageKey * messageFactor % messageDivisor != 0) {
                message = TextTransform.copyValueOf("", 49);
            } else {
                message = "";
            }

            int messageStep;
            if (Integer.parseInt("") != 0) {
                messageStep = 11;
            } else {
                message = TextTransform.copyValueOf(message, -11);
                messageStep = 7;
            }

            if (messageStep != 0) {
                builder.append(message);
                builder.append(servers);
            }

            // Logged even when nothing was collected, so an empty result still leaves a trace.
            logger.notice(builder.toString());
            // An empty list falls through to the final return null, so callers get null and never
            // an empty array.
            if (servers.size() > 0) {
                return servers.toArray(new String[0]);
            }
        } catch (Exception e) {
            int errorKey;
            int errorDivisor;
            int errorFactor;
            if (Integer.parseInt("") != 0) {
                errorKey = 1;
                errorDivisor = 1;
                errorFactor = 1;
            } else {
                errorKey = TextTransform.copyValueOf();
                errorDivisor = errorKey;
                errorFactor = 3;
            }

            String errorMessage;
            if (errorKey * errorFactor % errorDivisor != 0) {
                errorMessage = StringInserter.insert(71, "");
            } else {
                errorMessage = "";
            }

            if (Integer.parseInt("") == 0) {
                errorMessage = TextTransform.copyValueOf(errorMessage, 4);
                errorStep = 11;
            }

            String errorDetails;
            String extra;
            if (errorStep != 0) {
                // The caught exception is formatted into text for the report built below.
                errorDetails = zerr.e2s(e);
                extra = "";
            } else {
                errorDetails = null;
                extra = null;
            }

            // Reports the failure through util.perr, then falls through to the null return at the
            // end of the method.
            util.perr(3, errorMessage, errorDetails, extra, true);
        }

        return null;
    }

    /**
     * A literal goes through InetAddress.getByName, which parses it without a DNS query. Any other
     * host goes through getAllByName. UnknownHostException is ignored silently, while other
     * exceptions are logged. Both leave addresses null, and the method then returns null. IPv6
     * entries are dropped. The method returns null both on failure and when no IPv4 address
     * exists, so callers cannot tell the two apart. The returned ArrayList is mutable, and
     * selectIpv4 shuffles it in place.
     */
    static List<Inet4Address> resolveAllIpv4(String host) {
        ArrayList<Inet4Address> list = new ArrayList<>();
        InetAddress[] addresses = null;

        try {
            if (isIpv4Literal(host)) {
                addresses = new InetAddress[1];
                addresses[0] = InetAddress.getByName(host);
            } else {
                addresses = InetAddress.getAllByName(host);
            }
        } catch (UnknownHostException e) {
        } catch (Exception e) {
            logger.err(e);
        }

        // Reached after a failed lookup; this returns early, before the loop would read the length
        // of a null array.
        if (addresses == null) {
            return null;
        }

        int count = addresses.length;

        for (int index = 0; index < count; ++index) {
            InetAddress address = addresses[index];
            // The instanceof test filters out IPv6 results; a host that has only IPv6 addresses
            // leaves the list empty.
            if (address instanceof Inet4Address) {
                list.add((Inet4Address)address);
            }
        }

        int formatKey;
        int key;
        if (Integer.parseInt("") != 0) {
            formatKey = 1;
            key = 1;
        } else {
            formatKey = 735;
            key = StringInserter.insert();
        }

        String format = StringInserter.insert(formatKey, key * 2 % key != 0 ? TextTransform.copyValueOf("", 53) : "");
        Object[] args;
        if (Integer.parseInt("") != 0) {
            args = null;
        } else {
            args = new Object[2];
        }
        args[0] = host;
        if (Integer.parseInt("") == 0) {
            args[1] = list;
        }

        // Debug output records the host together with the filtered IPv4 list for each lookup,
        // including empty results.
        logger.debug(String.format(format, args));
        // An empty list becomes null, so callers only ever see a list with at least one address.
        return list.size() <= 0 ? null : list;
    }

    /**
     * Walks ConnectivityManager.getAllNetworks(), and only the first network whose NetworkInfo
     * reports connected decides the result. Its DNS servers are returned as text, and later
     * networks are never looked at, even when that first list is empty. An empty server list gives
     * an empty array, not null. Any exception while reading the link properties gives null. That
     * includes a null LinkProperties for a network that has gone away. When no network is
     * connected, the result is also null.
     */
    private static String[] getActiveNetworkDnsServers(Context context) {
        ConnectivityManager manager = util.get_connectivity_manager(context);
        String text = "";
        Network[] networks;
        if (Integer.parseInt("") != 0) {
            manager = null;
            networks = null;
        } else {
            networks = manager.getAllNetworks();
        }
        int count = networks.length;

        for (int index = 0; index < count; ++index) {
            Network network = networks[index];
            NetworkInfo info = Integer.parseInt("") != 0 ? null : manager.getNetworkInfo(network);
            // A disconnected network, or one with no NetworkInfo, is skipped, and the loop moves
            // on to the next network.
            if (info != null && info.isConnected()) {
                try {
                    LinkProperties properties = manager.getLinkProperties(network);
                    int flag = Integer.parseInt("");
                    int messageKey = 6;
                    String stepText;
                    List<InetAddress> dnsServers;
                    int step;
                    if (flag != 0) {
                        stepText = "";
                        dnsServers = null;
                        step = 6;
                    } else {
                        dnsServers = properties.getDnsServers();
                        step = 15;
                        stepText = "";
                    }

                    StringBuilder builder;
                    zerr.comp log;
                    if (step != 0) {
                        log = logger;
                        builder = new StringBuilder();
                        step = 0;
                    } else {
                        step += 13;
                        dnsServers = null;
                        builder = null;
                        text = stepText;
                        log = null;
                    }

                    int nextFlag = Integer.parseInt(text);
                    int factor = 4;
                    int key = 1;
                    if (nextFlag != 0) {
                        step += 4;
                        messageKey = 1;
                    } else {
                        step += 2;
                    }

                    int divisor;
                    if (step != 0) {
                        key = StringInserter.insert();
                        divisor = key;
                    } else {
                        divisor = 1;
                        factor = 1;
                    }

                    // The server list is logged before the null check, so a null list also shows
                    // up in the log.
                    log.notice(builder.append(StringInserter.insert(messageKey, key * factor % divisor != 0 ? StringInserter.insert(79, "") : "")).append(dnsServers).toString());
                    if (dnsServers == null) {
                        return null;
                    }

                    ArrayList<String> hostAddresses = new ArrayList<>();

                    for (InetAddress address : dnsServers) {
                        hostAddresses.add(address.getHostAddress());
                    }

                    return hostAddresses.toArray(new String[0]);
                } catch (Exception e) {
                    return null;
                }
            }
        }

        return null;
    }

    /**
     * Counterpart of getTransportName for the legacy NetworkInfo: the same null handling and the
     * same FORCE_NET_TYPE override, then a mapping of the single legacy type. A NetworkInfo
     * carries one type, so no order of precedence is needed. Any type other than wifi, mobile,
     * ethernet or VPN gets the fallback label.
     */
    static String getNetworkTypeName(NetworkInfo info, Context context) {
        if (info == null) {
            return null;
        } else if ((new conf(context)).getBool(conf.FORCE_NET_TYPE)) {
            int key = TextTransform.copyValueOf();
            return TextTransform.copyValueOf(key * 5 % key != 0 ? TextTransform.copyValueOf("", 60) : "", 5);
        } else {
            int type = info.getType();
            if (type == ConnectivityManager.TYPE_WIFI) {
                int key = TextTransform.copyValueOf();
                return TextTransform.copyValueOf(key * 4 % key == 0 ? "" : StringInserter.insert(98, ""), 80);
            } else if (type == ConnectivityManager.TYPE_MOBILE) {
                int key = TextTransform.copyValueOf();
                return TextTransform.copyValueOf(key * 4 % key == 0 ? "" : StringInserter.insert(7, ""), 1517);
            } else if (type == ConnectivityManager.TYPE_ETHERNET) {
                int key = TextTransform.copyValueOf();
                return TextTransform.copyValueOf(key * 3 % key != 0 ? StringInserter.insert(113, "") : "", -5);
            } else if (type == ConnectivityManager.TYPE_VPN) {
                int key = TextTransform.copyValueOf();
                return TextTransform.copyValueOf(key * 2 % key != 0 ? TextTransform.copyValueOf("", 41) : "", 45);
            } else {
                int key = TextTransform.copyValueOf();
                return TextTransform.copyValueOf(key * 2 % key != 0 ? TextTransform.copyValueOf("", 120) : "", 65);
            }
        }
    }

    /**
     * Builds first, a middle piece, second, then a suffix, in that order. StringBuilder appends a
     * null argument as the text "null", so neither argument has to be non-null.
     */
    static String formatPair(String first, String second) {
        StringBuilder builder = new StringBuilder();
        String text = "";
        String middle;
        String stepText;
        int step;
        if (Integer.parseInt("") != 0) {
            middle = null;
            stepText = "";
            step = 13;
        } else {
            builder.append(first);
            middle = "";
            stepText = "";
            step = 9;
        }

        int offset;
        if (step != 0) {
            builder.append(middle);
            builder.append(second);
            offset = 0;
        } else {
            offset = step + 4;
            text = stepText;
        }

        int flag = Integer.parseInt(text);
        int key = 1;
        int next;
        int suffixKey;
        if (flag != 0) {
            next = offset + 13;
            suffixKey = 1;
        } else {
            suffixKey = -11;
            next = offset + 9;
        }

        int factor;
        int divisor;
        if (next != 0) {
            key = StringInserter.insert();
            factor = 3;
            divisor = key;
        } else {
            factor = 1;
            divisor = 1;
        }

        return builder.append(StringInserter.insert(suffixKey, key * factor % divisor != 0 ? StringInserter.insert(96, "") : "")).toString();
    }

    /**
     * Collects the interface's IPv4 addresses into a set, which drops duplicates and skips IPv6
     * entries. An interface with no IPv4 address gives an empty set, never null.
     */
    static HashSet<InetAddress> getInterfaceIpv4Addresses(NetworkInterface networkInterface) {
        HashSet<InetAddress> addresses = new HashSet<>();
        Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();

        while (inetAddresses.hasMoreElements()) {
            InetAddress address = inetAddresses.nextElement();
            if (address instanceof Inet4Address) {
                addresses.add(address);
            }
        }

        return addresses;
    }

    /**
     * Reads one JVM system property and tests it for three substrings in turn. It returns the
     * label tied to the first substring found, so order matters when the property contains more
     * than one. A missing property, or one that contains none of them, gives an empty string,
     * never null.
     */
    static String getSystemPropertyTag() {
        int propertyKey = TextTransform.copyValueOf();
        String property = System.getProperty(TextTransform.copyValueOf(propertyKey * 5 % propertyKey == 0 ? "" : StringInserter.insert(82, ""), 4));
        if (property != null) {
            int firstKey = TextTransform.copyValueOf();
            if (property.contains(TextTransform.copyValueOf(firstKey * 2 % firstKey == 0 ? "" : TextTransform.copyValueOf("", 55), 95))) {
                int resultKey = TextTransform.copyValueOf();
                return TextTransform.copyValueOf(resultKey * 4 % resultKey != 0 ? StringInserter.insert(66, "") : "", 5);
            }

            int secondKey = TextTransform.copyValueOf();
            if (property.contains(TextTransform.copyValueOf(secondKey * 2 % secondKey != 0 ? StringInserter.insert(96, "") : "", 162))) {
                int resultKey = TextTransform.copyValueOf();
                return TextTransform.copyValueOf(resultKey * 4 % resultKey != 0 ? StringInserter.insert(78, "") : "", 375);
            }

            int thirdKey = TextTransform.copyValueOf();
            if (property.contains(TextTransform.copyValueOf(thirdKey * 4 % thirdKey == 0 ? "" : TextTransform.copyValueOf("", 15), 2257))) {
                int resultKey = TextTransform.copyValueOf();
                return TextTransform.copyValueOf(resultKey * 3 % resultKey != 0 ? TextTransform.copyValueOf("", 53) : "", 275);
            }
        }
        return "";
    }

    /**
     * Returns a fixed prefix followed by value; a null value is appended as the text "null".
     */
    static String withPrefix(String value) {
        StringBuilder builder = new StringBuilder();
        int flag = Integer.parseInt("");
        int key = 1;
        int step;
        int prefixKey;
        if (flag != 0) {
            step = 13;
            prefixKey = 1;
        } else {
            step = 9;
            prefixKey = -108;
        }

        int factor;
        int divisor;
        if (step != 0) {
            key = StringInserter.insert();
            factor = 3;
            divisor = key;
        } else {
            factor = 1;
            divisor = 1;
        }

        return builder.append(StringInserter.insert(prefixKey, key * factor % divisor == 0 ? "" : TextTransform.copyValueOf("", 15))).append(value).toString();
    }

    /**
     * Inserts object at index 0 by shifting every element up one slot, starting from the end. The
     * shift has to run in descending order so that each element is copied before it is
     * overwritten; an ascending loop would copy element 0 into every slot. Example: [a,b] becomes
     * [a,b,b] after put(2,b), then [a,a,b] after put(1,a), then [obj,a,b] after put(0,obj). On an
     * empty array the loop is skipped and object becomes the only element.
     */
    static void prependToArray(JSONArray array, JSONObject object) throws JSONException {
        try {
            for (int index = array.length() - 1; index >= 0; --index) {
                array.put(index + 1, array.get(index));
            }

            array.put(0, object);
        } catch (dev_util.NullPointerException e) {
        }

    }

    /**
     * Appends a new object with two keys, the given value and the current wall-clock time in
     * milliseconds. It goes at the end of the array, unlike prependToArray, which puts entries at
     * the front.
     */
    static void addTimestampedEntry(JSONArray array, String value) throws JSONException {
        JSONObject entry = new JSONObject();
        int valueKey = TextTransform.copyValueOf();
        entry.put(TextTransform.copyValueOf(valueKey * 3 % valueKey != 0 ? StringInserter.insert(11, "") : "", 12), value);
        int timeKey = TextTransform.copyValueOf();
        entry.put(TextTransform.copyValueOf(timeKey * 2 % timeKey == 0 ? "" : TextTransform.copyValueOf("", 86), 5), System.currentTimeMillis());
        array.put(entry);
    }

    /**
     * A null allow-list means any address is accepted. A non-null empty list is rejected with
     * InvalidParameterException before any lookup runs. The resolved list is shuffled so repeated
     * calls spread across the host's addresses. The method returns the first shuffled address
     * whose text form is in allowed, or null when none match. Entries are compared as strings from
     * getHostAddress, so an allow-list that holds InetAddress objects would never match.
     */
    static Inet4Address selectIpv4(String host, ArrayList allowed) {
        if (allowed != null && allowed.size() < 1) {
            int key;
            throw new InvalidParameterException(StringInserter.insert(18,
                    (key = StringInserter.insert()) * 3 % key == 0 ? "" : StringInserter.insert(117, "")));
        }

        List<Inet4Address> addresses = resolveAllIpv4(host);
        if (addresses == null) {
            return null;
        }

        Collections.shuffle(addresses);

        for (Inet4Address address : addresses) {
            if (allowed == null) {
                return address;
            }
            // contains uses equals on the text form, so entries must be dotted strings exactly as
            // getHostAddress writes them.
            if (allowed.contains(address.getHostAddress())) {
                return address;
            }

            int formatKey;
            int key;
            int divisor;
            if (Integer.parseInt("") != 0) {
                formatKey = 1;
                key = 1;
                divisor = 1;
            } else {
                formatKey = 1575;
                key = StringInserter.insert();
                divisor = key;
            }

            String format = StringInserter.insert(formatKey, key * 3 % divisor == 0 ? "" : StringInserter.insert(65, ""));
            Object[] args;
            if (Integer.parseInt("") != 0) {
                args = null;
            } else {
                args = new Object[3];
            }

            int prefixStep = 0;
            args[0] = addresses;
            int flag = Integer.parseInt("");
            String errorText = "";
            int step;
            String stepText;
            if (flag != 0) {
                step = 9;
                stepText = "";
            } else {
                args[1] = allowed;
                stepText = "";
                step = 14;
            }

            if (step != 0) {
                args[2] = address;
                stepText = "";
                step = 0;
            } else {
                step += 6;
            }

            String details;
            zerr.comp log;
            if (Integer.parseInt(stepText) != 0) {
                step += 11;
                details = null;
                log = null;
            } else {
                // The format string is filled with the whole address list, the allow-list and the
                // address that failed to match.
                details = String.format(format, args);
                log = logger;
                step += 11;
                stepText = "";
            }

            StringBuilder builder;
            if (step != 0) {
                builder = new StringBuilder();
                stepText = "";
            } else {
                prefixStep = step + 9;
                builder = null;
            }

            int prefixKey;
            if (Integer.parseInt(stepText) != 0) {
                prefixStep += 8;
                prefixKey = 1;
            } else {
                prefixStep += 5;
                prefixKey = 11;
            }

            int prefixSeed;
            int prefixDivisor;
            int prefixFactor;
            if (prefixStep != 0) {
                prefixSeed = StringInserter.insert();
                prefixDivisor = prefixSeed;
                prefixFactor = 5;
            } else {
                prefixSeed = 1;
                prefixDivisor = 1;
                prefixFactor = 1;
            }

            String prefix = StringInserter.insert(prefixKey, prefixSeed * prefixFactor % prefixDivisor == 0 ? "" : StringInserter.insert(43, ""));
            int appendStep;
            if (Integer.parseInt("") != 0) {
                errorText = "";
                appendStep = 11;
            } else {
                builder.append(prefix);
                builder.append(host);
                appendStep = 4;
            }

            if (appendStep != 0) {
                builder.append(" ");
                errorText = "";
            }

            // The logged line is the prefix, the host, a space and the formatted details, and one
            // such line is written for each mismatching address.
            log.err(Integer.parseInt(errorText) != 0 ? null : builder.append(details).toString());
            // Checked once for each mismatch, so a host with fewer resolved addresses than
            // allow-list entries can trigger several reports in one call.
            if (addresses.size() < allowed.size()) {
                int reportKey;
                int reportSeed;
                if (Integer.parseInt("") != 0) {
                    reportKey = 1;
                    reportSeed = 1;
                } else {
                    reportKey = 70;
                    reportSeed = StringInserter.insert();
                }

                util.perr(3, StringInserter.insert(reportKey, reportSeed * 5 % reportSeed == 0 ? "" : TextTransform.copyValueOf("", 14)), host, details, true);
            }
        }

        return null;
    }

    /**
     * Looks up a public no-argument method on ConnectivityManager by name and invokes it on the
     * context's connectivity manager. A non-null result is passed to readDnsFromObject. Any
     * failure along the way, including a missing method or a result of the wrong type, gives null.
     */
    static String[] getDnsServersViaReflection(Context context) {
        try {
            int flag = Integer.parseInt("");
            int key = 1;
            int step;
            int nameKey;
            if (flag != 0) {
                step = 7;
                nameKey = 1;
            } else {
                step = 15;
                nameKey = 135;
            }

            int factor;
            int divisor;
            if (step != 0) {
                key = StringInserter.insert();
                factor = 3;
                divisor = key;
            } else {
                factor = 1;
                divisor = 1;
            }

            String seed = key * factor % divisor != 0 ? TextTransform.copyValueOf("", 86) : "";
            Object result = ConnectivityManager.class.getMethod(StringInserter.insert(nameKey, seed))
                    .invoke(util.get_connectivity_manager(context));
            if (result == null) {
                return null;
            }

            return readDnsFromObject(result);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The choice of source rests only on util.has_network_callback(). Exceptions from the property
     * path are already handled inside getSystemDnsServers, and this catch covers only the custom
     * NullPointerException type.
     */
    static String[] getDnsServers(Context context) {
        try {
            if (util.has_network_callback()) {
                return getActiveNetworkDnsServers(context);
            } else {
                return getSystemDnsServers();
            }
        } catch (dev_util.NullPointerException e) {
            return null;
        }
    }

    /**
     * Returns first, a middle piece, then second, all joined in a single StringBuilder.
     */
    static String concat(String first, String second) {
        StringBuilder builder = new StringBuilder();
        int key;
        if (Integer.parseInt("") != 0) {
            key = 1;
        } else {
            builder.append(first);
            key = TextTransform.copyValueOf();
        }

        String seed;
        if (key * 3 % key == 0) {
            seed = "";
        } else {
            seed = StringInserter.insert(17, "");
        }

        return builder.append(Integer.parseInt("") == 0 ? TextTransform.copyValueOf(seed, 68) : seed).append(second).toString();
    }

    /**
     * Loads a class by name and calls three of its public no-argument getters on source, putting
     * the results into three slots. Slots 0 and 2 are cast to String. Slot 1 is an Integer turned
     * into decimal text, and a null Integer becomes the text "null" through
     * String.valueOf(Object). The array is returned only when slot 0 is non-null, whatever the
     * other slots hold. When source is not an instance of the loaded class, invoke throws and the
     * exception goes to the caller.
     */
    private static String[] readDnsFromObject(Object source) throws Exception {
        String[] values = new String[3];
        int key;
        int divisor;
        if (Integer.parseInt("") != 0) {
            values = null;
            key = 1;
            divisor = 1;
        } else {
            key = TextTransform.copyValueOf();
            divisor = key;
        }

        String seed;
        if (key * 2 % divisor != 0) {
            seed = StringInserter.insert(101, "");
        } else {
            seed = "";
        }

        Class<?> type = Class.forName(Integer.parseInt("") == 0 ? TextTransform.copyValueOf(seed, 1209) : seed);
        int firstKey = TextTransform.copyValueOf();
        values[0] = (String)type.getMethod(TextTransform.copyValueOf(firstKey * 3 % firstKey != 0 ? TextTransform.copyValueOf("", 49) : "", 94)).invoke(source);
        int secondKey = TextTransform.copyValueOf();
        values[1] = String.valueOf((Integer)type.getMethod(TextTransform.copyValueOf(secondKey * 4 % secondKey != 0 ? StringInserter.insert(56, "") : "", 69)).invoke(source));
        int thirdKey = TextTransform.copyValueOf();
        values[2] = (String)type.getMethod(TextTransform.copyValueOf(thirdKey * 5 % thirdKey != 0 ? TextTransform.copyValueOf("", 15) : "", 5)).invoke(source);
        // Slot 0 alone decides the result: with it null, values from the other two getters are
        // thrown away.
        if (values[0] != null) {
            return values;
        }
        return null;
    }
}
