/*
 * Maps the names the code uses for views to R.id values, one public static int each, set when the
 * class initializes. Because the fields are not final they are not compile-time constants: each
 * use reads the field at run time, so they cannot serve as switch case labels, and an assignment
 * anywhere changes the id every later reader gets. Most field names equal their resource entry
 * names.
 */
package app.di;

import kg.stark.designertools.R;

/**
 * View and navigation-action ids the code names. Not final, as in ViewIds.
 */
public abstract class AppConstants {
    /**
     * Fields are sorted by name, not grouped by layout, so neighbouring fields need not belong to
     * the same screen.
     */
    public static int actionButton = R.id.actionButton;

    public static int adBarrier = R.id.adBarrier;

    public static int advertiserView = R.id.advertiserView;

    public static int authorText = R.id.authorText;

    public static int avatar = R.id.avatar;

    public static int balanceLabel = R.id.balanceLabel;

    public static int balanceSlider = R.id.balanceSlider;

    public static int bannerCard = R.id.bannerCard;

    public static int bannerFrame = R.id.bannerFrame;

    public static int bannerImage = R.id.bannerImage;

    public static int bannerSubtitle = R.id.bannerSubtitle;

    public static int bannerTitle = R.id.bannerTitle;

    /**
     * barrier, barrierTop, barrierBottom, gridBarrier and adBarrier are five separate ids; a view
     * declared with one of them is not found by another.
     */
    public static int barrier = R.id.barrier;

    public static int barrierBottom = R.id.barrierBottom;

    public static int barrierTop = R.id.barrierTop;

    public static int bodyView = R.id.bodyView;

    public static int bottomNavigation = R.id.bottomNavigation;

    public static int button = R.id.button;

    public static int callToActionView = R.id.callToActionView;

    public static int cancelButton = R.id.cancelButton;

    public static int captionText = R.id.captionText;

    public static int cardPrimary = R.id.cardPrimary;

    public static int cardSecondary = R.id.cardSecondary;

    public static int cardTertiary = R.id.cardTertiary;

    public static int cardView = R.id.cardView;

    public static int checkBoxPrimary = R.id.checkBoxPrimary;

    public static int checkBoxSecondary = R.id.checkBoxSecondary;

    /**
     * Keeps the entry's snake_case spelling, as do gradient_seek_bar, preview_text and
     * preview_view; a camelCase form of these names would not compile.
     */
    public static int color_wheel = R.id.color_wheel;

    public static int contentLayout = R.id.contentLayout;

    public static int counterText = R.id.counterText;

    public static int coverImage = R.id.coverImage;

    public static int detailButton = R.id.detailButton;

    /**
     * The detail ids run One to Six by name but sit here alphabetically, Five before Four;
     * declaration order has no effect on any value.
     */
    public static int detailFive = R.id.detailFive;

    public static int detailFour = R.id.detailFour;

    public static int detailGroup = R.id.detailGroup;

    public static int detailOne = R.id.detailOne;

    public static int detailSix = R.id.detailSix;

    public static int detailSubtitleText = R.id.detailSubtitleText;

    public static int detailThree = R.id.detailThree;

    public static int detailTitleText = R.id.detailTitleText;

    public static int detailTwo = R.id.detailTwo;

    /**
     * divider, dividerTop, dividerBottom and dividerView are distinct ids even though their names
     * overlap.
     */
    public static int divider = R.id.divider;

    public static int dividerBottom = R.id.dividerBottom;

    public static int dividerTop = R.id.dividerTop;

    public static int dividerView = R.id.dividerView;

    public static int durationText = R.id.durationText;

    public static int errorText = R.id.errorText;

    /**
     * firstCard and secondCard, and the first to fourth icons and labels, differ only by their
     * ordinal word; sorting puts fourth before second.
     */
    public static int firstCard = R.id.firstCard;

    public static int firstIcon = R.id.firstIcon;

    public static int firstLabel = R.id.firstLabel;

    public static int footerCard = R.id.footerCard;

    public static int footerDetail = R.id.footerDetail;

    public static int footerExtra = R.id.footerExtra;

    public static int footerFrame = R.id.footerFrame;

    public static int footerLayout = R.id.footerLayout;

    public static int footerNote = R.id.footerNote;

    public static int footerSubtitle = R.id.footerSubtitle;

    public static int footerText = R.id.footerText;

    public static int footerTitle = R.id.footerTitle;

    public static int formLayout = R.id.formLayout;

    public static int fourthIcon = R.id.fourthIcon;

