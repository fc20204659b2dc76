package com.bafenyi.zh.bafenyilib.config;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the vendor's remote-config service, which can't be reached here. The params are
 * empty unless a test puts one in {@link #otherParams}; every other key answers its default.
 */
public class BFYConfig {

    public static final Map<String, String> otherParams = new HashMap<>();

    public static String getOtherParamsForKey(String key, String defaultValue) {
        String value = otherParams.get(key);
        return value == null ? defaultValue : value;
    }
}
