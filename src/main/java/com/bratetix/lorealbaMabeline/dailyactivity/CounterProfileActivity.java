package com.bratetix.lorealbaMabeline.dailyactivity;

import androidx.appcompat.app.AppCompatActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

// SHELL(#14): an empty screen so that its callers compile; issue #14 writes it.
public class CounterProfileActivity extends AppCompatActivity {
    /**
     * Days from oldDate to newDate, both read with the given format (which may read only a part
     * of each date, such as the month); 0 when either can't be read.
     */
    public static long getDateDiff(SimpleDateFormat format, String oldDate, String newDate) {
        try {
            Date from = format.parse(oldDate);
            Date to = format.parse(newDate);
            return TimeUnit.DAYS.convert(to.getTime() - from.getTime(), TimeUnit.MILLISECONDS);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
