package com.bratetix.lorealbaMabeline.gettersetter;

/**
 * An element of LoginGsonGetterSetter's "Attendance_Status" list; nothing reads its members yet.
 */
public class AttendanceStatus {
}
