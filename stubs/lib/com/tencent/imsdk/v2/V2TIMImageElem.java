package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent IM SDK (its native library and cloud are not available here): the
 * image of an image message. The sender's copy keeps the local file's path; once sent, the image
 * list holds the uploaded file as original (type 0), thumbnail (1) and large (2) image.
 */
public class V2TIMImageElem {
    /** Local file path, on the sending device only. */
    private transient String path;
    private List<V2TIMImage> imageList = new ArrayList<>();

    V2TIMImageElem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    void setPath(String path) {
        this.path = path;
    }

    public List<V2TIMImage> getImageList() {
        return imageList;
    }

    /** One stored size of the image. */
    public static class V2TIMImage {
        private String uuid;
        private int type;
        private String url;
        private int width;
        private int height;

        V2TIMImage(String uuid, int type, String url, int width, int height) {
            this.uuid = uuid;
            this.type = type;
            this.url = url;
            this.width = width;
            this.height = height;
        }

        public String getUUID() {
            return uuid;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
