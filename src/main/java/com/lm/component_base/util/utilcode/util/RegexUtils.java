package com.lm.component_base.util.utilcode.util;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.regex.Pattern;

/**
 * Mainland China mobile numbers and 18-character resident ID numbers.
 */
public final class RegexUtils {

    /** 11 digits: 1, then 3-9, then 9 more digits. */
    private static final Pattern MOBILE_EXACT = Pattern.compile("^1[3-9]\\d{9}$");
    /** 6-digit area code (not starting with 0), birth date yyyyMMdd, 3 digits, then the check digit or X. */
    private static final Pattern ID_CARD18 =
            Pattern.compile("^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$");

    private RegexUtils() {
    }

    public static boolean isMobileExact(CharSequence input) {
        return input != null && MOBILE_EXACT.matcher(input).matches();
    }

    public static boolean isIDCard18Exact(CharSequence input) {
        if (input == null || !ID_CARD18.matcher(input).matches()) {
            return false;
        }
        String s = input.toString();
        int year = Integer.parseInt(s.substring(6, 10));
        int month = Integer.parseInt(s.substring(10, 12));
        int day = Integer.parseInt(s.substring(12, 14));
        Calendar birth = new GregorianCalendar(year, month - 1, 1);
        if (day > birth.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return false;
        }
        birth.set(Calendar.DAY_OF_MONTH, day);
        if (birth.after(Calendar.getInstance())) {
            return false;
        }
        // GB 11643 check character: weights 2^(17-i) mod 11 over the first 17 digits.
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (s.charAt(i) - '0') * ((1 << (17 - i)) % 11);
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(s.charAt(17));
    }
}
