package module;

import com.velbeto.grfftour.R;

/**
 * Integer handles for the resources the banner list and the info sheet use, grouped by kind as in
 * AppResources. Each is taken from the R that aapt generates.
 */
public final class ModuleResources {

    public static final class LayoutIds {
        public static int bannerItem = R.layout.banner_item;
        public static int infoBottomSheet = R.layout.info_bottom_sheet;
    }

    public static final class ViewIds {
        public static int bannerImage = R.id.bannerImage;
        public static int textTitle = R.id.textTitle;
        public static int textMessage = R.id.textMessage;
        public static int textFooter = R.id.textFooter;
        public static int contentLayout = R.id.contentLayout;
        public static int imageClose = R.id.imageClose;
    }

    public static final class StyleIds {
        public static int bottomSheetTheme = R.style.BottomSheetTheme;
    }
}
