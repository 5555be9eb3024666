package com.bratetix.lorealbaMabeline.gettersetter;

/**
 * An element of LoginGsonGetterSetter's "Today_Question" list; nothing reads its members yet.
 */
public class TodayQuestion {
}
