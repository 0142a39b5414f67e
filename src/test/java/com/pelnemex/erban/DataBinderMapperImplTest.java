/*
 * Looks through every R.layout field for those the mapper knows by the tag layout/<name>_0 with
 * the same id. Each one is inflated through DataBindingUtil under an AppCompat theme. All failures
 * are collected before asserting, so one run lists every broken layout.
 */
package com.pelnemex.erban;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lmlite.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Every binding layout the mapper names inflates through DataBindingUtil into its binding, with its views. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void eachBindingLayoutInflatesIntoItsBinding() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light_NoActionBar));
        int mapped = 0;
        List<String> failures = new ArrayList<>();
        for (Field field : R.layout.class.getFields()) {
            int layoutId = field.getInt(null);
            // For example, a layout field named item_gift is looked up as layout/item_gift_0; any
            // other id returned means it is not a binding layout.
            if (mapper.getLayoutId("layout/" + field.getName() + "_0") != layoutId) {
                continue;
            }
            mapped++;
            ViewGroup parent = new FrameLayout(inflater.getContext());
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, true);
                // A null binding, or a class not ending in BindingImpl, means the mapper's entry
                // did not produce the generated binding.
                if (binding == null || !binding.getClass().getSimpleName().endsWith("BindingImpl")) {
                    failures.add(field.getName() + ": " + binding);
                    continue;
                }
                for (Field view : binding.getClass().getFields()) {
                    // A public View field left null means the layout lacks a view the binding
                    // expects.
                    if (View.class.isAssignableFrom(view.getType()) && view.get(binding) == null) {
                        failures.add(field.getName() + ": no view for " + view.getName());
                    }
                }
            } catch (RuntimeException | Error e) {
                failures.add(field.getName() + ": " + e);
            }
        }
        // This pins the count of mapped layouts, so adding or removing a binding layout changes
        // it.
        assertEquals(414, mapped);
        assertEquals(List.of(), failures);
    }
}
