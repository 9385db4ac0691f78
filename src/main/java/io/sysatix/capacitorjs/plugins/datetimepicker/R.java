package io.sysatix.capacitorjs.plugins.datetimepicker;

public final class R {
    private R() {
    }

    public static final class IdResources {
        public static int month_picker_month = 2131362225;
        public static int month_picker_year = 2131362226;

        private IdResources() {
        }
    }

    public static final class layout {
        public static int dialog_month_picker = 2131558437;

        private layout() {
        }
    }

    public static final class style {
        public static int MaterialDarkTheme = 2131951826;
        public static int MaterialDarkTheme_DatePickerStyleSpinner = 2131951827;
        public static int MaterialDarkTheme_DateTimePickerStyleSpinner = 2131951828;
        public static int MaterialDarkTheme_TimePickerStyleSpinner = 2131951829;
        public static int MaterialLightTheme = 2131951830;
        public static int MaterialLightTheme_DatePickerStyleSpinner = 2131951831;
        public static int MaterialLightTheme_DateTimePickerStyleSpinner = 2131951832;
        public static int MaterialLightTheme_TimePickerStyleSpinner = 2131951833;
        public static int SpinnerDatePicker = 2131951866;
        public static int SpinnerTimePicker = 2131951867;

        private style() {
        }
    }
}
