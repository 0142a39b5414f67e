/*
 * Shows two side-by-side wheels for choosing a province and then a city from the tree that
 * AddressHelper loads. setupData fetches the provinces, fills the province wheel and fills the
 * city wheel from the first province. It then registers the listener that refills the city wheel
 * whenever another province is chosen. getProvince and getCity read the wheels' current positions
 * against the held lists, and setCurCity moves both wheels to a city found by name. All three need
 * setupData to have run first, since the province list is null until then.
 */
package com.norroro.mobile.widget.wheel;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.norroro.mobile.widget.wheel.AddressHelper.City;
import com.norroro.mobile.widget.wheel.AddressHelper.Province;

import java.util.ArrayList;
import java.util.List;

import wheelwidget.WheelItemView;

/**
 * 省、市两级滚轮选择器
 *
 */
public class WheelCityPicker extends LinearLayout {
    private Context context;

    private WheelItemView provincePicker;
    private WheelItemView cityPicker;

    private List<Province> provinces;
    private List<City> citys;
    private List<String> provinceNames;
    private List<String> cityNames;
    private LayoutParams layoutParams;

    /**
     * initLayoutParams must run before init, because setupWheel applies layoutParams to each
     * wheel.
     */
    public WheelCityPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayoutParams();
        init(context);
    }

    private void bindListeners() {
        provincePicker.setOnItemSelectedListener((picker, item, position) -> {
            onProvinceSelected(picker, item, position);
        });
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 18 dp gives 49.5 + 0.5 = 50.
     */
    private int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private void initLayoutParams() {
        layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Width 0 combined with the weight set in setupWheel makes the wheels share the row by
        // weight. These margins are raw pixels, not dp.
        layoutParams.setMargins(5, 5, 5, 5);
        layoutParams.width = 0;
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        this.context = context;
        provinceNames = new ArrayList<>();
        cityNames = new ArrayList<>();
        provincePicker = new WheelItemView(context);
        cityPicker = new WheelItemView(context);
        setupWheel(provincePicker, 1f);
        setupWheel(cityPicker, 1f);
    }


    private void setupWheel(WheelItemView mWheelPicker, float weight) {
        layoutParams.weight = weight;
        mWheelPicker.setVisibleItemCount(7);
        mWheelPicker.setItemTextSize(dpToPx(context, 18));
        mWheelPicker.setSelectedItemTextColor(Color.parseColor("#FF353535"));
        mWheelPicker.setLayoutParams(layoutParams);
        mWheelPicker.setAtmospheric(true);
        mWheelPicker.setCurved(false);
        addView(mWheelPicker);
    }

    private void onProvinceSelected(WheelItemView picker, Object item, int position) {
        this.citys = provinces.get(position).getCitys();
        setCityAndAreaData(position);
    }

    private void fillProvinces() {
        provinceNames.clear();
        for (Province bean : provinces) {
            provinceNames.add(bean.getProvinceName());
        }
        provincePicker.setData(provinceNames);
        setCityAndAreaData(0);
    }

    /**
     * Rebuilds the city wheel from the province at position and always moves it back to its first
     * city, so any earlier city selection is lost.
     */
    private void setCityAndAreaData(int position) {
        citys = provinces.get(position).getCitys();
        cityNames.clear();
        for (City bean : citys) {
            cityNames.add(bean.getCityName());
        }
        cityPicker.setData(cityNames);
        cityPicker.setSelectedItemPosition(0);
    }


    /**
     * Indexes citys, which holds the cities of the province last loaded into the city wheel, at
     * the city wheel's current position.
     */
    public String getCity() {
        return citys.get(cityPicker.getCurrentItemPosition()).getCityName();
    }

    public String getProvince() {
        return provinces.get(provincePicker.getCurrentItemPosition()).getProvinceName();
    }




    public WheelItemView getmWPCity() {
        return cityPicker;
    }

    public WheelItemView getmWPProvince() {
        return provincePicker;
    }

    //根据城市名更新wheel显示
    public void setCurCity(String city) {
        if (TextUtils.isEmpty(city)) {
            return;
        }
        int provinceIndex = -1;
        int cityIndex = -1;

        for (Province province : provinces) {
            List<City> citys = province.getCitys();
            for (City cy : citys) {
                // A name matches when either string contains the other, so "Shenzhen" finds an
                // entry named "Shenzhen City", and the reverse also matches.
                if (city.contains(cy.getCityName())||cy.getCityName().contains(city)) {
                    provinceIndex = provinces.indexOf(province);//城市所在省列表下标
                    cityIndex = citys.indexOf(cy);//城市在此列表中的下标
                    break;
                }
            }
        }
        // Nothing changes when no match is found. The city index is applied after
        // setCityAndAreaData, because that call resets the city wheel to position 0.
        if (provinceIndex != -1 && cityIndex != -1) {
            provincePicker.setSelectedItemPosition(provinceIndex);
            setCityAndAreaData(provinceIndex);
            cityPicker.setSelectedItemPosition(cityIndex);
        }
    }

    public void setupData(MultipleDataHelper$MULTIPLE_TYPE multipleType) {
        // provinces refers to the helper's shared list, which a later load of another type clears
        // and refills.
        provinces = AddressHelper.getInstance().getData(multipleType);
        fillProvinces();
        bindListeners();
    }
}
