package com.selrabex.fotoaikeyboard.themes;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.example.basemodule.room.RoomAppSingleton;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.AppTestBase;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.example.basemodule.room.db_entities.SavedThemeEntity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A theme the user saved is listed under My themes on the Profile tab. */
@RunWith(RobolectricTestRunner.class)
public class MyThemesFragmentTest extends AppTestBase {
    @Test
    public void savedThemeIsListed() throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "diy_1");
        folder.mkdirs();
        RoomAppSingleton.getDatabase(RuntimeEnvironment.getApplication()).getFontDao().insertionAdapter
                .insert(new SavedThemeEntity("diy_1", "diy 1", folder.getPath(), "diy_1", "0", false));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(1000);
        home.findViewById(R.id.navigation_profile).performClick();
        MyThemesFragment[] myThemes = new MyThemesFragment[1];
        idleUntil(() -> (myThemes[0] = find(home.getSupportFragmentManager().getFragments())) != null
                && myThemes[0].customizedAdapter != null);
        assertEquals("diy_1", ((SavedThemeEntity) myThemes[0].customizedThemes.get(0)).getThemeId());
    }

    private static MyThemesFragment find(java.util.List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof MyThemesFragment) return (MyThemesFragment) f;
            MyThemesFragment child = f.isAdded() ? find(f.getChildFragmentManager().getFragments()) : null;
            if (child != null) return child;
        }
        return null;
    }
}
