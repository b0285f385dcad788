/*
 * Checks the generated view-binding classes and the R class against the resources the app really
 * has. The first test inflates every binding with home's inflater and requires each to have a root
 * view. The second walks each nested R class by reflection, asks Resources for the id of each
 * field's name under that class's type, and requires the field's int to match it.
 */
package com.velrenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.velrenex.databinding.ActivityBecomeArtistBinding;
import com.velrenex.databinding.ActivityBookingBinding;
import com.velrenex.databinding.ActivityLoginBinding;
import com.velrenex.databinding.ActivityMainBinding;
import com.velrenex.databinding.ActivityProfileBinding;
import com.velrenex.databinding.ActivitySignupBinding;
import com.velrenex.databinding.ActivityTroupeDetailBinding;
import com.velrenex.databinding.ItemBookingHistoryBinding;
import com.velrenex.databinding.ItemCategoryChipBinding;
import com.velrenex.databinding.ItemGalleryImageBinding;
import com.velrenex.databinding.ItemTroupeCardBinding;

import java.lang.reflect.Field;

import org.junit.Test;

/** The view bindings against the layouts (job 11), and R.java against the compiled resources. */
public class BindingTest extends AppTestBase {

    @Test
    public void everyBindingBindsItsLayout() {
        LayoutInflater inflater = LayoutInflater.from(launchHome().get());
        ViewBinding[] bindings = {
                ActivityBecomeArtistBinding.inflate(inflater),
                ActivityBookingBinding.inflate(inflater),
                ActivityLoginBinding.inflate(inflater),
                ActivityMainBinding.inflate(inflater),
                ActivityProfileBinding.inflate(inflater),
                ActivitySignupBinding.inflate(inflater),
                ActivityTroupeDetailBinding.inflate(inflater),
                ItemBookingHistoryBinding.inflate(inflater),
                ItemCategoryChipBinding.inflate(inflater),
                ItemGalleryImageBinding.inflate(inflater),
                ItemTroupeCardBinding.inflate(inflater)};
        for (ViewBinding binding : bindings) {
            assertNotNull(binding.getRoot());
        }
    }

    @Test
    public void everyDefinedResourceHasTheNumberThatRJavaHolds() throws Exception {
        Resources resources = app().getResources();
        int defined = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // Style resources are named with dots while their R fields use underscores, so a
                // field A_B is looked up as A.B.
                String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
                int id = resources.getIdentifier(name, type.getSimpleName(), app().getPackageName());
                // An id of 0 means no resource of that type and name, so such fields are skipped
                // and left out of the count.
                if (id != 0) {
                    assertEquals(type.getSimpleName() + "/" + name, field.getInt(null), id);
                    defined++;
                }
            }
        }
        // The lower bound keeps the test from passing when almost every lookup returned 0, e.g. if
        // the package name did not match the resources.
        assertTrue("too few resources found: " + defined, defined > 150);
    }
}
