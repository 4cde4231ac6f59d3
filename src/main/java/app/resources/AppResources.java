/*
 * Gathers integer IDs into nested holder classes, one for each kind the class names: attributes,
 * booleans, dimensions, drawables, views, menus, strings, styles and themes. StyleableIds adds
 * attribute arrays and positions within them. Every value is read straight from a static field,
 * with no lookup or computation. The only links between groups are numbers repeated by value, such
 * as attribute IDs from AttrIds that reappear inside the StyleableIds arrays. No field is final,
 * so any code can reassign one at runtime, and every later reader sees the new value.
 */
package app.resources;

/**
 * Final and holding only static nested classes, so it serves as a namespace. The implicit public
 * constructor still allows an instance, which holds nothing.
 */
public final class AppResources {

    /**
     * Several of these values are copied literally into the StyleableIds arrays. Changing one here
     * does not change those arrays, so both places must be edited together.
     */
    public static final class AttrIds {
        public static int alpha = 2130968623;
        public static int backgroundTint = 2130969065;
        public static int borderWidth = 2130969066;
        public static int cardColor = 2130969067;
        public static int cornerSize = 2130969068;
        public static int elevation = 2130969069;
        public static int fontFamily = 2130969105;
        public static int gapSize = 2130969107;
        public static int headerText = 2130969108;
        public static int iconSize = 2130969109;
        public static int itemColor = 2130969110;
        public static int labelStyle = 2130969111;
        public static int lineSpacing = 2130969112;
        public static int maxWidthDp = 2130969114;
        public static int minHeight = 2130969115;
        public static int paddingStart = 2130969116;
        public static int radius = 2130969223;
        public static int strokeWidth = 2130969520;
        public static int textSize = 2130969526;
        public static int tintMode = 2130969585;
        public static int trackColor = 2130969605;
        public static int windowHeight = 2130969827;
    }

    /**
     * Each field holds an ID and not a flag value; the flag itself is not stored here.
     */
    public static final class BoolIds {
        public static int isTablet = 2131100613;
        public static int isLandscape = 2131100614;
        public static int useCompat = 2131100700;
        public static int enableAnimations = 2131100703;
    }

    /**
     * Declaration order does not follow the numbers: footerHeight and headerHeight come first but
     * hold the two largest values, so no code should assume a field's position matches its value.
     */
    public static final class DimenIds {
        public static int footerHeight = 2131166019;
        public static int headerHeight = 2131166020;
        public static int spacingTiny = 2131165309;
        public static int spacingSmall = 2131165310;
        public static int spacingMedium = 2131165311;
        public static int spacingLarge = 2131165312;
        public static int spacingXLarge = 2131165313;
        public static int iconSmall = 2131165314;
        public static int iconMedium = 2131165315;
        public static int iconLarge = 2131165368;
        public static int textSmall = 2131165369;
        public static int textMedium = 2131165370;
        public static int textLarge = 2131165378;
        public static int buttonHeight = 2131165379;
        public static int cardPadding = 2131165380;
        public static int radiusSmall = 2131166006;
        public static int radiusMedium = 2131166007;
        public static int radiusLarge = 2131166008;
        public static int elevationLow = 2131166009;
        public static int elevationHigh = 2131166010;
        public static int strokeThin = 2131166011;
        public static int strokeThick = 2131166012;
        public static int gutter = 2131166013;
        public static int columnWidth = 2131166014;
        public static int rowHeight = 2131166015;
        public static int panelWidth = 2131166016;
        public static int panelHeight = 2131166017;
        public static int dividerSize = 2131166018;
    }

    /**
     * iconWarning skips one number after iconUser. The values are not a contiguous run and cannot
     * be computed by an offset from iconBack.
     */
    public static final class DrawableIds {
        public static int iconBack = 2131231052;
        public static int iconClose = 2131231053;
        public static int iconHome = 2131231054;
        public static int iconMenu = 2131231055;
        public static int iconSearch = 2131231056;
        public static int iconShare = 2131231057;
        public static int iconStar = 2131231058;
        public static int iconUser = 2131231059;
        public static int iconWarning = 2131231061;
        public static int logoBanner = 2131231062;
        public static int placeholderImage = 2131231063;
        public static int splashImage = 2131231064;
    }

