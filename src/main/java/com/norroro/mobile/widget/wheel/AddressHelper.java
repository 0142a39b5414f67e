/*
 * Loads a province, city and county tree from a JSON file in the app assets and keeps it in one
 * shared instance. getData chooses the file from the requested type and reloads only when the type
 * differs from the last load or the held list is empty. loadData reads the whole file into one
 * string and parses it into Province, City and Area objects linked by parentId. It fills the
 * single provinces list in place, so callers holding that list see each reload.
 */
package com.norroro.mobile.widget.wheel;

import android.content.res.AssetManager;
import android.util.Log;

import com.pelnemex.erban.libcommon.utils.BasicConfig;
import com.pelnemex.erban.libcommon.utils.CollectionUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddressHelper {
    /**
     * Same list object for the helper's whole life: loadData clears and refills it rather than
     * replacing it, and a failed load leaves it empty.
     */
    private List<Province> provinces = new ArrayList<>();
    private AssetManager assetManager;
    /**
     * Type of the last load. It starts null, so the first getData call with any non-null type
     * triggers a load.
     */
    private MultipleDataHelper$MULTIPLE_TYPE multipleType;

    /**
     * The holder class is initialised only on the first getInstance call, so the helper is created
     * lazily and only once.
     */
    private static final class InstanceHolder {
        private static final AddressHelper instance = new AddressHelper();

        static AddressHelper getInstance() {
            return instance;
        }
    }

    public static AddressHelper getInstance() {
        return InstanceHolder.getInstance();
    }

    private void loadData() {
        // The asset manager comes from BasicConfig's app context, which must already be set when
        // the first load runs.
        if (assetManager == null) {
            assetManager = BasicConfig.INSTANCE.getAppContext().getAssets();
        }
        // Cleared first so that a reload never appends to the previous tree.
        provinces.clear();
        StringBuilder stringBuilder = new StringBuilder();
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader reader = null;
        try {
            // Only the City type reads address.json; every other type, and null, reads
            // cohabitation.json.
            if (multipleType == MultipleDataHelper$MULTIPLE_TYPE.City) {
                inputStream = assetManager.open("json/address.json");
            } else {
                inputStream = assetManager.open("json/cohabitation.json");
            }
            inputStreamReader = new InputStreamReader(inputStream);
            reader = new BufferedReader(inputStreamReader);
            String line;
            while (true) {
                line = reader.readLine();
                if (line == null) {
                    break;
                }
                stringBuilder.append(line);
            }

            // On success the streams are closed here; the catch block closes them only when
            // something fails.
            reader.close();
            inputStreamReader.close();
            inputStream.close();

            String jsonStr = stringBuilder.toString();
            Log.d("json", jsonStr);
            // Expected shape is a top-level array of provinces, each with id, level, province_name
            // and a citys array. Each city has id, level, city_name and a countys array of objects
            // with id, level and county_name. Any missing key or wrong type throws, and the whole
            // load is discarded.
            JSONArray rootArray = new JSONArray(jsonStr);
            for (int i = 0; i < rootArray.length(); i++) {
                JSONObject provinceObject = rootArray.getJSONObject(i);
                int provinceId = provinceObject.getInt("id");
                int p_level = provinceObject.getInt("level");
                String provinceName = provinceObject.getString("province_name");

                Province province = new Province();
                province.setId(provinceId);
                province.setLevel(p_level);
                // Provinces are roots with parent 0; cities take the province id as parentId, and
                // counties take the city id.
                province.setParentId(0);
                province.setProvinceName(provinceName);

                JSONArray citysArray = provinceObject.getJSONArray("citys");
                List<City> citys = new ArrayList<>();

                for (int j = 0; j < citysArray.length(); j++) {
                    JSONObject cityObject = citysArray.getJSONObject(j);
                    int cityId = cityObject.getInt("id");
                    int c_level = cityObject.getInt("level");
                    String cityName = cityObject.getString("city_name");

                    City city = new City();
                    city.setId(cityId);
                    city.setLevel(c_level);
                    city.setParentId(provinceId);
                    city.setCityName(cityName);

                    List<Area> countys = new ArrayList<>();
                    JSONArray countysArray = cityObject.getJSONArray("countys");
                    for (int k = 0; k < countysArray.length(); k++) {
                        JSONObject countyObject = countysArray.getJSONObject(k);
                        int countyId = countyObject.getInt("id");
                        int co_level = countyObject.getInt("level");
                        String countyName = countyObject.getString("county_name");

                        Area county = new Area();
                        county.setId(countyId);
                        county.setLevel(co_level);
                        county.setParentId(cityId);
                        county.setCounty_name(countyName);

                        countys.add(county);
                    }
                    city.setCountys(countys);
                    citys.add(city);
                }
                province.setCitys(citys);
                provinces.add(province);
            }


        } catch (Exception e) {
            try {
                if (reader != null) {
                    reader.close();
                }
                if (inputStreamReader != null) {
                    inputStreamReader.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            // Any partial tree is dropped, so getData returns an empty list. Because the list is
            // then empty, the next getData call retries the load even with the same type.
            provinces.clear();
            e.printStackTrace();
        }
    }

    public List<Province> getData(MultipleDataHelper$MULTIPLE_TYPE multipleType) {
        // Example: getData(City) twice reads the file once. getData(City) then getData(Education)
        // reads address.json then cohabitation.json, and switching back to City reads address.json
        // again.
        if (multipleType != this.multipleType || CollectionUtils.isEmpty(provinces)) {
            this.multipleType = multipleType;
            loadData();
        }
        return provinces;
    }

    public static class Province extends Address {
        private List<City> citys = new ArrayList<>();
        private String provinceName;

        public List<City> getCitys() {
            return citys;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setCitys(List<City> citys) {
            this.citys = citys;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }
    }

    public static class City extends Address {
        private List<Area> countys = new ArrayList<>();
        private String cityName;

        public String getCityName() {
            return cityName;
        }

        public List<Area> getCountys() {
            return countys;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCountys(List<Area> countys) {
            this.countys = countys;
        }
    }

    public static class Area extends Address {
        private String county_name;

        public String getCounty_name() {
            return county_name;
        }

        public void setCounty_name(String county_name) {
            this.county_name = county_name;
        }
    }

    /**
     * Base for all three levels, holding the id, level and parent id that loadData fills from the
     * JSON.
     */
    public abstract static class Address implements Serializable {
        private int id;
        private int level;
        private int parentId;


        public int getId() {
            return id;
        }

        public int getLevel() {
            return level;
        }

        public int getParentId() {
            return parentId;
        }

        /**
         * Two nodes are equal only if they have the same concrete class and the same id, so a City
         * and an Area that share id 5 differ. hashCode returns the id to stay consistent with
         * this.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Address address = (Address) o;

            return id == address.id;
        }

        @Override
        public int hashCode() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }
    }
}
