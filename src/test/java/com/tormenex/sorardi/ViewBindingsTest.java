package com.tormenex.sorardi;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {

    @Test
    public void everyBindingInflatesItsLayoutAndBindsEveryView() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (String name : List.of("MenuCheckboxItem", "ModernListItemLayout", "ModernTonesFragmentLayout",
                "OrthodoxListItemLayout", "OrtodoxTonesFragmentLayout", "OtpLayout", "ProtestantListItemLayout",
                "ProtestantTonesFragmentLayout", "RevenueFragmentLayout", "SplashScreenLayout", "TabScreenLayout",
                "TraditionalListItemLayout", "TraditionalTonesFragmentLayout", "WinnerToneListItemLayout",
                "WinnerTonesFragmentLayout")) {
            Class<?> bindingClass = Class.forName("com.tormenex.sorardi.databinding." + name + "Binding");
            ViewBinding binding = (ViewBinding) bindingClass.getMethod("inflate", LayoutInflater.class)
                    .invoke(null, inflater);
            Class<?> rootType = bindingClass.getMethod("getRoot").getReturnType();
            assertTrue(name, rootType.isInstance(binding.getRoot()));
            for (Field field : bindingClass.getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