    /**
     * The first block rises from viewAbout to viewZoom with gaps, and then a second block
     * alternates between two ranges. No two fields here share a value, so a search by value finds
     * at most one name.
     */
    public static final class ViewIds {
        public static int viewAbout = 2131361841;
        public static int viewBack = 2131361842;
        public static int viewCancel = 2131361843;
        public static int viewDetail = 2131361844;
        public static int viewEdit = 2131361845;
        public static int viewFooter = 2131361846;
        public static int viewGrid = 2131361847;
        public static int viewHeader = 2131361858;
        public static int viewIcon = 2131361860;
        public static int viewJoin = 2131361861;
        public static int viewKeypad = 2131361867;
        public static int viewLogin = 2131361868;
        public static int viewMatch = 2131361893;
        public static int viewNotice = 2131361909;
        public static int viewOptions = 2131361951;
        public static int viewPlayers = 2131362007;
        public static int viewQueue = 2131362069;
        public static int viewRefresh = 2131362108;
        public static int viewSearch = 2131362109;
        public static int viewTournament = 2131362125;
        public static int viewUser = 2131362130;
        public static int viewVideo = 2131362131;
        public static int viewWallet = 2131362147;
        public static int viewXtra = 2131362148;
        public static int viewYes = 2131362292;
        public static int viewZoom = 2131362296;
        /**
         * From here the names alternate between a run starting at bannerView and one starting at
         * profileAvatar. The bannerView run fills the numbers just below viewAbout, so bannerView
         * through progressBar and then viewAbout form one unbroken sequence.
         */
        public static int bannerView = 2131361815;
        public static int profileAvatar = 2131362297;
        public static int bottomNav = 2131361816;
        public static int progressRing = 2131362298;
        public static int buttonPlay = 2131361817;
        public static int radioGroup = 2131362393;
        public static int cardView = 2131361818;
        public static int scrollArea = 2131362394;
        public static int chipGroup = 2131361819;
        public static int searchField = 2131362495;
        public static int contentFrame = 2131361820;
        public static int settingsRow = 2131362496;
        public static int dialogRoot = 2131361821;
        public static int shareButton = 2131362497;
        public static int drawerLayout = 2131361822;
        public static int sliderBar = 2131362498;
        public static int emptyState = 2131361823;
        public static int spinnerBox = 2131362502;
        public static int errorText = 2131361824;
        public static int switchToggle = 2131362504;
        public static int fabAdd = 2131361825;
        public static int tabStrip = 2131362505;
        public static int formLayout = 2131361826;
        public static int textBody = 2131362506;
        public static int headerLayout = 2131361827;
        public static int timerText = 2131362510;
        public static int imageLogo = 2131361828;
        public static int toolbarView = 2131362511;
        public static int itemContainer = 2131361829;
        public static int tooltipView = 2131362528;
        public static int labelName = 2131361830;
        public static int webViewFrame = 2131362531;
        public static int loadingBar = 2131361831;
        public static int listRecycler = 2131361832;
        public static int listItem = 2131361833;
        public static int logoView = 2131361834;
        public static int mainContent = 2131361835;
        public static int menuButton = 2131361836;
        public static int navHost = 2131361837;
        public static int noticeText = 2131361838;
        public static int overlayView = 2131361839;
        public static int progressBar = 2131361840;
    }

    public static final class MenuIds {
        public static int statusMenu = 2131427397;
    }

    /**
     * stringCancel sits apart from the rest, which run consecutively from stringOk to stringHint.
     */
    public static final class StringIds {
        public static int stringCancel = 2131558454;
        public static int stringOk = 2131558532;
        public static int stringTitle = 2131558533;
        public static int stringMessage = 2131558534;
        public static int stringLabel = 2131558535;
        public static int stringError = 2131558536;
        public static int stringHint = 2131558537;
    }

    /**
     * Holds a single ID; themes are kept separately in ThemeIds below.
     */
    public static final class StyleIds {
        public static int styleDialog = 2131951831;
    }

    /**
     * The first five values are consecutive. themeSheet and themeOverlay form a separate
     * consecutive pair well above them.
     */
    public static final class ThemeIds {
        public static int themeMain = 2132017624;
        public static int themeDark = 2132017625;
        public static int themeLight = 2132017626;
        public static int themeAccent = 2132017627;
        public static int themeCompact = 2132017628;
        public static int themeSheet = 2132017989;
        public static int themeOverlay = 2132017990;
    }

