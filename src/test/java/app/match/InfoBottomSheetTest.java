/*
 * Checks that InfoBottomSheet shows the message, title and footer it was built with, uses the
 * bottom-sheet style from ModuleResources, closes from its close icon and keeps its texts when the
 * activity is recreated. Every show, dismissal or recreation is followed by idling the main
 * looper, because the fragment transactions behind them run there only later.
 */
package app.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.velbeto.grfftour.Activity.BaseActivity;
import com.velbeto.grfftour.Activity.MainActivity;
import com.velbeto.grfftour.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import module.ModuleResources;

@RunWith(RobolectricTestRunner.class)
public class InfoBottomSheetTest {

    @Test
    public void sheetShowsItsTextsAndCloses() throws Exception {
        BaseActivity activity = TestHost.launch();
        // Arguments go message, title, footer, not the order the sheet displays them.
        InfoBottomSheet sheet = new InfoBottomSheet("the message", "the title", "the footer");

        sheet.show(activity.getSupportFragmentManager(), "info");
        // show() only schedules the transaction; without idling, the dialog and the text views
        // would not exist yet.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(sheet.getDialog().isShowing());
        assertEquals(ModuleResources.StyleIds.bottomSheetTheme, sheet.getTheme());
        assertEquals("the message", sheet.textMessage.getText().toString());
        assertEquals("the title", sheet.textTitle.getText().toString());
        assertEquals("the footer", sheet.footerText.getText().toString());

        // The dismissal is also scheduled, hence the idle before checking.
        sheet.closeIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Not added means the fragment was removed from its manager, not just hidden.
        assertFalse(sheet.isAdded());
    }

    @Test
    public void sheetKeepsItsTextsWhenTheActivityIsRecreated() {
        // Built through a controller rather than TestHost.launch, because recreate() needs the
        // controller.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        new InfoBottomSheet("the message", "the title", "the footer")
                .show(controller.get().getSupportFragmentManager(), "info");
        shadowOf(Looper.getMainLooper()).idle();

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // Looked up again by the "info" tag, since the recreated activity's fragment manager holds
        // the restored sheet, not the one shown above.
        InfoBottomSheet sheet = (InfoBottomSheet) controller.get().getSupportFragmentManager().findFragmentByTag("info");
        assertEquals("the message", sheet.textMessage.getText().toString());
        assertEquals("the title", sheet.textTitle.getText().toString());
        assertEquals("the footer", sheet.footerText.getText().toString());
    }
}
