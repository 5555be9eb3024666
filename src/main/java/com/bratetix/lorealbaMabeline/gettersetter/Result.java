package com.bratetix.lorealbaMabeline.gettersetter;

/**
 * An element of LoginGsonGetterSetter's "Result" list; nothing reads its members yet.
 */
public class Result {
}
