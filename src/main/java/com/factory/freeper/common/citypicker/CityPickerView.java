/*
 * Shows a bottom pop-up whose three linked wheels pick a province, a city and a district from a
 * JSON asset. init reads the whole region list. The first showCityPicker builds the pop-up once,
 * applying the config's filtering, row count, cyclic flags and item layout at that moment. Each
 * wheel reports changes to onChanged, which reloads the wheels below it so a city always belongs
 * to the chosen province and a district to the chosen city. Confirm reports the three current
 * selections, any of which may be null, and cancel calls onCancel; both then dismiss the pop-up,
 * which undims the screen.
 */
package com.factory.freeper.common.citypicker;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.factory.freeper.common.citypicker.wheel.OnWheelChangedListener;
import com.factory.freeper.common.citypicker.wheel.WheelView;
import com.factory.freeper.common.citypicker.wheel.adapters.ArrayWheelAdapter;
import com.factory.freeper.databinding.PopCitypickerBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Bottom pop-up with province, city and district wheels over the region data in the asset
 * {@value #DATA_ASSET}. Call init first, then setConfig, then showCityPicker.
 */
public class CityPickerView implements CanShow, OnWheelChangedListener {
    static final String DATA_ASSET = "china_city_data.json";
    /**
     * Alpha given to the window behind while the pop-up shows; 1 restores it.
     */
    private static final float DIM_ALPHA = 0.5f;

    private Context context;
    /**
     * Default settings, so the picker works even when setConfig is never called.
     */
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;
    /**
     * Empty until init, so any lookup before init finds no provinces.
     */
    private List<ProvinceBean> provinces = Collections.emptyList();
    private PopupWindow popupWindow;
    private PopCitypickerBinding binding;

    /** Keeps the context and reads the region data. */
    public void init(Context context) {
        this.context = context;
        // Reads and parses the asset on the calling thread; a missing or unreadable asset throws
        // IllegalStateException.
        this.provinces = readProvinces(context);
    }

    public void setConfig(CityConfig config) {
        // Takes effect only if called before the first showCityPicker, because the pop-up is built
        // once from the config then.
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        if (context == null) {
            throw new IllegalStateException("call init before showCityPicker");
        }
        // Built only once; later calls reuse the same pop-up and wheels.
        if (popupWindow == null) {
            build();
        }
        // Returns without showing when the pop-up is already showing, or when the context is not
        // an Activity or is finishing.
        if (isShow() || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        View anchor = ((Activity) context).getWindow().getDecorView();
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        PickerUtils.setBackgroundAlpha(context, DIM_ALPHA);
    }

    private void build() {
        // Replaces the full list with the filtered one, so a later config change cannot bring the
        // left-out regions back.
        provinces = shownProvinces();
        binding = PopCitypickerBinding.inflate(LayoutInflater.from(context));
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable together with outside touchable lets a touch outside the pop-up
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        // Undims on every dismissal, including outside touches, not only through the two buttons.
        popupWindow.setOnDismissListener(() -> PickerUtils.setBackgroundAlpha(context, 1));

        setUpWheel(binding.idProvince, config.isProvinceCyclic());
        setUpWheel(binding.idCity, config.isCityCyclic());
        setUpWheel(binding.idDistrict, config.isDistrictCyclic());
        CityConfig.WheelType type = config.getWheelType();
        // PRO hides the city wheel, and PRO_CITY_DIS is the only type that shows the district
        // wheel.
        binding.idCity.setVisibility(type == CityConfig.WheelType.PRO ? View.GONE : View.VISIBLE);
        binding.idDistrict.setVisibility(type == CityConfig.WheelType.PRO_CITY_DIS ? View.VISIBLE : View.GONE);

        binding.tvCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
            hide();
        });
        binding.tvConfirm.setOnClickListener(v -> {
            if (listener != null) {
                // Reads each level at its wheel's current index; a level without data comes back
                // as null.
                listener.onSelected(selectedProvince(), selectedCity(), selectedDistrict());
            }
            hide();
        });

        // The province adapter must be set first, because updateCities reads the selected province
        // from that wheel.
        binding.idProvince.setViewAdapter(adapter(provinces));
        updateCities();
    }

    private void setUpWheel(WheelView wheel, boolean cyclic) {
        wheel.setVisibleItems(config.getVisibleItems());
        wheel.setCyclic(cyclic);
        wheel.addChangingListener(this);
    }

    private <T> ArrayWheelAdapter<T> adapter(List<T> items) {
        ArrayWheelAdapter<T> adapter = new ArrayWheelAdapter<>(context, items);
        if (config.getCustomItemLayout() != 0) {
            adapter.setItemResource(config.getCustomItemLayout());
        }
        if (config.getCustomItemTextViewId() != 0) {
            adapter.setItemTextResource(config.getCustomItemTextViewId());
        }
        return adapter;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Change events that arrive before build have no wheels to update.
        if (binding == null) {
            return;
        }
        if (wheel == binding.idProvince) {
            // A new province also refreshes the districts, since updateCities calls
            // updateDistricts.
            updateCities();
        } else if (wheel == binding.idCity) {
            updateDistricts();
        }
    }

    private void updateCities() {
        ProvinceBean province = selectedProvince();
        // A province with no city list gives an empty wheel rather than a null list for the
        // adapter.
        binding.idCity.setViewAdapter(adapter(listOrEmpty(province == null ? null : province.getCityList())));
        updateDistricts();
    }

    private void updateDistricts() {
        CityBean city = selectedCity();
        binding.idDistrict.setViewAdapter(adapter(listOrEmpty(city == null ? null : city.getCityList())));
    }

    private ProvinceBean selectedProvince() {
        return itemAt(provinces, binding.idProvince.getCurrentItem());
    }

    private CityBean selectedCity() {
        ProvinceBean province = selectedProvince();
        return province == null ? null : itemAt(province.getCityList(), binding.idCity.getCurrentItem());
    }

    private DistrictBean selectedDistrict() {
        CityBean city = selectedCity();
        return city == null ? null : itemAt(city.getCityList(), binding.idDistrict.getCurrentItem());
    }

    /**
     * Returns null for a null list or an index outside it; for example, index 3 on a 2-item list
     * gives null. This is how selections end up null.
     */
    private static <T> T itemAt(List<T> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private static <T> List<T> listOrEmpty(List<T> list) {
        return list == null ? Collections.emptyList() : list;
    }

    /** Provinces from the asset; Hong Kong, Macao and Taiwan are left out unless the config shows them. */
    private List<ProvinceBean> readProvinces(Context context) {
        List<ProvinceBean> all;
        try (Reader reader = new InputStreamReader(context.getAssets().open(DATA_ASSET), StandardCharsets.UTF_8)) {
            // The anonymous TypeToken subclass carries the List<ProvinceBean> type, so Gson builds
            // ProvinceBean objects instead of maps.
            all = new Gson().fromJson(reader, new TypeToken<List<ProvinceBean>>() { }.getType());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + DATA_ASSET, e);
        }
        // Gson returns null for an empty document, which becomes an empty list here.
        return all == null ? Collections.emptyList() : all;
    }

    private List<ProvinceBean> shownProvinces() {
        if (config.isShowGAT()) {
            return provinces;
        }
        List<ProvinceBean> shown = new ArrayList<>();
        for (ProvinceBean p : provinces) {
            String id = p.getId();
            // Provinces without an id are kept; those whose id begins with 71, 81 or 82 are
            // dropped.
            if (id == null || !(id.startsWith("71") || id.startsWith("81") || id.startsWith("82"))) {
                shown.add(p);
            }
        }
        return shown;
    }

    @Override
    public void hide() {
        // Does nothing when the pop-up was never built or is not showing.
        if (isShow()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public boolean isShow() {
        return popupWindow != null && popupWindow.isShowing();
    }
}
