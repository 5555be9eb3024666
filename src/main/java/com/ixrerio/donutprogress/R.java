package com.ixrerio.donutprogress;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int donut_background_color = 2130969071;
        public static int donut_finished_color = 2130969072;
        public static int donut_finished_stroke_width = 2130969073;
        public static int donut_inner_bottom_text = 2130969074;
        public static int donut_inner_bottom_text_color = 2130969075;
        public static int donut_inner_bottom_text_size = 2130969076;
        public static int donut_max = 2130969077;
        public static int donut_prefix = 2130969078;
        public static int donut_progress = 2130969079;
        public static int donut_start_angle = 2130969080;
        public static int donut_suffix = 2130969081;
        public static int donut_text = 2130969082;
        public static int donut_text_color = 2130969083;
        public static int donut_text_size = 2130969084;
        public static int donut_unfinished_color = 2130969085;
        public static int donut_unfinished_stroke_width = 2130969086;

        private attr() {
        }
    }

    public static final class styleable {
        public static int[] DonutProgress = {
                R.attr.donut_background_color,
                R.attr.donut_finished_color,
                R.attr.donut_finished_stroke_width,
                R.attr.donut_inner_bottom_text,
                R.attr.donut_inner_bottom_text_color,
                R.attr.donut_inner_bottom_text_size,
                R.attr.donut_max,
                R.attr.donut_prefix,
                R.attr.donut_progress,
                R.attr.donut_start_angle,
                R.attr.donut_suffix,
                R.attr.donut_text,
                R.attr.donut_text_color,
                R.attr.donut_text_size,
                R.attr.donut_unfinished_color,
                R.attr.donut_unfinished_stroke_width
        };
        public static int DonutProgress_donut_background_color = 0;
        public static int DonutProgress_donut_finished_color = 1;
        public static int DonutProgress_donut_finished_stroke_width = 2;
        public static int DonutProgress_donut_inner_bottom_text = 3;
        public static int DonutProgress_donut_inner_bottom_text_color = 4;
        public static int DonutProgress_donut_inner_bottom_text_size = 5;
        public static int DonutProgress_donut_max = 6;
        public static int DonutProgress_donut_prefix = 7;
        public static int DonutProgress_donut_progress = 8;
        public static int DonutProgress_donut_start_angle = 9;
        public static int DonutProgress_donut_suffix = 10;
        public static int DonutProgress_donut_text = 11;
        public static int DonutProgress_donut_text_color = 12;
        public static int DonutProgress_donut_text_size = 13;
        public static int DonutProgress_donut_unfinished_color = 14;
        public static int DonutProgress_donut_unfinished_stroke_width = 15;

        private styleable() {
        }
    }
}