    /**
     * Pairs int arrays of attribute IDs with int positions. Taken as an index into the matching
     * array, 0, the value of every IndexNone field, selects the first entry and not an absent one.
     */
    public static final class StyleableIds {
        public static int menuItemIndexNone = 0;
        public static int menuItemIndex1 = 1;
        public static int menuItemIndex2 = 2;
        public static int menuItemIndex3 = 3;
        public static int menuItemIndex4 = 4;
        public static int menuItemIndex5 = 5;
        public static int menuItemIndex6 = 6;
        public static int menuItemIndex7 = 7;
        public static int menuItemIndex8 = 8;
        public static int menuItemIndex9 = 9;
        public static int menuItemIndex10 = 10;
        public static int menuItemIndex11 = 11;

        /**
         * Against chipAttrs, chipIndexNone selects 16843173 and chipIndex1 selects 16843551, the
         * first two entries.
         */
        public static int chipIndexNone = 0;
        public static int chipIndex1 = 1;

        public static int tooltipIndexNone = 0;
        public static int tooltipIndex1 = 1;
        public static int tooltipIndex2 = 2;
        public static int tooltipIndex3 = 3;
        public static int tooltipIndex4 = 4;
        public static int tooltipIndex5 = 5;
        public static int tooltipIndex6 = 6;
        public static int tooltipIndex7 = 7;
        public static int tooltipIndex8 = 8;
        public static int tooltipIndex9 = 9;
        public static int tooltipIndex10 = 10;
        public static int tooltipIndex11 = 11;

        /**
         * Each array here is in ascending numeric order. The fourth chip entry is the same number
         * as AttrIds.alpha (2130968623), and the last has no field in AttrIds.
         */
        public static int[] chipAttrs = {
                16843173, 16843551, 16844359, 2130968623, 2130969213
        };

        public static int sliderIndexNone = 0;
        public static int sliderIndex1 = 1;
        public static int sliderIndex2 = 2;
        public static int sliderIndex3 = 3;
        public static int sliderIndex4 = 4;

        /**
         * Six of these seven values match the AttrIds run from gapSize through lineSpacing.
         * 2130969113 falls between lineSpacing and maxWidthDp and has no field of its own.
         */
        public static int[] menuItemAttrs = {
                2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113
        };

        /**
         * Shares its first value, 16843173, with chipAttrs, and neither entry has an AttrIds
         * field.
         */
        public static int[] panelAttrsArray = { 16843173, 16844052 };

        public static int panelIndexNone = 0;
        public static int panelIndex1 = 1;
        public static int panelIndex2 = 2;
        public static int panelIndex3 = 3;
        public static int panelIndex4 = 4;
        public static int panelIndex5 = 5;
        public static int panelIndex6 = 6;

        /**
         * The last five entries equal AttrIds.fontFamily, maxWidthDp, minHeight, paddingStart and
         * windowHeight, kept in ascending order after the five smaller values.
         */
        public static int[] tooltipAttrs = {
                16844082, 16844083, 16844095, 16844143, 16844144,
                2130969105, 2130969114, 2130969115, 2130969116, 2130969827
        };

        public static int toolbarIndexNone = 0;
        public static int toolbarIndex1 = 1;
        public static int toolbarIndex2 = 2;
        public static int toolbarIndex3 = 3;
        public static int toolbarIndex4 = 4;
        public static int toolbarIndex5 = 5;
        public static int toolbarIndex6 = 6;
        public static int toolbarIndex7 = 7;
        public static int toolbarIndex8 = 8;
        public static int toolbarIndex9 = 9;

        /**
         * None of its twelve values appears in AttrIds. At position sliderIndex4 the entry read is
         * 16843171, the fifth.
         */
        public static int[] sliderAttrs = {
                16843165, 16843166, 16843169, 16843170, 16843171,
                16843172, 16843265, 16843275, 16844048, 16844049,
                16844050, 16844051
        };

        /**
         * The nine entries after the first three equal these AttrIds fields in order:
         * backgroundTint, borderWidth, cardColor, cornerSize, elevation, radius, textSize,
         * tintMode, trackColor. toolbarIndex3 selects backgroundTint (2130969065), and
         * toolbarIndex9 selects textSize (2130969526).
         */
        public static int[] toolbarAttrsArray = {
                16842948, 16842987, 16842993, 2130969065, 2130969066,
                2130969067, 2130969068, 2130969069, 2130969223, 2130969526,
                2130969585, 2130969605
        };
    }
}
