/*
 * Loads the country list once from a JSON asset, keeps it in a static cache, and looks countries
 * up by id or area code. Both lookups load the cache on first use and call themselves again once
 * it is filled. If loading fails they return null. The exception is id 9999: when no listed entry
 * has that id, findById returns a built placeholder with an asset flag and empty text.
 */
package app.util2;

import com.norrira.games.common.entity.NationalityData;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class NationalityRepository {
    public static List<NationalityData.DataBean> cachedCountries;

    /**
     * Reads the whole asset in one call sized by available(). On IOException it logs and returns
     * null, leaving the cache null so a later call tries again.
     */
    public static List<NationalityData.DataBean> loadCountries() {
        if (cachedCountries != null) {
            return cachedCountries;
        }
        try {
            InputStream is = AppContextHolder.getContext().getAssets().open("app/country");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            String json = new String(buffer);
            cachedCountries = JsonUtils.parseList(json, NationalityData.DataBean.class);
            is.close();
            return cachedCountries;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static NationalityData.DataBean findById(int id) {
        if (cachedCountries == null) {
            loadCountries();
            if (cachedCountries != null) {
                return findById(id);
            }
        } else {
            for (NationalityData.DataBean country : cachedCountries) {
                if (country.getId() == id) {
                    return country;
                }
            }
        }
        // Placeholder entry for "no country"
        if (id == 9999) {
            NationalityData.DataBean bean = new NationalityData.DataBean();
            bean.setId(9999);
            bean.setFlagUrl("file:///android_asset/app/country_img/NO_COUNTRY.png");
            bean.setName("");
            bean.setName_ar("");
            bean.setShortName("");
            bean.setAreaCode("");
            return bean;
        }
        return null;
    }

    /**
     * The first exact match wins, and a null argument matches nothing.
     */
    public static NationalityData.DataBean findByAreaCode(String areaCode) {
        if (cachedCountries == null) {
            loadCountries();
            if (cachedCountries != null) {
                return findByAreaCode(areaCode);
            }
        } else {
            for (NationalityData.DataBean country : cachedCountries) {
                if (country.getAreaCode().equals(areaCode)) {
                    return country;
                }
            }
        }
        return null;
    }
}
