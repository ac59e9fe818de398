package cc.shinichi.library.bean;

/**
 * Stand-in for BigImageViewPager's ImageInfo (not served by the registry): one image of the
 * viewer, as a thumbnail and an original address.
 */
public class ImageInfo {
    private String thumbnailUrl;
    private String originUrl;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }
}
