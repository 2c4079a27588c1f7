/*
 * Holds a record with an id, a group id and a country code. equals and isEqualTo split identity
 * from content: equals matches on id alone, while isEqualTo also compares group_id and iso_code,
 * so two copies of one record with changed data can be told apart. getName turns the code into a
 * country name.
 */
package com.zallario.fapi.predictor.vo.model;

import android.content.Context;

import com.zallario.fapi.predictor.R;
import com.zallario.fapi.predictor.util.Objects;

import java.util.Locale;

public class Command extends BaseModel {
    public int id;
    public int group_id;
    public String iso_code;

    /**
     * Only id counts, so records that differ in group_id or iso_code are still equal here.
     */
    @Override
    public boolean equals(Object obj) {
        // Check if same reference
        if (obj == this) {
            return true;
        }

        // check instance of
        if (!(obj instanceof Command)) {
            return false;
        }

        // cast
        Command cmd = (Command) obj;

        // return check of the items
        return (id == cmd.id);
    }

    /**
     * Content check: true only when id, group_id and iso_code all match.
     */
    @Override
    public boolean isEqualTo(BaseModel t) {
        // Check if same reference
        if (t == this) {
            return true;
        }

        // check instance of
        if (!(t instanceof Command)) {
            return false;
        }

        // cast
        Command cmd = (Command) t;

        // return check of the items
        return ((id == cmd.id) && (group_id == cmd.group_id) && Objects.equals(iso_code, cmd.iso_code));
    }

    @Override
    public String toString() {
        return "id=" + id;
    }

    public String getName(Context context) {
        // Names come out in the device's default locale, e.g. code DE gives "Germany" under an
        // English locale.
        Locale locale = Locale.getDefault();
        String[] countries = Locale.getISOCountries();
        // Stays empty when the code matches no ISO country and none of the special codes below.
        String name = "";

        for (String code : countries) {
            // A locale with only a country part lets getDisplayCountry name that country.
            Locale countryLocale = new Locale("", code);
            if (countryLocale.getCountry().equals(iso_code)) {
                name = countryLocale.getDisplayCountry(locale);
                break;
            }
        }

        // Codes outside the ISO list use the app's own names
        if (iso_code.equals("XW")) {
            name = context.getResources().getString(R.string.COUNTRY_XW);
        }

        if (iso_code.equals("XE")) {
            name = context.getResources().getString(R.string.COUNTRY_XE);
        }

        if (iso_code.equals("XS")) {
            name = context.getResources().getString(R.string.COUNTRY_XS);
        }

        if (iso_code.equals("XI")) {
            name = context.getResources().getString(R.string.COUNTRY_XI);
        }

        if (iso_code.equals("XK")) {
            name = context.getResources().getString(R.string.COUNTRY_XK);
        }

        return name;
    }
}
