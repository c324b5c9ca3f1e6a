/*
 * Holds one video entry as five strings: a display name, a YouTube address, a thumbnail address, a
 * description and a category, each with a getter and a setter.
 */
package com.fendavel.pitambara;

public class VideoItem {
    private String name;
    private String ytUrl;
    private String thumbnailUrl;
    private String desc;
    private String category;

    /**
     * Stores every argument as given with no check, so any field may be null or empty; the setters
     * let each field be replaced later.
     */
    public VideoItem(String name, String ytUrl, String thumbnailUrl, String desc, String category) {
        this.name = name;
        this.ytUrl = ytUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.desc = desc;
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public String getYtUrl() {
        return ytUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setYtUrl(String ytUrl) {
        this.ytUrl = ytUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
