package app.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.velbeto.grfftour.Activity.BaseActivity;
import com.velbeto.grfftour.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import module.ModuleResources;

@RunWith(RobolectricTestRunner.class)
public class InfoBottomSheetTest {

    @Test
    public void sheetShowsItsTextsAndCloses() throws Exception {
        BaseActivity activity = TestHost.launch();
        InfoBottomSheet sheet = new InfoBottomSheet("the message", "the title", "the footer");

        sheet.show(activity.getSupportFragmentManager(), "info");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(sheet.getDialog().isShowing());
        assertEquals(ModuleResources.StyleIds.bottomSheetTheme, sheet.getTheme());
        assertEquals("the message", sheet.textMessage.getText().toString());
        assertEquals("the title", sheet.textTitle.getText().toString());
        assertEquals("the footer", sheet.footerText.getText().toString());

        sheet.closeIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(sheet.isAdded());
    }
}
