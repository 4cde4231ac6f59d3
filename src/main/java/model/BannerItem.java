package model;

/**
 * A banner: the image it shows and the link a tap opens (its menu ID, empty for none).
 */
public class BannerItem {

    public String imagelink;
    public String menuID;

    public BannerItem(String imagelink, String menuID) {
        this.imagelink = imagelink;
        this.menuID = menuID;
    }

    public String getImagelink() {
        return imagelink;
    }

    public String getMenuID() {
        return menuID;
    }
}
