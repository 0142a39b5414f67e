package app.picker.config;

import com.jzxiang.pickerview.data.Type;

import app.util.date.DateFields;

/**
 * Options of the date picker: which fields it shows, its texts and colours, the selected date and
 * the range allowed (an unset limit, the default, means no limit).
 */
public class PickerConfig {
    public Type type = Type.YEAR_MONTH_DAY;
    public boolean cyclic = true;

    public String cancelText = "";
    public String confirmText = "";
    public String titleText = "";
    public String unitYear = "";
    public String unitMonth = "";
    public String unitDay = "";

    public int toolbarColor = 0xFFE60012;
    public int textColor = 0xFF999999;
    public int selectedTextColor = 0xFF404040;
    public int dividerColor = 0xFFE1E1E1;

    public DateFields currentDate = new DateFields(System.currentTimeMillis());
    public DateFields minDate = new DateFields(0);
    public DateFields maxDate = new DateFields(0);
}