    public static int fourthLabel = R.id.fourthLabel;

    /**
     * The one field named differently from its entry: it holds R.id.nav_host_fragment, so a search
     * for nav_host_fragment in code lands here.
     */
    public static int fragmentContainer = R.id.nav_host_fragment;

    public static int frame = R.id.frame;

    public static int frameContainer = R.id.frameContainer;

    /**
     * This field and the next name two separate resource entries; findViewById with the spelling
     * the inflated layout does not declare returns null.
     */
    public static int gradientSeekBar = R.id.gradientSeekBar;

    public static int gradient_seek_bar = R.id.gradient_seek_bar;

    public static int gridBarrier = R.id.gridBarrier;

    public static int gridFooter = R.id.gridFooter;

    public static int gridPreview = R.id.gridPreview;

    public static int gridSubtitle = R.id.gridSubtitle;

    public static int headlineView = R.id.headlineView;

    public static int hintText = R.id.hintText;

    public static int iconImage = R.id.iconImage;

    public static int iconView = R.id.iconView;

    public static int imageView = R.id.imageView;

    public static int infoCard = R.id.infoCard;

    public static int infoText = R.id.infoText;

    public static int inputLayout = R.id.inputLayout;

    public static int labelPrimary = R.id.labelPrimary;

    public static int labelSecondary = R.id.labelSecondary;

    /**
     * loadingBar, progressBar and progressIndicator are three distinct ids, each found only in a
     * layout that declares it.
     */
    public static int loadingBar = R.id.loadingBar;

    public static int maxText = R.id.maxText;

    public static int mediaView = R.id.mediaView;

    public static int menuCard = R.id.menuCard;

    public static int minText = R.id.minText;

    public static int moreIcon = R.id.moreIcon;

    public static int panelFooterText = R.id.panelFooterText;

    public static int playIcon = R.id.playIcon;

    public static int previewImage = R.id.previewImage;

    public static int preview_text = R.id.preview_text;

    public static int preview_view = R.id.preview_view;

    public static int priceView = R.id.priceView;

    public static int primaryButton = R.id.primaryButton;

    public static int progressBar = R.id.progressBar;

    public static int progressIndicator = R.id.progressIndicator;

    /**
     * A view id; LayoutIds.progressList has the same name but is a layout id, and the two are not
     * interchangeable.
     */
    public static int progressList = R.id.progressList;

    public static int ratingBar = R.id.ratingBar;

    public static int ratingLayout = R.id.ratingLayout;

    public static int reviewView = R.id.reviewView;

    public static int searchInput = R.id.searchInput;

    public static int searchLayout = R.id.searchLayout;

    public static int secondCard = R.id.secondCard;

    public static int secondIcon = R.id.secondIcon;

    public static int secondInputEdit = R.id.secondInputEdit;

    public static int secondInputLayout = R.id.secondInputLayout;

    public static int secondLabel = R.id.secondLabel;

    public static int secondSeekBar = R.id.secondSeekBar;

    public static int secondaryButton = R.id.secondaryButton;

    public static int sectionRecycler = R.id.sectionRecycler;

    public static int sectionTitle = R.id.sectionTitle;

    public static int sliderPrimary = R.id.sliderPrimary;

    public static int sliderSecondary = R.id.sliderSecondary;

    public static int speedLabel = R.id.speedLabel;

    public static int speedSlider = R.id.speedSlider;

    public static int spinner = R.id.spinner;

    public static int storeView = R.id.storeView;

    public static int submitButton = R.id.submitButton;

    public static int subtitleText = R.id.subtitleText;

    public static int switchGrid = R.id.switchGrid;

    public static int switchToggle = R.id.switchToggle;

    /**
     * textInputEdit pairs by name with textInputLayout, and secondInputEdit with
     * secondInputLayout; each is still its own id and must be looked up separately.
     */
    public static int textInputEdit = R.id.textInputEdit;

    public static int textInputLayout = R.id.textInputLayout;

    public static int thirdIcon = R.id.thirdIcon;

    public static int thirdLabel = R.id.thirdLabel;

    public static int thumbnail = R.id.thumbnail;

    public static int titleText = R.id.titleText;

    public static int toggle = R.id.toggle;

    public static int toolbar = R.id.toolbar;

    public static int tuneAction = R.id.tuneAction;

    public static int valueText = R.id.valueText;

    /**
     * Every R.id named here must exist in some resource file, or this class fails to compile.
     */
    public static int volumeSlider = R.id.volumeSlider;
}
